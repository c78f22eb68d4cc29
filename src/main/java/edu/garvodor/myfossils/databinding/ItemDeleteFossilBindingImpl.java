/*
 * Binds a clickable TextView row to a NavigationHandler and a JSON record. Each setter stores its
 * value, sets a dirty bit and requests a rebind, and executeBindings later applies only the parts
 * whose bits are set. A handler change installs or clears a reused click listener that calls
 * deleteFossil with the clicked view, and a data change puts the record into that view's tag. The
 * dirty bits are read and cleared under the instance lock, so a setter that races a rebind leaves
 * its bit set for the next pass instead of losing it.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.garvodor.myfossils.BR;

import org.jsonmap.JSONObject;

public class ItemDeleteFossilBindingImpl extends ItemDeleteFossilBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private OnClickListenerImpl mHandlerDeleteFossilAndroidViewViewOnClickListener;

    public ItemDeleteFossilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single view, the root at index 0, which the private constructor
        // casts to TextView and exposes as navigationRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDeleteFossilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.navigationRoot.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here replaces the all-ones start value of mDirtyFlags with 0x4, so
        // the first pass applies both handler and data even if neither was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything; it lies in both masks, 0x5 and 0x6, that
                // executeBindings tests.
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
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails the cast.
        if (BR.handler == variableId) {
            setHandler((edu.garvodor.myfossils.NavigationHandler) variable);
        }
        else if (BR.data == variableId) {
            setData((JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler) {
        mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable JSONObject Data) {
        mData = Data;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.garvodor.myfossils.NavigationHandler handlerValue = mHandler;
        OnClickListenerImpl handlerDeleteFossilAndroidViewViewOnClickListener = null;
        org.jsonmap.JSONObject dataValue = mData;

        // Mask 0x5 is the handler bit 0x1 or full invalidation; with a null handler the local
        // listener stays null, so the next step removes any click listener.
        if ((dirtyFlags & 0x5L) != 0 && handlerValue != null) {
                // read handler::deleteFossil
                handlerDeleteFossilAndroidViewViewOnClickListener = (((mHandlerDeleteFossilAndroidViewViewOnClickListener == null) ? (mHandlerDeleteFossilAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerDeleteFossilAndroidViewViewOnClickListener).setValue(handlerValue));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                    this.navigationRoot.setOnClickListener(handlerDeleteFossilAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // Mask 0x6 is the data bit 0x2 or full invalidation; the record, possibly
                    // null, travels with the view that onClick receives.
                    this.navigationRoot.setTag(dataValue);
        }
    }
    // Listener Stub Implementations
    public static class  OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            // A null handler yields null rather than this, so no listener whose target is null is
            // ever attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.deleteFossil(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
