/*
 * Declares the view references and bindable variables for the item_simple_activity_info layout,
 * leaving the setters to a subclass. The constructor gets each view already located by the caller
 * and keeps it in a public final field, while the three variables are protected fields read
 * through getters. The static inflate methods inflate the layout and return its binding, and the
 * bind methods attach to a view that is already inflated; the overloads without a component
 * argument use the default component from DataBindingUtil.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.R;

public abstract class ItemSimpleActivityInfoBinding extends ViewDataBinding {
    // variables
    @Bindable protected org.jsonmap.JSONObject mData;
    /**
     * mData, mHandler and mDataUpdateListener are written by the subclass setters; each getter
     * returns the value last set, or null before any set.
     */
    @Bindable protected edu.garvodor.myfossils.NavigationHandler mHandler;
    @Bindable protected edu.garvodor.myfossils.util.DataUpdateListener mDataUpdateListener;

    // views
    @NonNull
    public final android.widget.TextView authorNicename;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    @NonNull
    public final android.widget.ImageView likeSelected;
    @NonNull
    public final android.widget.ImageView likeUnselected;
    @NonNull
    public final android.widget.LinearLayout mainContent;
    @NonNull
    public final android.widget.FrameLayout navigationRoot;
    @NonNull
    public final android.widget.TextView timeAgo;
    @NonNull
    public final android.widget.FrameLayout toolbox;
    @NonNull
    public final android.widget.TextView updateContent;
    @NonNull
    public final android.widget.TextView updateInfo;

    protected ItemSimpleActivityInfoBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        android.widget.TextView authorNicename,
        android.widget.ImageView avatar,
        androidx.constraintlayout.widget.ConstraintLayout header,
        android.widget.ImageView likeSelected,
        android.widget.ImageView likeUnselected,
        android.widget.LinearLayout mainContent,
        android.widget.FrameLayout navigationRoot,
        android.widget.TextView timeAgo,
        android.widget.FrameLayout toolbox,
        android.widget.TextView updateContent,
        android.widget.TextView updateInfo
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.authorNicename = authorNicename;
        this.avatar = avatar;
        this.header = header;
        this.likeSelected = likeSelected;
        this.likeUnselected = likeUnselected;
        this.mainContent = mainContent;
        this.navigationRoot = navigationRoot;
        this.timeAgo = timeAgo;
        this.toolbox = toolbox;
        this.updateContent = updateContent;
        this.updateInfo = updateInfo;
    }



    /**
     * Abstract so the subclass can store the value and schedule the view update in the same call.
     */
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
    public abstract void setDataUpdateListener(@Nullable edu.garvodor.myfossils.util.DataUpdateListener DataUpdateListener);

    @Nullable
    public edu.garvodor.myfossils.util.DataUpdateListener getDataUpdateListener() {
        return mDataUpdateListener;
    }
    @NonNull
    public static ItemSimpleActivityInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSimpleActivityInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSimpleActivityInfoBinding>inflateInternal(inflater, R.layout.item_simple_activity_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimpleActivityInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSimpleActivityInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the view themselves.
        return androidx.databinding.ViewDataBinding.<ItemSimpleActivityInfoBinding>inflateInternal(inflater, R.layout.item_simple_activity_info, null, false, component);
    }

    public static ItemSimpleActivityInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSimpleActivityInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Gets the binding for a view that is already inflated, identified by the
        // item_simple_activity_info layout id.
        return (ItemSimpleActivityInfoBinding)bind(component, view, R.layout.item_simple_activity_info);
    }
}
