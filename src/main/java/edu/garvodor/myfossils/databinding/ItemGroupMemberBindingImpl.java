/*
 * Fills a group member row from a JSON object. The nicename becomes the author name, the avatar
 * URL a round image, the id names the shared-element transitions of the avatar and header, and
 * last_activity becomes a relative time. The navigation handler is wrapped in a cached click
 * listener on the header that calls showUserProfile. Bits 0x1 (data), 0x2 (handler) and 0x4 (full
 * refresh) are set by the setters and invalidateAll and consumed in executeBindings, which touches
 * only the views whose inputs changed.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.util.BinderAdaptersKt;

public class ItemGroupMemberBindingImpl extends ItemGroupMemberBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = null;
    }

    @Nullable
    private static final IncludedLayouts sIncludes;
    static {
        sIncludes = null;
    }

    /**
     * A single cached listener, reused and repointed at each new handler.
     */
    private OnClickListenerImpl mHandlerShowUserProfileAndroidViewViewOnClickListener;
    public ItemGroupMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, read by the cast indexes below: 0 is the header layout, 1 the avatar, 2 the
        // author name and 3 the activity text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Mapping tags are cleared; the header's tag later holds the member object.
        this.authorName.setTag(null);
        this.avatar.setTag(null);
        this.header.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: 0x4 alone matches both the 0x5 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and store nothing.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((edu.garvodor.myfossils.NavigationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so setters running during this pass queue
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.jsonmap.JSONObject Data = mData;
        java.lang.String dataOptStringAvatar = null;
        java.lang.String dataGetStringNicename = null;
        java.lang.String headerTransitionName = null;
        java.lang.String avatarTransitionName = null;
        edu.garvodor.myfossils.NavigationHandler Handler = mHandler;
        int dataOptIntLast_activity = 0;
        java.lang.Object dataGetId = null;
        OnClickListenerImpl HandlerShowUserProfileAndroidViewViewOnClickListener = null;

        // The data work runs for a data change or a full refresh; a handler change alone (0x2)
        // skips it.
        if ((dirtyFlags & 0x5L) != 0) {

                // With null data the strings and the id stay null and last_activity stays 0, and
                // those values are still pushed to the views.
                if (Data != null) {
                    // read data.optString("avatar")
                    dataOptStringAvatar = Data.optString("avatar");
                    // read data.getString("nicename")
                    dataGetStringNicename = Data.getString("nicename");
                    // read data.get("id")
                    dataGetId = Data.get("id");
                    // read data.optInt("last_activity")
                    dataOptIntLast_activity = Data.optInt("last_activity");
                }


                // transition names are keyed by the member id
                headerTransitionName = "header_" + dataGetId;
                // For id 42 this gives "avatar_42", matching "header_42" above. A null id yields
                // "avatar_null", since string concatenation prints null.
                avatarTransitionName = "avatar_" + dataGetId;
        }

        if ((dirtyFlags & 0x6L) != 0) {


                // A null handler leaves the listener null, which removes the header's click
                // handling below.
                if (Handler != null) {
                    // reuse the cached click listener, pointed at the current handler
                    OnClickListenerImpl profileListener = mHandlerShowUserProfileAndroidViewViewOnClickListener;
                    if (profileListener == null) {
                        profileListener = new OnClickListenerImpl();
                        mHandlerShowUserProfileAndroidViewViewOnClickListener = profileListener;
                    }
                    HandlerShowUserProfileAndroidViewViewOnClickListener = profileListener.setValue(Handler);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.authorName, dataGetStringNicename);
            BinderAdaptersKt.setRoundImageUrl(this.avatar, dataOptStringAvatar, getDrawableFromResource(this.avatar, R.drawable.my_account), (java.lang.String) null);
            BinderAdaptersKt.setTransitionItem(this.avatar, avatarTransitionName, (org.jsonmap.JSONObject) null);
            // The member object is placed on the header's tag. The header is the view that the
            // profile click passes to the handler.
            this.header.setTag(Data);
            BinderAdaptersKt.setTransitionItem(this.header, headerTransitionName, (org.jsonmap.JSONObject) null);
            // last_activity is passed as an int together with the "active %s" pattern.
            BinderAdaptersKt.setTimeAgo(this.textView, dataOptIntLast_activity, "active %s");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setHandler alone gives flags 0x2. 0x2 & 0x5 is zero, so the data views are
            // untouched and only this listener is replaced.
            this.header.setOnClickListener(HandlerShowUserProfileAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            // Returns null for a null handler, so executeBindings attaches no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked header view is passed on, carrying the member object in its tag.
            this.value.showUserProfile(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
