/*
 * Implements the user-reported dialog binding with a two-bit dirty mask, where 0x1 marks a new
 * dialog and 0x2 a full refresh. The only bound behavior is the CheckableProgressButton in slot 1,
 * which is set checked and given a click listener that calls the dialog's cancel.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;

public class DialogUserReportedBindingImpl extends DialogUserReportedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // navigation_root is located by its id and placed in slot 2 of the three-slot bindings
        // array, next to the views in slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_root, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final edu.garvodor.myfossils.ui.CheckableProgressButton mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mDialogCancelAndroidViewViewOnClickListener;

    public DialogUserReportedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogUserReportedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes navigationRoot in the base class; unlike the views from slots 0 and 1,
        // its tag is left as it is.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches the binding to root, then sets the full-refresh bit so the first pass wires up
        // the button.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough because both guards in
                // executeBindings (0x2 and 0x3) include it.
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
        // Only BR.dialog belongs to this layout; any other id returns false.
        if (BR.dialog == variableId) {
            setDialog((edu.garvodor.myfossils.dialogs.UserReportedDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable edu.garvodor.myfossils.dialogs.UserReportedDialogFragment Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 makes the next pass redo only the click listener, not the checked state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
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
            // Snapshots and clears the mask under the lock, so a setDialog call made during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.garvodor.myfossils.dialogs.UserReportedDialogFragment dialog = mDialog;
        android.view.View.OnClickListener dialogCancelAndroidViewViewOnClickListener = null;

        // For a null dialog the listener stays null, and the button's click handling is removed
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dialog != null) {
                // read (View view) -> dialog.cancel(view)
                if (mDialogCancelAndroidViewViewOnClickListener == null) {
                    mDialogCancelAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                dialogCancelAndroidViewViewOnClickListener = mDialogCancelAndroidViewViewOnClickListener.setValue(dialog);
            }
        }

        // The checked state needs no variable, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setChecked(true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(dialogCancelAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.dialogs.UserReportedDialogFragment value;
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.dialogs.UserReportedDialogFragment value) {
            this.value = value;
            // A null target yields a null listener, so a view is never given a holder with nothing
            // to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
