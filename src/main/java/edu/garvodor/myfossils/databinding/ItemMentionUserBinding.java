/*
 * Abstract binding for the item_mention_user layout. It exposes the avatar image view, holds the
 * Mention being shown, and leaves setData to the subclass. Every static inflate and bind factory
 * ends in ViewDataBinding's inflateInternal or bind with this layout's resource id. The short
 * forms pass DataBindingUtil's default component.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.ui.Mention;

public abstract class ItemMentionUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @Bindable
    protected Mention mData;

    protected ItemMentionUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }

    /**
     * The implementing subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setData(@Nullable Mention Data);

    @Nullable
    public Mention getData() {
        return mData;
    }

    /**
     * If attachToRoot is true the inflated layout is added to root; if false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemMentionUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static ItemMentionUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMentionUserBinding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_mention_user, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ItemMentionUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static ItemMentionUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMentionUserBinding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_mention_user, null, false, bindingComponent);
    }

    @NonNull
    public static ItemMentionUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static ItemMentionUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_mention_user instead of inflating a new one.
        return (ItemMentionUserBinding) bind(bindingComponent, view, edu.garvodor.myfossils.R.layout.item_mention_user);
    }
}
