/*
 * Binds one filter-list user row: a JSON object supplies the name, nickname, avatar URL and
 * last-activity time, and a NavigationHandler supplies the click action for the whole row. Setters
 * record what changed as bits in mDirtyFlags (0x1 handler, 0x2 data, 0x4 full refresh) and then
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * touches only the views whose inputs changed. The constructor maps the views, clears their layout
 * tags and calls invalidateAll, so the first bind fills every view.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.BR;

public class ItemFilterUserBindingImpl extends ItemFilterUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private ItemFilterUserBindingImpl.OnClickListenerImpl mHandlerShowUserProfileFromFilterAndroidViewViewOnClickListener;

    public ItemFilterUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from the layout into an array. Index 0 is the
        // ConstraintLayout root and index 1 is the only ImageView, which matches the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.active.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 alone matches both rebind
                // masks, 0x5 and 0x6, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: handler, 2: data
        if (BR.handler == variableId) {
            setHandler((edu.garvodor.myfossils.NavigationHandler) variable);
        }
        else if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else {
            // An unknown id leaves all state untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks only the handler as stale, so the next bind re-points the click
            // listener without re-reading the JSON.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks only the data as stale. Example: after setData alone the flags are
            // 0x2. 0x6 matches, so the texts, avatar and tag are rebound, while 0x5 does not match
            // and the click listener is left as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this bind sets fresh
            // bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNicename = null;
        edu.garvodor.myfossils.NavigationHandler handler = mHandler;
        int dataLastActivity = 0;
        java.lang.String dataAvatar = null;
        java.lang.String dataName = null;
        org.jsonmap.JSONObject data = mData;
        android.view.View.OnClickListener handlerShowUserProfileFromFilterAndroidViewViewOnClickListener = null;

        // Runs when the handler changed or on a full refresh. If the handler is null, the local
        // listener stays null and the row's click listener is cleared below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (handler != null) {
                    // reuse the listener stub and point it at the current handler
                    if (mHandlerShowUserProfileFromFilterAndroidViewViewOnClickListener == null) {
                        mHandlerShowUserProfileFromFilterAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerShowUserProfileFromFilterAndroidViewViewOnClickListener = mHandlerShowUserProfileFromFilterAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data every value keeps its default (null strings, time 0), and those
                // defaults are still pushed to the views below.
                if (data != null) {
                    // read data.nicename
                    dataNicename = data.optString("nicename");
                    // read data.avatar
                    dataAvatar = data.optString("avatar");
                    // read data.last_activity
                    dataLastActivity = data.getInt("last_activity");
                    // read data.name
                    dataName = data.optString("name");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(handlerShowUserProfileFromFilterAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.active, dataNicename);
            // Runs after the nickname text on the same view with "active %s" as the pattern
            // argument, so anything it writes to active lands last.
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTimeAgo(this.active, dataLastActivity, "active %s");
            edu.garvodor.myfossils.util.BinderAdaptersKt.setRoundImageUrl(this.avatar, dataAvatar, null, (java.lang.String) null);
            // The row root carries the current JSON as its tag, replacing the null tag set in the
            // constructor.
            this.mboundView0.setTag(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        /**
         * Returns this for a non-null handler and null otherwise.
         */
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler stored by the latest setValue.
            this.value.showUserProfileFromFilter(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
