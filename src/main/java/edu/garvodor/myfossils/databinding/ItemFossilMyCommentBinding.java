/*
 * Declares the binding for the item_fossil_my_comment layout: a public navigationRoot LinearLayout
 * plus a bindable JSON data object and NavigationHandler, each with an abstract setter and a
 * getter. Static inflate and bind methods create the binding or attach it to an existing view. The
 * non-deprecated forms pass DataBindingUtil's default component to the deprecated ones that take a
 * component.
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

public abstract class ItemFossilMyCommentBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass maps.
     */
    @NonNull
    public final android.widget.LinearLayout navigationRoot;
    @Bindable
    protected org.jsonmap.JSONObject mData;
    /**
     * Stored by the subclass's setHandler; getHandler returns it directly.
     */
    @Bindable
    protected edu.garvodor.myfossils.NavigationHandler mHandler;

    protected ItemFossilMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout navigationRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationRoot = navigationRoot;
    }
    public abstract void setData(@Nullable org.jsonmap.JSONObject Data);
    @Nullable
    public org.jsonmap.JSONObject getData() {
        return mData;
    }
    public abstract void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler);
    @Nullable
    public edu.garvodor.myfossils.NavigationHandler getHandler() {
        return mHandler;
    }
    @NonNull
    public static ItemFossilMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFossilMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFossilMyCommentBinding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_fossil_my_comment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFossilMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFossilMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFossilMyCommentBinding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_fossil_my_comment, null, false, component);
    }
    @NonNull
    public static ItemFossilMyCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFossilMyCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFossilMyCommentBinding)bind(component, view, edu.garvodor.myfossils.R.layout.item_fossil_my_comment);
    }
}
