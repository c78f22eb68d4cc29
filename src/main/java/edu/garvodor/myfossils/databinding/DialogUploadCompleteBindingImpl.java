/*
 * Implements the upload-complete dialog binding by tracking changed variables in a bit mask and
 * applying only those changes when executeBindings runs. Each setter stores its value, sets its
 * bit (handler 0x1, dialog 0x2, data 0x4) and requests a rebind; invalidateAll sets 0x8 to force a
 * full refresh. During a pass the dialog drives the cancel button's click and the handler drives
 * mboundView3's click. The data's "type" field chooses the two texts and decides whether three
 * extra views are shown. Click listeners are reusable holder objects that forward to the current
 * dialog or handler.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;

public class DialogUploadCompleteBindingImpl extends DialogUploadCompleteBinding {

    /**
     * Null tables tell mapBindings there are no included layouts and no id-mapped views to resolve
     * for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView2 through mboundView4 are shown only for a specimen upload, and mboundView3 is
     * also the button whose click goes to the handler.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final edu.garvodor.myfossils.ui.CheckableProgressButton mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mDialogCancelAndroidViewViewOnClickListener;
    /**
     * Listener holders are created on first need and then reused, so a later pass only repoints
     * the target instead of allocating a new listener.
     */
    @Nullable
    private OnClickListenerImpl1 mHandlerEditActivityAndroidViewViewOnClickListener;

    /**
     * Collects the layout's six views (slots 0 to 5) under root and hands them to the private
     * constructor.
     */
    public DialogUploadCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogUploadCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes cancel and slot 0 becomes navigationRoot; zero local fields means no
        // observable objects are watched.
        super(bindingComponent, root, 0
            , (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tags the views carried from the layout so they are free for later use;
        // navigationRoot's tag is reused below to hold the data object.
        this.cancel.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.navigationRoot.setTag(null);
        // Links this binding to its root view, then marks everything dirty so the first pass fills
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every guard in executeBindings (0x8, 0x9, 0xa, 0xc)
                // includes 0x8, so this one bit refreshes all views.
                mDirtyFlags = 0x8L;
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
        // Routes a variable by its BR id; ids this layout does not use return false, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.handler == variableId) {
            setHandler((edu.garvodor.myfossils.NavigationHandler) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((edu.garvodor.myfossils.dialogs.UploadCompleteDialogFragment) variable);
        }
        else if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only the handler bit is marked, so the next pass passes the 0x9 guard but not 0xa or
            // 0xc and updates just mboundView3's listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setDialog(@Nullable edu.garvodor.myfossils.dialogs.UploadCompleteDialogFragment Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setter that runs during this pass sets
        // fresh bits for a later pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.garvodor.myfossils.NavigationHandler handler = mHandler;
        edu.garvodor.myfossils.dialogs.UploadCompleteDialogFragment dialog = mDialog;
        android.view.View.OnClickListener handlerEditActivityAndroidViewViewOnClickListener = null;
        boolean dataTypeEqualsDwcSpecimenCreated = false;
        org.jsonmap.JSONObject data = mData;
        android.view.View.OnClickListener dialogCancelAndroidViewViewOnClickListener = null;
        boolean isSpecimenCreated = false;
        java.lang.Object dataType = null;
        java.lang.String dataTypeEqualsDwcSpecimenCreatedCancelAndroidStringNo_thanks_skip_for_now = null;
        java.lang.String dataTypeEqualsDwcSpecimenCreatedMboundView1AndroidStringFossil_upload_complete = null;

        // When handler is null the listener stays null, and the later setOnClickListener call
        // removes any previous click listener from mboundView3.
        if ((dirtyFlags & 0x9L) != 0
                && handler != null) {
            // read Handler::editActivity
            if (mHandlerEditActivityAndroidViewViewOnClickListener == null) {
                mHandlerEditActivityAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            handlerEditActivityAndroidViewViewOnClickListener = mHandlerEditActivityAndroidViewViewOnClickListener.setValue(handler);
        }
        // Same pattern for the dialog: bit 0x2 or 0x8 with a non-null dialog yields a listener
        // that calls dialog.cancel with the clicked view.
        if ((dirtyFlags & 0xaL) != 0
                && dialog != null) {
            // read (View view) -> dialog.cancel(view)
            if (mDialogCancelAndroidViewViewOnClickListener == null) {
                mDialogCancelAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            dialogCancelAndroidViewViewOnClickListener = mDialogCancelAndroidViewViewOnClickListener.setValue(dialog);
        }
        // Data-dependent work runs for bit 0x4 or 0x8; a null data object or a missing "type"
        // leaves dataType null and so takes the non-specimen branch.
        if ((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    // read data["type"]
                    dataType = data.get("type");
                }


                // read data["type"].equals("dwc_specimen_created")
                dataTypeEqualsDwcSpecimenCreated = false;
            if (dataType != null) {
                // equals is called on the stored value, so only a type equal to the String
                // "dwc_specimen_created" counts: {"type":"dwc_specimen_created"} gives true, while
                // {"type":"image"} gives false.
                dataTypeEqualsDwcSpecimenCreated = dataType.equals("dwc_specimen_created");
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataTypeEqualsDwcSpecimenCreated) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                if (dataTypeEqualsDwcSpecimenCreated) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                // read (data["type"].equals("dwc_specimen_created")) ? (cancel.getResources().getString(R.string.no_thanks_skip_for_now)) : (cancel.getResources().getString(R.string.ok))
            if (dataTypeEqualsDwcSpecimenCreated) {

                    // read cancel.getResources().getString(R.string.no_thanks_skip_for_now)
                    dataTypeEqualsDwcSpecimenCreatedCancelAndroidStringNo_thanks_skip_for_now = cancel.getResources().getString(R.string.no_thanks_skip_for_now);
                    // read mboundView1.getResources().getString(R.string.fossil_upload_complete)
                    dataTypeEqualsDwcSpecimenCreatedMboundView1AndroidStringFossil_upload_complete = mboundView1.getResources().getString(R.string.fossil_upload_complete);
            }
            else {

                    // read cancel.getResources().getString(R.string.ok)
                    dataTypeEqualsDwcSpecimenCreatedCancelAndroidStringNo_thanks_skip_for_now = cancel.getResources().getString(R.string.ok);
                    // read mboundView1.getResources().getString(R.string.image_upload_complete)
                    dataTypeEqualsDwcSpecimenCreatedMboundView1AndroidStringFossil_upload_complete = mboundView1.getResources().getString(R.string.image_upload_complete);
            }
            // Trace: with the specimen type, cancel reads no_thanks_skip_for_now, mboundView1
            // reads fossil_upload_complete and isSpecimenCreated is true; any other data gives ok,
            // image_upload_complete and false.
            if (dataTypeEqualsDwcSpecimenCreated) {
                isSpecimenCreated = true;
            }
        }


        // The checked state depends on no variable, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancel.setChecked(true);
            this.mboundView3.setChecked(true);
        }
        // A null listener here clears the cancel button's click handling, which happens when
        // dialog has been set to null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cancel.setOnClickListener(dialogCancelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancel, dataTypeEqualsDwcSpecimenCreatedCancelAndroidStringNo_thanks_skip_for_now);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTypeEqualsDwcSpecimenCreatedMboundView1AndroidStringFossil_upload_complete);
            // The three extra views share one switch: VISIBLE for a specimen upload, GONE
            // otherwise, so that they take no space.
            this.mboundView2.setVisibility(((isSpecimenCreated) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView3.setVisibility(((isSpecimenCreated) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView4.setVisibility(((isSpecimenCreated) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // Stores the current data object as the root frame's tag, so code holding that view
            // can reach the data.
            this.navigationRoot.setTag(data);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Points mboundView3's click at the handler's editActivity, or clears it when no
            // handler is set.
            this.mboundView3.setOnClickListener(handlerEditActivityAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment whose cancel method onClick calls with the clicked view.
         */
        private edu.garvodor.myfossils.dialogs.UploadCompleteDialogFragment value;
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.dialogs.UploadCompleteDialogFragment value) {
            this.value = value;
            // Returning null for a null target hands the caller a null listener, which detaches
            // click handling instead of installing a holder with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0); 
        }
    }
    /**
     * Same holder shape as OnClickListenerImpl, but clicks are forwarded to
     * NavigationHandler.editActivity.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl1 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editActivity(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
