/*
 * Binds a GroupsAdapter to the My Groups header row: a label with the adapter's count, an up or
 * down arrow from its expanded state, and a row click that calls toggleMyGroups. setData stores
 * the adapter, sets bit 0x1 and schedules a rebind; invalidateAll sets 0x2, which also applies the
 * label font. executeBindings reads the count and expanded state, then sets the listener, label
 * and arrow, and starts the toggle animation when the adapter is non-null. The adapter is not
 * observed, so its state is re-read only on setData or invalidateAll.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.util.BinderAdaptersKt;

/**
 * The "My Groups" label row: the count of member groups, an arrow that points up while the section
 * is expanded, and a click on the row that toggles the section. Dirty bits: 0x1 data, 0x2 full
 * rebind; the mask 0x3 matches either.
 */
public class ItemGroupsMyGroupsBindingImpl extends ItemGroupsMyGroupsBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListenerImpl mDataToggleMyGroupsAndroidViewViewOnClickListener;

    public ItemGroupsMyGroupsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the row, 1 the label, 2 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupsMyGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The views are held in private fields because the base class declares none for this
        // layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag mapBindings relied on is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the font is applied and the label and arrow are
        // built on the first pass, showing "My Groups (0)" and a down arrow until an adapter
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone still matches the 0x3 mask used for every
                // data-driven view.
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
            setData((edu.garvodor.myfossils.groups.GroupsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable edu.garvodor.myfossils.groups.GroupsAdapter Data) {
        // The same adapter can be set again to force a re-read of its count and expanded state.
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
            // Snapshot and clear under the lock, so a setData during this pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.garvodor.myfossils.groups.GroupsAdapter Data = mData;
        int dataMyGroupCount = 0;
        boolean dataExpanded = false;
        java.lang.String labelText = null;
        android.graphics.drawable.Drawable arrowDrawable = null;
        OnClickListenerImpl DataToggleMyGroupsAndroidViewViewOnClickListener = null;

        // For an adapter with 4 groups and expanded true, the row shows "My Groups (4)" with
        // arrow_up_float.
        if ((dirtyFlags & 0x3L) != 0) {

                // All three reads are skipped for a null adapter, leaving count 0, expanded false
                // and no listener.
                if (Data != null) {
                    // read data.myGroupCount
                    dataMyGroupCount = Data.getMyGroupCount();
                    // read data.expanded
                    dataExpanded = Data.getExpanded();
                    // read data::toggleMyGroups
                    DataToggleMyGroupsAndroidViewViewOnClickListener = (((mDataToggleMyGroupsAndroidViewViewOnClickListener == null) ? (mDataToggleMyGroupsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataToggleMyGroupsAndroidViewViewOnClickListener).setValue(Data));
                }


                // read ("My Groups (") + (data.myGroupCount) + (")")
                labelText = (("My Groups (") + (dataMyGroupCount)) + (")");
                // read data.expanded ? arrow_up_float : arrow_down_float
                arrowDrawable = ((dataExpanded) ? (getDrawableFromResource(mboundView2, android.R.drawable.arrow_up_float)) : (getDrawableFromResource(mboundView2, android.R.drawable.arrow_down_float)));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            BinderAdaptersKt.setFont(this.mboundView1, "SourceSansPro-SemiBold");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null adapter leaves the listener null, which clears the row's click listener.
            this.mboundView0.setOnClickListener(DataToggleMyGroupsAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView1, labelText);
            // The drawable is fetched from the framework resource on each data or full rebind
            // rather than cached.
            this.mboundView2.setImageDrawable(arrowDrawable);
            if (Data != null) {
                // After a toggle, the new arrow turns half a circle from where the old one pointed.
                BinderAdaptersKt.animateOnToggle(this.mboundView2, Data);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Reused across passes; setValue swaps in the current adapter.
         */
        private edu.garvodor.myfossils.groups.GroupsAdapter value;
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.groups.GroupsAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is not passed on; only the adapter's toggleMyGroups is called.
            this.value.toggleMyGroups(); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
