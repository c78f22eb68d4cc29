/*
 * Abstract binding for the item_metadata_edit layout. It holds a JSON record and a
 * MetadataFragment listener, and leaves both setters to the subclass. It exposes no views as
 * fields; the subclass keeps them privately. The static inflate and bind factories pass this
 * layout's resource id to ViewDataBinding's inflateInternal or bind, and the short forms fill in
 * DataBindingUtil's default component.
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

import edu.garvodor.myfossils.post.MetadataFragment;

import org.jsonmap.JSONObject;

public abstract class ItemMetadataEditBinding extends ViewDataBinding {
    @Bindable
    protected JSONObject mData;
    /**
     * The fragment set here receives text changes from the edit field once the subclass wires it
     * to the view.
     */
    @Bindable
    protected MetadataFragment mListener;

    /**
     * The count passed up is the number of observable fields the subclass watches; the subclass
     * passes 0.
     */
    protected ItemMetadataEditBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable JSONObject Data);

    @Nullable
    public JSONObject getData() {
        return mData;
    }

    public abstract void setListener(@Nullable MetadataFragment Listener);

    @Nullable
    public MetadataFragment getListener() {
        return mListener;
    }

    @NonNull
    public static ItemMetadataEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static ItemMetadataEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only lends
        // its layout parameters.
        return ViewDataBinding.<ItemMetadataEditBinding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_metadata_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMetadataEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static ItemMetadataEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ItemMetadataEditBinding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_metadata_edit, null, false, bindingComponent);
    }

    @NonNull
    public static ItemMetadataEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static ItemMetadataEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMetadataEditBinding) bind(bindingComponent, view, edu.garvodor.myfossils.R.layout.item_metadata_edit);
    }
}
