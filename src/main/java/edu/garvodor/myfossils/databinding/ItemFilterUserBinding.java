/*
 * Declares the typed binding for the item_filter_user layout: three views (active, avatar, name)
 * as public final fields, a JSON item and a NavigationHandler as bindable variables, and static
 * factories. The inflate overloads inflate that layout, and the bind overloads attach to an
 * existing view, each filling in the default binding component when none is given. The
 * implementing class supplies the setters.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.NavigationHandler;
import edu.garvodor.myfossils.R;

import org.jsonmap.JSONObject;

public abstract class ItemFilterUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView active;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView name;
    /**
     * Read back through getData and getHandler; null until a setter runs.
     */
    @Bindable
    protected JSONObject mData;
    @Bindable
    protected NavigationHandler mHandler;

    /**
     * _localFieldCount is passed through so the base class knows how many observable fields to
     * track.
     */
    protected ItemFilterUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView active, ImageView avatar, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.active = active;
        this.avatar = avatar;
        this.name = name;
    }

    @NonNull
    public static ItemFilterUserBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFilterUserBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every factory names item_filter_user, so inflated and bound views always have this
        // binding's shape.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFilterUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFilterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no layout parameters taken from one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_user, null, false, component);
    }

    @NonNull
    public static ItemFilterUserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilterUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_filter_user.
        return (ItemFilterUserBinding) bind(component, view, R.layout.item_filter_user);
    }

    /**
     * Abstract so the implementing class can schedule a rebind when a value changes.
     */
    public abstract void setData(@Nullable JSONObject data);

    public abstract void setHandler(@Nullable NavigationHandler handler);

    @Nullable
    public JSONObject getData() {
        return mData;
    }

    @Nullable
    public NavigationHandler getHandler() {
        return mHandler;
    }
}
