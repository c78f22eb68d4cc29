/*
 * Connects the create-group item to two variables. The NavigationHandler's createGroup runs when
 * the checkable button is clicked. The GroupsFragment owner receives focus changes from the text
 * field and is also stored as that field's tag. Each setter sets its own dirty bit (handler 0x1,
 * owner 0x2) and requests a rebind, while invalidateAll sets 0x4 for a full pass. executeBindings
 * takes and clears the bits under the lock, builds or reuses a listener for each changed variable,
 * then updates only the views whose masks match.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.NavigationHandler;
import edu.garvodor.myfossils.groups.GroupsFragment;
import edu.garvodor.myfossils.ui.CheckableButton;

public class ItemCreateGroupBindingImpl extends ItemCreateGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no id-only views: all three views are found through their
        // binding tags, with the root at 0, the button at 1 and the text field at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CheckableButton mboundView1;
    @NonNull
    private final EditText mboundView2;
    // listeners
    private OnClickListenerImpl mHandlerCreateGroupAndroidViewViewOnClickListener;
    private OnFocusChangeListenerImpl mOwnerOnUserSearchFocusChangedAndroidViewViewOnFocusChangeListener;

    public ItemCreateGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCreateGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Tags are cleared after mapping; later the text field's tag is reused to hold the owner.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckableButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both listener masks: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4. The
                // first pass therefore sets the checked state and installs both listeners from
                // whatever variables are present.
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
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((NavigationHandler) variable);
        }
        else if (BR.owner == variableId) {
            setOwner((GroupsFragment) variable);
        }
        else {
            // Unknown ids leave all state untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable NavigationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setOwner(@Nullable GroupsFragment Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.owner);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavigationHandler handler = mHandler;
        OnFocusChangeListenerImpl androidViewViewOnFocusChangeListenerMOwnerOnUserSearchFocusChangedAndroidViewView = null;
        GroupsFragment owner = mOwner;
        OnClickListenerImpl androidViewViewOnClickListenerMHandlerCreateGroupAndroidViewView = null;

        // Mask 0x5 matches when the handler changed or a full invalidation is running.
        if ((dirtyFlags & 0x5L) != 0) {
            if (handler != null) {
                // read Handler::createGroup(android.view.View)
                androidViewViewOnClickListenerMHandlerCreateGroupAndroidViewView = (((mHandlerCreateGroupAndroidViewViewOnClickListener == null) ? (mHandlerCreateGroupAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerCreateGroupAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // Mask 0x6 matches when the owner changed or a full invalidation is running.
        if ((dirtyFlags & 0x6L) != 0) {
                if (owner != null) {
                    // read Owner::onUserSearchFocusChanged(android.view.View,boolean)
                    androidViewViewOnFocusChangeListenerMOwnerOnUserSearchFocusChangedAndroidViewView = (((mOwnerOnUserSearchFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mOwnerOnUserSearchFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mOwnerOnUserSearchFocusChangedAndroidViewViewOnFocusChangeListener).setValue(owner));
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on a full invalidation is the button put into its checked state.
            this.mboundView1.setChecked(true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The listener is null when the handler is null, which removes any earlier click
            // listener.
            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerMHandlerCreateGroupAndroidViewView);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnFocusChangeListener(androidViewViewOnFocusChangeListenerMOwnerOnUserSearchFocusChangedAndroidViewView);
            // Stores the owner itself on the text field, or null when there is no owner, replacing
            // the tag cleared in the constructor.
            this.mboundView2.setTag(owner);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NavigationHandler value;
        /**
         * A null target makes setValue return null, so the view gets no listener rather than one
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.createGroup(arg0); 
        }
    }
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private GroupsFragment value;
        public OnFocusChangeListenerImpl setValue(GroupsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Passes both the view and its new focus state on to the owner.
            this.value.onUserSearchFocusChanged(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handler
        flag 1 (0x2L): Owner
        flag 2 (0x4L): null
    flag mapping end*/
}
