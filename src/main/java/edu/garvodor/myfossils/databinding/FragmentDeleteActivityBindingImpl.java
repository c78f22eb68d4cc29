/*
 * Implements the delete-dialog binding by wiring the handler to two buttons. The constructor
 * collects three views from the root: the frame at index 0, the delete button at 1 and the cancel
 * button at 2. It then calls invalidateAll, which sets the initial bit 0x2. setHandler ORs in 0x1.
 * executeBindings takes and clears these bits under the object's lock and refreshes only the parts
 * each bit covers. Clicks reach the handler through two reusable listener objects that forward to
 * its cancel and delete methods.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.dialogs.DeleteActivityDialogFragment;

public class FragmentDeleteActivityBindingImpl extends FragmentDeleteActivityBinding  {

    /**
     * Both are null because the layout has no included layouts and no views that are mapped only
     * by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.Button cancelButton;
    // listeners
    private OnClickListenerImpl cancelListener;
    private OnClickListenerImpl1 deleteListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeleteActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of slots mapBindings fills, one for each bound view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[1]
            );
        // Clearing the tags removes the markers that were used to find these views while mapping.
        this.delete.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[2];
        this.cancelButton.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. The next pass still
                // rebuilds the listeners, because 0x2 also falls inside the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other id, which tells the caller that this layout has no such
        // variable.
        if (BR.handler == variableId) {
            setHandler((DeleteActivityDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable DeleteActivityDialogFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps bits that are already pending. For example, 0x2 becomes 0x3, and the next
            // pass then runs both the listener and the checked-state branches.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during
            // this pass marks a new pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentDeleteActivityBindingImpl.OnClickListenerImpl cancelListenerValue = null;
        FragmentDeleteActivityBindingImpl.OnClickListenerImpl1 deleteListenerValue = null;
        edu.garvodor.myfossils.dialogs.DeleteActivityDialogFragment handler = mHandler;

        // The mask 0x3 matches a handler change or the initial pass. After only setHandler the
        // bits are 0x1, so the listeners are refreshed and setChecked is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler both listener values stay null, so each button is given a
                // null listener and stops calling back.
                if (handler != null) {
                    // listener instances are created once and reused on later rebinds
                    if (cancelListener == null) {
                        cancelListener = new OnClickListenerImpl();
                    }
                    cancelListenerValue = cancelListener.setValue(handler);
                    if (deleteListener == null) {
                        deleteListener = new OnClickListenerImpl1();
                    }
                    deleteListenerValue = deleteListener.setValue(handler);
                }
        }
        // Only the initial pass sets the checked state. Later handler changes leave it as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.delete.setChecked(true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.delete.setOnClickListener(deleteListenerValue);
            this.cancelButton.setOnClickListener(cancelListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.dialogs.DeleteActivityDialogFragment value;
        /**
         * Returns null for a null value, so the button gets no listener instead of one that has no
         * target.
         */
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.dialogs.DeleteActivityDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's cancel method.
            this.value.cancel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.dialogs.DeleteActivityDialogFragment value;
        public OnClickListenerImpl1 setValue(edu.garvodor.myfossils.dialogs.DeleteActivityDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's delete method.
            this.value.delete(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
