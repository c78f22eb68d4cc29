/*
 * Binds the flag-user dialog layout to a FlagUserDialogFragment and a JSONObject. Each setter
 * records its value, sets a bit in mDirtyFlags and requests a rebind; executeBindings then applies
 * only the branches whose bits are set. Bit 0x2 marks a new dialog, 0x4 new data and 0x8 a full
 * rebind. The dialog drives three reusable click listeners on the three text views, and the data
 * becomes the tag of navigationRoot. The handler variable is stored but never read here.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.NavigationHandler;
import edu.garvodor.myfossils.dialogs.FlagUserDialogFragment;

import org.jsonmap.JSONObject;

public class DialogFlagUserBindingImpl extends DialogFlagUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view under this key lands in slot 5 of the bindings array, which the constructor
        // passes to the superclass as its second view.
        sViewsWithIds.put(2131296640, 5);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    private DialogFlagUserBindingImpl.OnClickListenerImpl mDialogShowReportUserFormAndroidViewViewOnClickListener;
    /**
     * Each listener field stays null until the first pass with a non-null dialog, then is reused
     * and retargeted on later passes.
     */
    private DialogFlagUserBindingImpl.OnClickListenerImpl1 mDialogBlockUserAndroidViewViewOnClickListener;
    private DialogFlagUserBindingImpl.OnClickListenerImpl2 mDialogCancelAndroidViewViewOnClickListener;
    // invalidate flag
    private long mDirtyFlags = -1L;

    public DialogFlagUserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array: slot 0 is the root FrameLayout, 1 is navigationRoot, 2
        // to 4 are the clickable text views and 5 is the keyed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogFlagUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (View) bindings[5]
    );
        // Tags are cleared on the bound views here; navigationRoot's tag is later given the data
        // object in executeBindings.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.navigationRoot.setTag(null);
        setRootTag(root);
        // Starts from a full rebind, so the first pass sets the listeners and the tag even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x8 alone enters every branch in executeBindings,
            // because both masks 0xa and 0xc contain it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true before the constructor's invalidateAll, since the field starts as -1 with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // An unknown id returns false without touching state; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((NavigationHandler) value);
        } else if (BR.dialog == variableId) {
            setDialog((FlagUserDialogFragment) value);
        } else if (BR.data == variableId) {
            setData((JSONObject) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable NavigationHandler Handler) {
        // Only stores the handler: no dirty bit is set and no rebind is requested, since
        // executeBindings never reads mHandler.
        this.mHandler = Handler;
    }

    @Override
    public void setDialog(@Nullable FlagUserDialogFragment Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            // Bit 0x2 re-runs only the listener branch; for example, flags 0x2 give 0x2 & 0xa =
            // 0x2, so that branch is entered, and 0x2 & 0xc = 0, so the tag is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable JSONObject Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x4 re-runs only the tag branch: 0x4 & 0xc is nonzero while 0x4 & 0xa is zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 given to the
        // superclass, so this path never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlagUserDialogFragment dialog = mDialog;
        JSONObject data = mData;
        DialogFlagUserBindingImpl.OnClickListenerImpl dialogShowReportUserFormAndroidViewViewOnClickListener = null;
        DialogFlagUserBindingImpl.OnClickListenerImpl1 dialogBlockUserAndroidViewViewOnClickListener = null;
        DialogFlagUserBindingImpl.OnClickListenerImpl2 dialogCancelAndroidViewViewOnClickListener = null;

        // the click listeners are created once and then pointed at the current dialog
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null dialog the three locals stay null, so the branch below clears the click
            // listeners from all three views.
            if (dialog != null) {
                if (mDialogShowReportUserFormAndroidViewViewOnClickListener == null) {
                    mDialogShowReportUserFormAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                dialogShowReportUserFormAndroidViewViewOnClickListener = mDialogShowReportUserFormAndroidViewViewOnClickListener.setValue(dialog);
                if (mDialogBlockUserAndroidViewViewOnClickListener == null) {
                    mDialogBlockUserAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                dialogBlockUserAndroidViewViewOnClickListener = mDialogBlockUserAndroidViewViewOnClickListener.setValue(dialog);
                if (mDialogCancelAndroidViewViewOnClickListener == null) {
                    mDialogCancelAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                dialogCancelAndroidViewViewOnClickListener = mDialogCancelAndroidViewViewOnClickListener.setValue(dialog);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The mapping is blockUser on view 2, showReportUserForm on view 3 and cancel on view
            // 4.
            this.mboundView2.setOnClickListener(dialogBlockUserAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(dialogShowReportUserFormAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(dialogCancelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs on a full rebind or a data change, so setData(null) also resets the tag to
            // null.
            this.navigationRoot.setTag(data);
        }
    }

    /**
     * Each of the three listener classes holds one fragment and forwards the clicked view to one
     * of its methods; the same instance is reused by retargeting it through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private FlagUserDialogFragment value;

        public DialogFlagUserBindingImpl.OnClickListenerImpl setValue(FlagUserDialogFragment value) {
            this.value = value;
            // Returning null for a null fragment lets a caller hand the result straight to
            // setOnClickListener to remove the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showReportUserForm(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private FlagUserDialogFragment value;

        public DialogFlagUserBindingImpl.OnClickListenerImpl1 setValue(FlagUserDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.blockUser(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private FlagUserDialogFragment value;

        public DialogFlagUserBindingImpl.OnClickListenerImpl2 setValue(FlagUserDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0);
        }
    }
}
