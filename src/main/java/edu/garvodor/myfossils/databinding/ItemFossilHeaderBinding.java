/*
 * Declares the abstract binding for the fossil detail header. It exposes twelve view references
 * from the item_fossil_header layout and holds two bindable variables, the fossil JSON and a
 * NavigationHandler. The views include text views for author and fossil details, an avatar image,
 * two Guideline views, and a header view that may be null. Static inflate and bind factories
 * create the binding or attach it to an existing view, and each short overload passes the default
 * DataBindingComponent to a longer one. Subclasses must implement setData and setHandler, while
 * the getters return whatever was last stored in the protected fields.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.NavigationHandler;

import org.jsonmap.JSONObject;

public abstract class ItemFossilHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView authorLabel;
    @NonNull
    public final android.widget.TextView authorName;
    @NonNull
    public final android.widget.TextView authorNicename;
    @NonNull
    public final android.widget.ImageView avatar;
    /**
     * A layout guide that ConstraintLayout uses for positioning; it shows no content of its own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottom;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fossilHeader;
    @NonNull
    public final android.widget.TextView fossilLocation;
    @NonNull
    public final android.widget.TextView fossilName;
    @NonNull
    public final android.widget.TextView fossilUpdateTime;
    /**
     * The only view marked Nullable, so callers must null-check it before use.
     */
    @Nullable
    public final android.view.View header;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline top;
    // variables
    @Bindable
    protected JSONObject mData;
    /**
     * The header's navigation callbacks; setHandler's annotation allows null.
     */
    @Bindable
    protected NavigationHandler mHandler;

    /**
     * Parameters come in alphabetical field order and are assigned one to one, so a subclass must
     * pass the views in that same order.
     */
    protected ItemFossilHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView authorLabel
        , android.widget.TextView authorName
        , android.widget.TextView authorNicename
        , android.widget.ImageView avatar
        , androidx.constraintlayout.widget.Guideline bottom
        , android.widget.TextView description
        , androidx.constraintlayout.widget.ConstraintLayout fossilHeader
        , android.widget.TextView fossilLocation
        , android.widget.TextView fossilName
        , android.widget.TextView fossilUpdateTime
        , android.view.View header
        , androidx.constraintlayout.widget.Guideline top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorLabel = authorLabel;
        this.authorName = authorName;
        this.authorNicename = authorNicename;
        this.avatar = avatar;
        this.bottom = bottom;
        this.description = description;
        this.fossilHeader = fossilHeader;
        this.fossilLocation = fossilLocation;
        this.fossilName = fossilName;
        this.fossilUpdateTime = fossilUpdateTime;
        this.header = header;
        this.top = top;
    }

    public abstract void setData(@Nullable JSONObject Data);
    @Nullable
    public JSONObject getData() {
        return mData;
    }
    public abstract void setHandler(@Nullable NavigationHandler Handler);
    /**
     * Returns the last stored handler, or null if none was set.
     */
    @Nullable
    public NavigationHandler getHandler() {
        return mHandler;
    }

    public static ItemFossilHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFossilHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding with the header layout id. When attachToRoot is true, the
        // inflated view is added to root.
        return androidx.databinding.ViewDataBinding.<ItemFossilHeaderBinding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_fossil_header, root, attachToRoot, bindingComponent);
    }
    public static ItemFossilHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFossilHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemFossilHeaderBinding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_fossil_header, null, false, bindingComponent);
    }
    public static ItemFossilHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFossilHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast requires the view's layout to map to this binding type.
        return (ItemFossilHeaderBinding)androidx.databinding.ViewDataBinding.<ItemFossilHeaderBinding>bind(bindingComponent, view, edu.garvodor.myfossils.R.layout.item_fossil_header);
    }
}
