package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_divider. It has no named views and one Integer variable, data.
 */
public abstract class ItemDividerBinding extends ViewDataBinding {

    @NonNull
    public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil; that component may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compiler errors in projects
     * that don't have data binding enabled. Normally, not having data binding enabled
     * would mean that you cannot have a binding adapter for data binding.
     * When data binding is enabled, this method should be overloaded in the 
     * ItemDividerBinding to receive an appropriate DataBindingComponent
     * implementation.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_divider, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_divider, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false. Layout params that a parent would supply
        // are therefore not applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compiler errors in projects
     * that don't have data binding enabled. Normally, not having data binding enabled
     * would mean that you cannot have a binding adapter for data binding.
     * When data binding is enabled, this method should be overloaded in the 
     * ItemDividerBinding to receive an appropriate DataBindingComponent
     * implementation.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_divider, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_divider, null, false, component);
    }
    public static ItemDividerBinding bind(@NonNull View view) {
        // The view must be the root of an item_divider layout, since the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compiler errors in projects
     * that don't have data binding enabled. Normally, not having data binding enabled
     * would mean that you cannot have a binding adapter for data binding.
     * When data binding is enabled, this method should be overloaded in the 
     * ItemDividerBinding to receive an appropriate DataBindingComponent
     * implementation.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemDividerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDividerBinding)bind(component, view, edu.garvodor.myfossils.R.layout.item_divider);
    }
    @Nullable
    public Integer getData() {
        // Returns the last value given to setData. It is null until one is set.
        return mData;
    }
    /**
     * The implementation must store the value in mData and schedule a rebind for the margin to
     * change.
     */
    public abstract void setData(@Nullable Integer data);
    /**
     * _localFieldCount is the number of observable fields the binding listens to. The
     * implementation passes 0.
     */
    protected ItemDividerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    @Bindable
    protected Integer mData;

}
