/*
 * Declares the abstract binding for the fossil edit-info item. It exposes the root LinearLayout
 * and a SquareImageView for the photo, holds the bound JSON in mData, and provides static inflate
 * and bind factories for the item_fossil_edit_info layout. Shorter overloads fill in the default
 * DataBindingComponent and delegate to the longer ones. The subclass implements setData, so a new
 * object both lands in mData and requests a rebind.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.jsonmap.JSONObject;

public abstract class ItemFossilEditInfoBinding extends ViewDataBinding {
    /**
     * The layout's root view; the subclass stores the bound JSON in its tag.
     */
    @NonNull
    public final android.widget.LinearLayout navigationRoot;
    /**
     * Shows the item's first image and carries the transition name built from the item id.
     */
    @NonNull
    public final edu.garvodor.myfossils.ui.SquareImageView photo;
    // variables
    @Bindable
    protected JSONObject mData;

    /**
     * The views arrive already cast from the mapped view array, root first and photo second.
     */
    protected ItemFossilEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout navigationRoot
        , edu.garvodor.myfossils.ui.SquareImageView photo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationRoot = navigationRoot;
        this.photo = photo;
    }

    public abstract void setData(@Nullable JSONObject Data);
    @Nullable
    public JSONObject getData() {
        return mData;
    }

    public static ItemFossilEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFossilEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemFossilEditInfoBinding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_fossil_edit_info, root, attachToRoot, bindingComponent);
    }
    public static ItemFossilEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFossilEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the caller must add the root to a container.
        return androidx.databinding.ViewDataBinding.<ItemFossilEditInfoBinding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_fossil_edit_info, null, false, bindingComponent);
    }
    public static ItemFossilEditInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFossilEditInfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemFossilEditInfoBinding)androidx.databinding.ViewDataBinding.<ItemFossilEditInfoBinding>bind(bindingComponent, view, edu.garvodor.myfossils.R.layout.item_fossil_edit_info);
    }
}
