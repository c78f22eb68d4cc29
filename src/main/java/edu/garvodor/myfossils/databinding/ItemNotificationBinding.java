/*
 * Declares the typed binding for the notification item layout. It holds two bindable variables, a
 * data object and a navigation handler, and exposes the two views that outside code may reach. Its
 * static factories inflate the layout or attach to an existing view. The setters are abstract; the
 * concrete subclass stores the value, marks it dirty and schedules a rebind.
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

import edu.garvodor.myfossils.NavigationHandler;
import edu.garvodor.myfossils.R;

import org.jsonmap.JSONObject;

public abstract class ItemNotificationBinding
    extends ViewDataBinding {
    /**
     * Read by the subclass's bind pass; setData writes it and raises the matching dirty bit.
     */
    @Bindable
    protected JSONObject mData;
    @Bindable
    protected NavigationHandler mHandler;
    @NonNull
    public final android.widget.LinearLayout navigationRoot;
    @NonNull
    public final edu.garvodor.myfossils.ui.SquareImageView photo;
    /**
     * The subclass passes in views it has already pulled out of the mapped slot array;
     * _localFieldCount is the number of observable fields the base class tracks.
     */
    protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout navigationRoot
        , edu.garvodor.myfossils.ui.SquareImageView photo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationRoot = navigationRoot;
        this.photo = photo;
    }

    @Nullable
    public org.jsonmap.JSONObject getData() {
        return mData;
    }

    public abstract void setData(@Nullable org.jsonmap.JSONObject Data);

    @Nullable
    public edu.garvodor.myfossils.NavigationHandler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler);

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Supplies the app's default binding component and delegates to the four-argument
        // overload, which does the inflation of item_notification.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, bindingComponent);
    }

    @Nullable
    public static ItemNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result to this type, so the view must have been inflated from
        // item_notification.
        return (ItemNotificationBinding)bind(bindingComponent, view, R.layout.item_notification);
    }

}
