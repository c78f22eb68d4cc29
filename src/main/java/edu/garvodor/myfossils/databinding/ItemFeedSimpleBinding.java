/*
 * Declares the typed binding for the item_feed_simple layout: eleven views as public final fields,
 * three bindable variables (a JSON item, a NavigationHandler and a DataUpdateListener) and static
 * factories. The inflate overloads inflate that layout, and the bind overloads attach to an
 * existing view; each uses the default binding component when none is given. Variables are set
 * through the abstract setters, which the implementing class uses to schedule a rebind, and the
 * getters return the stored values.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.NavigationHandler;
import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.util.DataUpdateListener;

import org.jsonmap.JSONObject;

public abstract class ItemFeedSimpleBinding extends ViewDataBinding {
    @NonNull
    public final TextView authorNicename;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final ImageView likeSelected;
    @NonNull
    public final ImageView likeUnselected;
    @NonNull
    public final LinearLayout mainContent;
    @NonNull
    public final FrameLayout navigationRoot;
    @NonNull
    public final TextView timeAgo;
    @NonNull
    public final FrameLayout toolbox;
    @NonNull
    public final TextView updateContent;
    @NonNull
    public final TextView updateInfo;
    /**
     * Stored by the subclass setters and read back through the getters below; null until a setter
     * runs.
     */
    @Bindable
    protected DataUpdateListener mDataUpdateListener;
    @Bindable
    protected JSONObject mData;
    @Bindable
    protected NavigationHandler mHandler;

    /**
     * The subclass maps the view arguments from the inflated layout; _localFieldCount tells the
     * base class how many observable fields to track.
     */
    protected ItemFeedSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView authorNicename, ImageView avatar, ConstraintLayout header,
                                    ImageView likeSelected, ImageView likeUnselected, LinearLayout mainContent,
                                    FrameLayout navigationRoot, TextView timeAgo, FrameLayout toolbox,
                                    TextView updateContent, TextView updateInfo) {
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

    @NonNull
    public static ItemFeedSimpleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root supplies layout parameters and becomes the
        // parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedSimpleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes the result type: only item_feed_simple yields an
        // ItemFeedSimpleBinding here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_feed_simple, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeedSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false inflate the view detached, with no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_feed_simple, null, false, component);
    }

    @NonNull
    public static ItemFeedSimpleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeedSimpleBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found or created for the view, so the view must come from
        // item_feed_simple.
        return (ItemFeedSimpleBinding) bind(component, view, R.layout.item_feed_simple);
    }

    /**
     * The setters are abstract so the implementing class can mark dirty state and request a rebind
     * as well as storing the value.
     */
    public abstract void setDataUpdateListener(@Nullable DataUpdateListener dataUpdateListener);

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

    @Nullable
    public DataUpdateListener getDataUpdateListener() {
        return mDataUpdateListener;
    }
}
