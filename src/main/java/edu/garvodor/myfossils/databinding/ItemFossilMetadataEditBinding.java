/*
 * Declares the binding for a metadata edit row: an exposed EditText, a bindable JSON data object,
 * and static factories that inflate the item_fossil_metadata_edit layout or bind an existing view
 * to it. Each factory without a component argument delegates to its deprecated counterpart,
 * passing DataBindingUtil's default component. ItemFossilMetadataEditBindingImpl supplies setData
 * and the view updates.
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

public abstract class ItemFossilMetadataEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editText;
    /**
     * Written by the subclass in setData; getData hands back this same reference.
     */
    @Bindable
    protected org.jsonmap.JSONObject mData;

    protected ItemFossilMetadataEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }
    public abstract void setData(@Nullable org.jsonmap.JSONObject Data);
    @Nullable
    public org.jsonmap.JSONObject getData() {
        return mData;
    }
    @NonNull
    public static ItemFossilMetadataEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFossilMetadataEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFossilMetadataEditBinding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_fossil_metadata_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFossilMetadataEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFossilMetadataEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<ItemFossilMetadataEditBinding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_fossil_metadata_edit, null, false, component);
    }
    @NonNull
    public static ItemFossilMetadataEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFossilMetadataEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFossilMetadataEditBinding)bind(component, view, edu.garvodor.myfossils.R.layout.item_fossil_metadata_edit);
    }
}
