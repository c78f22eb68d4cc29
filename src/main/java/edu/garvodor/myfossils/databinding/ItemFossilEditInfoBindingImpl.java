/*
 * Binds a fossil item on the edit screen. From a JSON object it loads the first image into the
 * photo view, gives the photo a transition name built from the item id, and stores the JSON as the
 * root's tag. setData sets bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes all three outputs when
 * either bit is set.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.BR;

public class ItemFossilEditInfoBindingImpl extends ItemFossilEditInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemFossilEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 is the photo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFossilEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (edu.garvodor.myfossils.ui.SquareImageView) bindings[1]
            );
        this.navigationRoot.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first bind sets the tag, the image and the transition name.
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
        // 2: data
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setData that races with this bind
            // sets a new bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.Object dataId = null;
        org.jsonmap.JSONObject data = mData;
        org.jsonmap.JSONObject dataImages0 = null;
        java.lang.String transitionName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.id
                    dataId = data.get("id");
                    // read data.images[0]
                    dataImages0 = data.searchJSONObject("images[0]");
                }
                // transition name: "image_" + data.id
                transitionName = ("image_") + (dataId);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Stores the whole JSON on the root, so code that holds only the view can read the
            // item back with getTag.
            this.navigationRoot.setTag(data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.loadImageFromData(this.photo, dataImages0);
            // A null JSON is passed as the third argument, so only the name varies per item.
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.photo, transitionName, (org.jsonmap.JSONObject) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
