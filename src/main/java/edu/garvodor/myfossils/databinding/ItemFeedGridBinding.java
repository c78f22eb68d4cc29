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
 * Base binding for item_feed_grid. It has a FrameLayout navigationRoot holding a SquareImageView
 * photo, and handler and data variables.
 */
public abstract class ItemFeedGridBinding extends ViewDataBinding {

    @NonNull
    public static ItemFeedGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil; that component may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compiler errors in projects
     * that don't have data binding enabled. Normally, not having data binding enabled
     * would mean that you cannot have a binding adapter for data binding.
     * When data binding is enabled, this method should be overloaded in the 
     * ItemFeedGridBinding to receive an appropriate DataBindingComponent
     * implementation.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_feed_grid, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemFeedGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_feed_grid, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFeedGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so parent layout params are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compiler errors in projects
     * that don't have data binding enabled. Normally, not having data binding enabled
     * would mean that you cannot have a binding adapter for data binding.
     * When data binding is enabled, this method should be overloaded in the 
     * ItemFeedGridBinding to receive an appropriate DataBindingComponent
     * implementation.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_feed_grid, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemFeedGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_feed_grid, null, false, component);
    }
    /**
     * The view must be the root of an item_feed_grid layout, since the result is cast to this
     * type.
     */
    public static ItemFeedGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compiler errors in projects
     * that don't have data binding enabled. Normally, not having data binding enabled
     * would mean that you cannot have a binding adapter for data binding.
     * When data binding is enabled, this method should be overloaded in the 
     * ItemFeedGridBinding to receive an appropriate DataBindingComponent
     * implementation.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemFeedGridBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFeedGridBinding)bind(component, view, edu.garvodor.myfossils.R.layout.item_feed_grid);
    }
    @Nullable
    public edu.garvodor.myfossils.NavigationHandler getHandler() {
        // Returns the last handler set. It is null until setHandler is called.
        return mHandler;
    }
    @Nullable
    public org.jsonmap.JSONObject getData() {
        return mData;
    }
    /**
     * Implementations must store the value and schedule a rebind. The click listener is only
     * updated during that rebind.
     */
    public abstract void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler);
    public abstract void setData(@Nullable org.jsonmap.JSONObject Data);
    /**
     * Views arrive already cast from the bound-view array. They are final, so they stay fixed for
     * the life of the binding.
     */
    protected ItemFeedGridBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.FrameLayout NavigationRoot, @NonNull edu.garvodor.myfossils.ui.SquareImageView Photo) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.navigationRoot = NavigationRoot;
        this.photo = Photo;
    }
    @Bindable
    protected edu.garvodor.myfossils.NavigationHandler mHandler;
    @Bindable
    protected org.jsonmap.JSONObject mData;
    // views
    public final android.widget.FrameLayout navigationRoot;
    public final edu.garvodor.myfossils.ui.SquareImageView photo;

}
