/*
 * Connects the checkbox to the bound LastDataCheckboxListener. A callback object created once in
 * the constructor routes every checked-state change to _internalCallbackOnCheckedChanged, which
 * passes the new state to setUseLastData on whatever listener is bound at that moment. Binding
 * itself never reads the listener: executeBindings only sets the font and installs the callback on
 * a full pass (bit 0x2). setData sets bit 0x1, which no branch tests, so changing the data
 * reapplies nothing to the view; the callback simply reads the new field on the next toggle.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.garvodor.myfossils.BR;

public class ItemFossilUseLastDataBindingImpl extends ItemFossilUseLastDataBinding implements edu.garvodor.myfossils.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    private long mDirtyFlags = -1L;

    public ItemFossilUseLastDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the FrameLayout root at index 0 and the checkbox at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFossilUseLastDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.useLastData.setTag(null);
        setRootTag(root);
        // The 1 is passed back as sourceId when the checkbox changes; this binding does not branch
        // on it.
        mCallback8 = new edu.garvodor.myfossils.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-pass bit and is the only bit executeBindings acts on.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((edu.garvodor.myfossils.fossil.LastDataCheckboxListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable edu.garvodor.myfossils.fossil.LastDataCheckboxListener Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.garvodor.myfossils.fossil.LastDataCheckboxListener data = mData;
        if ((dirtyFlags & 0x2L) != 0) {

            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.useLastData, "SourceSansPro-Light");
            // The inverse-change argument is null, so checkbox changes reach the app only through
            // mCallback8 and are not written back into a binding variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.useLastData, mCallback8, null);
        }
    }

    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        edu.garvodor.myfossils.fossil.LastDataCheckboxListener data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // With no data bound, a toggle changes only the checkbox on screen and nothing is
        // reported.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.setUseLastData(callbackArg_1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
