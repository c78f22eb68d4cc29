/*
 * Binds the report-user form to a ReportUserDialogFragment and a JSONObject. Each setter records
 * its value, sets a bit in mDirtyFlags and requests a rebind; executeBindings applies only the
 * branches whose bits are set. The bits are 0x2 for the dialog, 0x4 for the data and 0x8 for a
 * full rebind. The dialog supplies two reusable click listeners: report on actionButton and cancel
 * on the text view in slot 3. The data becomes navigationRoot's tag, and a full rebind also checks
 * actionButton.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.NavigationHandler;
import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.dialogs.ReportUserDialogFragment;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

import org.jsonmap.JSONObject;

public class DialogReportUserFormBindingImpl extends DialogReportUserFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The reason field is found by its id and placed in slot 4; unlike the other views, its
        // tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.reason, 4);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // variables
    private DialogReportUserFormBindingImpl.OnClickListenerImpl mDialogCancelAndroidViewViewOnClickListener;
    /**
     * Listener fields stay null until the first pass with a non-null dialog, then are reused
     * across passes.
     */
    private DialogReportUserFormBindingImpl.OnClickListenerImpl1 mDialogReportAndroidViewViewOnClickListener;
    // invalidate flag
    private long mDirtyFlags = -1L;

    public DialogReportUserFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array: slot 0 is the root FrameLayout, 1 is navigationRoot, 2
        // is actionButton, 3 is the cancel text view and 4 is reason.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogReportUserFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckableProgressButton) bindings[2]
                , (LinearLayout) bindings[1]
                , (EditText) bindings[4]
    );
        this.actionButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.navigationRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x8 alone, which is enough to enter every branch in
            // executeBindings, since 0xa, 0x8 and 0xc all contain it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((NavigationHandler) value);
        } else if (BR.dialog == variableId) {
            setDialog((ReportUserDialogFragment) value);
        } else if (BR.data == variableId) {
            setData((JSONObject) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable NavigationHandler Handler) {
        // Only stores the handler; no bit is set and no rebind is requested, because
        // executeBindings never reads it.
        this.mHandler = Handler;
    }

    @Override
    public void setDialog(@Nullable ReportUserDialogFragment Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            // For example, setDialog on a bound form leaves the flags at 0x2. Since 0x2 & 0xa is
            // nonzero, the listener branch runs. Since 0x2 & 0x8 and 0x2 & 0xc are zero, the
            // button keeps its checked state and the tag is untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable JSONObject Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this path never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportUserDialogFragment dialog = mDialog;
        JSONObject data = mData;
        DialogReportUserFormBindingImpl.OnClickListenerImpl dialogCancelAndroidViewViewOnClickListener = null;
        DialogReportUserFormBindingImpl.OnClickListenerImpl1 dialogReportAndroidViewViewOnClickListener = null;

        // the click listeners are created once and then pointed at the current dialog
        if ((dirtyFlags & 0xaL) != 0) {
            // A null dialog leaves both locals null, so the branch below removes the click
            // listeners from actionButton and the cancel view.
            if (dialog != null) {
                if (mDialogCancelAndroidViewViewOnClickListener == null) {
                    mDialogCancelAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                dialogCancelAndroidViewViewOnClickListener = mDialogCancelAndroidViewViewOnClickListener.setValue(dialog);
                if (mDialogReportAndroidViewViewOnClickListener == null) {
                    mDialogReportAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                dialogReportAndroidViewViewOnClickListener = mDialogReportAndroidViewViewOnClickListener.setValue(dialog);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionButton.setOnClickListener(dialogReportAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(dialogCancelAndroidViewViewOnClickListener);
        }
        // only on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setChecked(true);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Entered on a full rebind or a data change; setData(null) resets the tag to null.
            this.navigationRoot.setTag(data);
        }
    }

    /**
     * OnClickListenerImpl forwards to cancel and OnClickListenerImpl1 to report, each passing the
     * clicked view. setValue retargets the same instance and returns null for a null fragment,
     * which the caller hands to setOnClickListener to remove the listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ReportUserDialogFragment value;

        public DialogReportUserFormBindingImpl.OnClickListenerImpl setValue(ReportUserDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ReportUserDialogFragment value;

        public DialogReportUserFormBindingImpl.OnClickListenerImpl1 setValue(ReportUserDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.report(arg0);
        }
    }
}
