/*
 * Binds a metadata term row: a text view shows the record's term_display_name, and an edit field
 * forwards each text change to the MetadataFragment listener. Three dirty bits drive
 * executeBindings: 0x1 for a new listener, 0x2 for new data and 0x4 for a full rebind. Mask 0x5
 * guards the listener work and mask 0x6 guards the data work. Setters only set their bit and
 * request a rebind, and executeBindings takes and clears the flags under the lock.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import edu.garvodor.myfossils.BR;

public class ItemMetadataEditBindingImpl extends ItemMetadataEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4, so the first
     * pass runs both branches.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;

    public ItemMetadataEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has three bound views, indexed 0 to 2 in the mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMetadataEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because 0x4 falls in both the 0x5 and 0x6
                // masks.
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
        // Listener and data are the only ids accepted; any other id returns false.
        if (BR.listener == variableId) {
            setListener((edu.garvodor.myfossils.post.MetadataFragment) variable);
        }
        else if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable edu.garvodor.myfossils.post.MetadataFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        edu.garvodor.myfossils.post.MetadataFragment listener = mListener;
        org.jsonmap.JSONObject data = mData;
        OnTextChangedImpl listenerOnTextChanged = null;
        java.lang.Object dataTermDisplayName = null;

        // For example, after only setData the flags are 0x2. Since 0x2 & 0x5 is 0, the watcher is
        // left untouched, while the 0x6 branch below still updates the label.
        if ((dirtyFlags & 0x5L) != 0) { // listener

            if (listener != null) {
                // reuse the handler instance across rebinds
                if (this.onTextChangedListener == null) {
                    this.onTextChangedListener = new OnTextChangedImpl();
                }
                listenerOnTextChanged = this.onTextChangedListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) { // data

                if (data != null) {
                    // read data.term_display_name
                    dataTermDisplayName = data.get("term_display_name");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) { // data

            // The value is cast to CharSequence, so term_display_name must hold text or be null.
            TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) dataTermDisplayName);
        }
        if ((dirtyFlags & 0x5L) != 0) { // listener

            // With a null listener, listenerOnTextChanged stays null and every callback passed is
            // null, so the adapter removes whatever watcher it added before.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, listenerOnTextChanged, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Adapter that forwards the edit field's onTextChanged calls to the fragment held in value.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private edu.garvodor.myfossils.post.MetadataFragment value;
        public OnTextChangedImpl setValue(edu.garvodor.myfossils.post.MetadataFragment value) {
            this.value = value;
            // Returning null for a null fragment means no callback object is handed out that would
            // call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Created on the first bind that has a listener and then kept for later binds.
     */
    private OnTextChangedImpl onTextChangedListener;
}
