/*
 * Renders the gallery label. The JSON object's "name" value is formatted into the
 * group_gallery_label string resource and set as the text of the layout's only view, a TextView
 * that is also its root. setData sets bit 0x1 and asks for a rebind; invalidateAll sets 0x2.
 * executeBindings rebuilds the text when either bit is pending.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;

public class ItemGroupGalleryLabelBindingImpl extends ItemGroupGalleryLabelBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = null;
    }

    @Nullable
    private static final IncludedLayouts sIncludes;
    static {
        sIncludes = null;
    }

    // views
    @NonNull
    private final TextView mboundView0;

    public ItemGroupGalleryLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the layout has a single bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGroupGalleryLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag left over from mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and replaces any pending bits; it matches the 0x3 mask
                // in executeBindings.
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
        // BR.data matches notifyPropertyChanged(BR.data) in setData.
        if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
        // Takes a snapshot and clears it under the lock, so a setData during this pass sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.jsonmap.JSONObject Data = mData;
        java.lang.String labelText = null;

        // 0x3 covers both a data change and a full refresh, so either one rebuilds the text.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String dataOptStringName = null;
            // With null data the name argument stays null, and it is still passed to the format
            // call.
            if (Data != null) {
                // read data.optString("name")
                dataOptStringName = Data.optString("name");
            }

            // read (R.string.group_gallery_label, data.optString("name"))
            labelText = this.mboundView0.getResources().getString(R.string.group_gallery_label, dataOptStringName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text update is skipped entirely when neither bit is set, leaving the last text
            // in place.
            TextViewBindingAdapter.setText(this.mboundView0, labelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
