/*
 * Drives a collapsible header row for a group of fossil metadata from a JSON object and an
 * ExpandCollapseListener. executeBindings shows the object's class_display_name in a TextView and
 * stores the object as the root view's tag, so the view passed to toggle carries the bound object.
 * Clicking the root calls the listener's toggle with that view through a reused
 * OnClickListenerImpl. Setters mark dirty bits and request a rebind, and only the branches whose
 * masks match the pending bits run.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.garvodor.myfossils.BR;

public class ItemFossilMetadataHeaderBindingImpl extends ItemFossilMetadataHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Created lazily on the first pass that has a listener and reused afterwards; only its target
     * listener changes.
     */
    private OnClickListenerImpl mExpandCollapseListenerToggleAndroidViewViewOnClickListener;

    public ItemFossilMetadataHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the root LinearLayout, which gets the click listener and tag,
        // and 1 is the class name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFossilMetadataHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4. Both masks below contain it, so the first pass sets the text, tag and
        // click listener even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.expandCollapseListener == variableId) {
            setExpandCollapseListener((edu.garvodor.myfossils.fossil.ExpandCollapseListener) variable);
        }
        else if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1; the root's click listener is swapped on the next pass.
     */
    public void setExpandCollapseListener(@Nullable edu.garvodor.myfossils.fossil.ExpandCollapseListener ExpandCollapseListener) {
        this.mExpandCollapseListener = ExpandCollapseListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expandCollapseListener);
        super.requestRebind();
    }
    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Reads and clears the flags under the lock, so a setter called during this pass triggers
        // another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.garvodor.myfossils.fossil.ExpandCollapseListener expandCollapseListener = mExpandCollapseListener;
        java.lang.Object dataClassDisplayName = null;
        org.jsonmap.JSONObject data = mData;
        OnClickListenerImpl expandCollapseListenerToggleAndroidViewViewOnClickListener = null;

        // Example: setData alone leaves 0x2. Since 0x2 & 0x6 is nonzero, the text and tag refresh;
        // since 0x2 & 0x5 is 0, the click listener is kept.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.class_display_name
                    dataClassDisplayName = data.get("class_display_name");
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null listener the local stays null, so setOnClickListener below removes
                // the old listener.
                if (expandCollapseListener != null) {
                    // read expandCollapseListener::toggle
                    expandCollapseListenerToggleAndroidViewViewOnClickListener = (((mExpandCollapseListenerToggleAndroidViewViewOnClickListener == null) ? (mExpandCollapseListenerToggleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mExpandCollapseListenerToggleAndroidViewViewOnClickListener).setValue(expandCollapseListener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The tag is set even when data is null, which clears an earlier object from the root.
            this.mboundView0.setTag(data);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence)dataClassDisplayName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.mboundView0.setOnClickListener(expandCollapseListenerToggleAndroidViewViewOnClickListener);
        }
    }
    /**
     * Wraps an ExpandCollapseListener as a View.OnClickListener. setValue returns null for a null
     * listener, so no click handler is installed in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.fossil.ExpandCollapseListener value;
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.fossil.ExpandCollapseListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggle(arg0); 
        }
    }
    /**
     * The all-ones start value is replaced by 0x4 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expandCollapseListener
        flag 1 (0x2L): data
        flag 2 (0x4L): constant bindings
    flag mapping end*/
}
