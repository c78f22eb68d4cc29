/*
 * Holds the loading row's root FrameLayout with nothing to bind: no variables, no expressions and
 * no observed fields. The only state is the dirty flag, set to 0x1 by invalidateAll and cleared by
 * executeBindings, so hasPendingBindings reports true only between a rebind request and the next
 * pass.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The loading row has no expressions. Dirty bit 0x1 is the full rebind, which binds nothing.
 */
public class ItemLoadingBindingImpl extends ItemLoadingBinding  {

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
    private final android.widget.FrameLayout mboundView0;

    public ItemLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is kept only so its mapBindings tag can be cleared below.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor still requests a rebind; the pass merely resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, nothing ever reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does, which makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
