/*
 * Declares the binding for a metadata group header row. It holds a bindable JSON data object and
 * an ExpandCollapseListener, each with an abstract setter and a plain getter, plus static
 * factories for the item_fossil_metadata_header layout. Factories without a component argument
 * pass DataBindingUtil's default component to their deprecated counterparts, which inflate or bind
 * through ViewDataBinding. No child view is exposed as a field, so callers reach the views only
 * through the root.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFossilMetadataHeaderBinding extends ViewDataBinding {
    @Bindable
    protected org.jsonmap.JSONObject mData;
    /**
     * Set through setExpandCollapseListener; ItemFossilMetadataHeaderBindingImpl installs it as
     * the root's click handler.
     */
    @Bindable
    protected edu.garvodor.myfossils.fossil.ExpandCollapseListener mExpandCollapseListener;

    protected ItemFossilMetadataHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable org.jsonmap.JSONObject Data);
    @Nullable
    public org.jsonmap.JSONObject getData() {
        return mData;
    }
    public abstract void setExpandCollapseListener(@Nullable edu.garvodor.myfossils.fossil.ExpandCollapseListener ExpandCollapseListener);
    @Nullable
    public edu.garvodor.myfossils.fossil.ExpandCollapseListener getExpandCollapseListener() {
        return mExpandCollapseListener;
    }
    @NonNull
    public static ItemFossilMetadataHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFossilMetadataHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFossilMetadataHeaderBinding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_fossil_metadata_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFossilMetadataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFossilMetadataHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row's root layout params are not resolved against any
        // container and the row is not attached.
        return ViewDataBinding.<ItemFossilMetadataHeaderBinding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_fossil_metadata_header, null, false, component);
    }
    @NonNull
    public static ItemFossilMetadataHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFossilMetadataHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFossilMetadataHeaderBinding)bind(component, view, edu.garvodor.myfossils.R.layout.item_fossil_metadata_header);
    }
}
