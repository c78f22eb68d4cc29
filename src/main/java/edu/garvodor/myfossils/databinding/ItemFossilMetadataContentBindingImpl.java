/*
 * Fills a row's two text views from a JSON metadata entry: the display name from
 * "term_display_name" and the value from optString with "Unknown" as its second argument. setData
 * stores the object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and, if either is set, reads both
 * fields and writes them to the views.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.BR;

@SuppressWarnings("unchecked")
public class ItemFossilMetadataContentBindingImpl extends ItemFossilMetadataContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id alone, so mapBindings locates all three views without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Three slots: index 0 is the root LinearLayout, and 1 and 2 are the text views.
     */
    public ItemFossilMetadataContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFossilMetadataContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to locate each view once it is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the views even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 lies inside the 0x3 mask, so a full invalidate runs
                // the whole pass.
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
        // Id 2 must match notifyPropertyChanged(BR.data). Other ids return false.
        if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        // Written outside the lock; executeBindings reads mData only after clearing the flags, so
        // a value set before that read is picked up.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor got a local field count of 0, so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setData during the pass re-marks the binding
        // instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        org.jsonmap.JSONObject data = mData;
        // data.get("term_display_name")
        java.lang.Object dataGetTermDisplayName = null;
        // data.optString("value", "Unknown")
        java.lang.String dataOptStringValueUnknown = null;

        // Either bit passes the 0x3 mask, e.g. 0x1 after setData or 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data both locals stay null and both text views are given null text.
                if (data != null) {
                    // read data.get("term_display_name")
                    dataGetTermDisplayName = data.get("term_display_name");
                    // read data.optString("value", "Unknown")
                    dataOptStringValueUnknown = data.optString("value", "Unknown");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The CharSequence cast needs "term_display_name" to hold a string or null; any other
            // type throws ClassCastException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) dataGetTermDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataOptStringValueUnknown);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
