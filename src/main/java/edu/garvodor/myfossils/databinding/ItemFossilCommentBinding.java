/*
 * Declares the abstract binding for the fossil comment row layout: it holds the bound comment JSON
 * in mData and offers static factories that either inflate the layout or attach to a view that is
 * already inflated. Each shorter inflate and bind overload passes the default DataBindingComponent
 * to a longer one, which hands the layout id to ViewDataBinding. The concrete subclass supplies
 * setData, which stores the value and requests a rebind.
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

public abstract class ItemFossilCommentBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected JSONObject mData;

    protected ItemFossilCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // No view references are passed up, so callers reach the row's views only through getRoot.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable JSONObject Data);
    @Nullable
    public JSONObject getData() {
        return mData;
    }

    public static ItemFossilCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFossilCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemFossilCommentBinding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_fossil_comment, root, attachToRoot, bindingComponent);
    }
    public static ItemFossilCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFossilCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot to a
        // container itself.
        return androidx.databinding.ViewDataBinding.<ItemFossilCommentBinding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_fossil_comment, null, false, bindingComponent);
    }
    public static ItemFossilCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFossilCommentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_fossil_comment layout, and the cast assumes that
        // layout maps to this binding type.
        return (ItemFossilCommentBinding)androidx.databinding.ViewDataBinding.<ItemFossilCommentBinding>bind(bindingComponent, view, edu.garvodor.myfossils.R.layout.item_fossil_comment);
    }
}
