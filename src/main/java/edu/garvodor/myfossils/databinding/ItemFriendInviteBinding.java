/*
 * Abstract binding for the item_friend_invite layout. It exposes the avatar image and the
 * checkbox, and holds an Invite as its bound data for the concrete subclass to display. The static
 * inflate and bind helpers all resolve to ViewDataBinding with the item_friend_invite layout id,
 * and use DataBindingUtil's default component when none is given.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.group.create.Invite;

public abstract class ItemFriendInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Written by the subclass setData and read back through getData; it can be null before any data
   * is bound.
   */
  @Bindable
  protected Invite mData;

  protected ItemFriendInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.checkbox = checkbox;
  }

  public abstract void setData(@Nullable Invite data);

  @Nullable
  public Invite getData() {
    return mData;
  }

  @NonNull
  public static ItemFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_invite, null, false, component);
  }

  public static ItemFriendInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_friend_invite.
    return (ItemFriendInviteBinding)bind(component, view, R.layout.item_friend_invite);
  }
}
