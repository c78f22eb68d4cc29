/*
 * Connects the fourth group-creation layout to a CreateGroupInvitesFragment handler: finish button
 * clicks go to the handler's inviteUsers method, and an image view's clicks go to prev. In
 * mDirtyFlags, bit 0x1 marks a new handler and 0x4 a full invalidation. executeBindings clears the
 * flags under the lock, rebuilds the listeners when either bit is set, and checks the finish
 * button only on full invalidation. The data variable is stored but no binding reads it, and no
 * observable field is watched.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;

import org.jsonmap.JSONObject;

public class FragmentCreateGroupStep4BindingImpl extends FragmentCreateGroupStep4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // progressBar and friends are looked up by id into slots 3 and 4. Slots 0 to 2 are found
        // by tag, which is why only those views have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.friends, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    private OnClickListenerImpl mHandlerInviteUsersAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerPrevAndroidViewViewOnClickListener;

    public FragmentCreateGroupStep4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root layout 0, finish button 1, the image view wired to prev 2, progress bar
        // 3 and friends list 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGroupStep4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: onFieldChange has no cases and updateRegistration is never
        // called.
        super(bindingComponent, root, 0
            , (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (View) bindings[3]
            );
        this.finishButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and requests the first bind, so the first pass checks the finish
        // button and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts BR.handler and BR.data and returns false for any other id. A value of the wrong type
     * fails its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((edu.garvodor.myfossils.group.create.CreateGroupInvitesFragment) variable);
        }
        else if (BR.data == variableId) {
            setData((JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable edu.garvodor.myfossils.group.create.CreateGroupInvitesFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x1 alone rebuilds the listeners but leaves the finish button's checked state as it
            // is, since only 0x4 sets it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setData(@Nullable JSONObject Data) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read mData.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.garvodor.myfossils.group.create.CreateGroupInvitesFragment handler = mHandler;
        android.view.View.OnClickListener handlerInviteUsersAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerPrevAndroidViewViewOnClickListener = null;

        // 0x5 covers a handler change (0x1) and a full invalidation (0x4). Example: setHandler
        // after the first bind leaves the flags at 0x1. 0x1 & 0x5 is nonzero, so the listeners are
        // rebuilt, while 0x1 & 0x4 is 0, so setChecked is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



            // The listener objects are cached and pointed at the current handler. A null handler
            // leaves both locals null, which clears the two click listeners below.
            if (handler != null) {
                // read handler::prev
                handlerPrevAndroidViewViewOnClickListener = (((mHandlerPrevAndroidViewViewOnClickListener == null) ? (mHandlerPrevAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerPrevAndroidViewViewOnClickListener).setValue(handler));
                // read handler::inviteUsers
                handlerInviteUsersAndroidViewViewOnClickListener = (((mHandlerInviteUsersAndroidViewViewOnClickListener == null) ? (mHandlerInviteUsersAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerInviteUsersAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll, including the call in the constructor.
            this.finishButton.setChecked(true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.finishButton.setOnClickListener(handlerInviteUsersAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerPrevAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.group.create.CreateGroupInvitesFragment value;
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.group.create.CreateGroupInvitesFragment value) {
            this.value = value;
            // Returns null for a null handler, so the view gets no listener instead of one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.inviteUsers(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks reach the handler's prev method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.group.create.CreateGroupInvitesFragment value;
        public OnClickListenerImpl1 setValue(edu.garvodor.myfossils.group.create.CreateGroupInvitesFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.prev(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
