/*
 * Abstract binding for the item_my_profile_header layout. It exposes the layout's views as public
 * final fields and holds the JSON record being shown. A subclass passes each view to the
 * constructor, which stores it, and implements setData; getData returns whatever was last set. The
 * static inflate and bind factories hand this layout's resource id to ViewDataBinding's
 * inflateInternal or bind, and the short forms supply DataBindingUtil's default component.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.jsonmap.JSONObject;

public abstract class ItemMyProfileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView authorLabel;
    @NonNull
    public final TextView authorName;
    @NonNull
    public final TextView authorNicename;
    @NonNull
    public final ImageView avatar;
    /**
     * A ConstraintLayout Guideline is an invisible positioning line. It is exposed here like any
     * other view in the layout, as is top below.
     */
    @NonNull
    public final Guideline bottom;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView fossilLocation;
    @NonNull
    public final TextView fossilName;
    @NonNull
    public final TextView fossilUpdateTime;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final Guideline top;
    @NonNull
    public final LinearLayout uploadCount;
    @Bindable
    protected JSONObject mData;

    /**
     * The views arrive in the same order as the fields are declared, and each is stored unchanged.
     */
    protected ItemMyProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView authorLabel
        , TextView authorName
        , TextView authorNicename
        , ImageView avatar
        , Guideline bottom
        , TextView description
        , TextView fossilLocation
        , TextView fossilName
        , TextView fossilUpdateTime
        , ConstraintLayout header
        , Guideline top
        , LinearLayout uploadCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorLabel = authorLabel;
        this.authorName = authorName;
        this.authorNicename = authorNicename;
        this.avatar = avatar;
        this.bottom = bottom;
        this.description = description;
        this.fossilLocation = fossilLocation;
        this.fossilName = fossilName;
        this.fossilUpdateTime = fossilUpdateTime;
        this.header = header;
        this.top = top;
        this.uploadCount = uploadCount;
    }

    /**
     * A subclass decides how the record reaches the views.
     */
    public abstract void setData(@Nullable JSONObject Data);

    @Nullable
    public JSONObject getData() {
        return mData;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only lends its
     * layout parameters.
     */
    @NonNull
    public static ItemMyProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static ItemMyProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMyProfileHeaderBinding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_my_profile_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static ItemMyProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMyProfileHeaderBinding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_my_profile_header, null, false, bindingComponent);
    }

    @NonNull
    public static ItemMyProfileHeaderBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_my_profile_header instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static ItemMyProfileHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMyProfileHeaderBinding) bind(bindingComponent, view, edu.garvodor.myfossils.R.layout.item_my_profile_header);
    }
}
