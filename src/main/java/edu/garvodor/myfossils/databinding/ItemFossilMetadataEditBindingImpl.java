/*
 * Keeps a text field in step with one editable metadata entry held as a JSON object.
 * executeBindings shows the entry's term_display_name in a label and its value in the EditText
 * whenever data changes. The text watcher is attached only in the constant pass. After that, each
 * text change flows through _internalCallbackOnTextChanged, which writes the text into the same
 * object's value key. Setters only mark dirty bits and request a rebind, so the views catch up on
 * the next binding pass.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.garvodor.myfossils.BR;

public class ItemFossilMetadataEditBindingImpl extends ItemFossilMetadataEditBinding implements edu.garvodor.myfossils.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Forwards onTextChanged events to _internalCallbackOnTextChanged with source id 1.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback11;


    public ItemFossilMetadataEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 the label TextView, and 2 the
        // EditText, which is handed to the base class as editText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFossilMetadataEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            );
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback11 = new edu.garvodor.myfossils.generated.callback.OnTextChanged(this, 1);
        // Sets bit 0x2 alone. Both masks in executeBindings include it, so the first pass sets
        // both texts and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1; the new object's texts appear only when executeBindings runs.
     */
    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object dataTermDisplayName = null;
        java.lang.Object dataValue = null;
        org.jsonmap.JSONObject data = mData;

        // Mask 0x3 means data or constant bits. With null data, both locals stay null and both
        // views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data["term_display_name"]
                    dataTermDisplayName = data.get("term_display_name");
                    // read data.value
                    dataValue = data.get("value");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, (java.lang.CharSequence) dataValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) dataTermDisplayName);
        }
        // On the first pass the watcher is attached after the texts are set, so loading the
        // initial value does not call back into data. On later rebinds the watcher is already in
        // place, and a changed value passes through it back into the bound object.
        if ((dirtyFlags & 0x2L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.mCallback11, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // writes the edited text back into data.value
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        org.jsonmap.JSONObject data = mData;
        boolean dataJavaLangObjectNull = false;
        boolean callbackArg_0JavaLangObjectNull = false;

        // A change is stored only when a data object is bound and the text is non-null; it is
        // saved as a String.
        dataJavaLangObjectNull = (data) != (null);
        callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
        if (dataJavaLangObjectNull && callbackArg_0JavaLangObjectNull) {
            data.put("value", callbackArg_0.toString());
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): constant bindings
    flag mapping end*/
}
