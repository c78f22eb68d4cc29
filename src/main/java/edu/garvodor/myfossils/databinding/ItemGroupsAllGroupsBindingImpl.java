/*
 * Binds an Integer count into a single root TextView as the label "All Groups (N)" and sets its
 * font on a full rebind. setData stores the count, sets dirty bit 0x1 and schedules a rebind,
 * while invalidateAll replaces the flags with 0x2. executeBindings then takes and clears the flags
 * under the lock and updates the view. The flags are the only state shared between the setter and
 * the binding pass.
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
import edu.garvodor.myfossils.util.BinderAdaptersKt;

/**
 * A single TextView that shows the number of groups. Dirty bits: 0x1 data, 0x2 full rebind; the
 * mask 0x3 matches either.
 */
public class ItemGroupsAllGroupsBindingImpl extends ItemGroupsAllGroupsBinding  {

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

    public ItemGroupsAllGroupsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one binding slot, index 0, which is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGroupsAllGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag mapBindings used to find the view, then setRootTag links the root back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the font and label are applied on the first pass, even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any pending 0x1 bit; this is harmless because 0x2
                // alone also matches the 0x3 label mask.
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
            setData((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable java.lang.Integer Data) {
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
            // Taking and zeroing the flags in one locked step means a setData call during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Data = mData;
        java.lang.String labelText = null;

        // Either bit rebuilds the label; a count of 7 yields "All Groups (7)".
        if ((dirtyFlags & 0x3L) != 0) {

                // read ("All Groups (") + (data) + (")"). A null count is shown as "null".
                labelText = (("All Groups (") + (Data)) + (")");
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // The font is a constant, so only the full rebind sets it.
            BinderAdaptersKt.setFont(this.mboundView0, "SourceSansPro-SemiBold");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, labelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
