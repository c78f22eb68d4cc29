/*
 * Base binding for the item_create_group layout, holding two bindable variables: a
 * NavigationHandler and the GroupsFragment that owns the item. It exposes no view fields.
 * Subclasses implement the setters and wire the views, while the getters return the protected
 * fields. The static inflate and bind overloads all resolve to item_create_group, using either the
 * default DataBindingComponent or one passed in.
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
import edu.garvodor.myfossils.groups.GroupsFragment;

public abstract class ItemCreateGroupBinding extends ViewDataBinding {
  @Bindable
  protected NavigationHandler mHandler;

  @Bindable
  protected GroupsFragment mOwner;

  /**
   * No views are passed up, so callers reach this layout's views only through the root.
   */
  protected ItemCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(NavigationHandler handler);

  public NavigationHandler getHandler() {
    return mHandler;
  }

  public abstract void setOwner(GroupsFragment owner);

  public GroupsFragment getOwner() {
    return mOwner;
  }

  @NonNull
  public static ItemCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ItemCreateGroupBinding>inflateInternal(inflater, R.layout.item_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view has no layout params from a container.
    return ViewDataBinding.<ItemCreateGroupBinding>inflateInternal(inflater, R.layout.item_create_group, null, false, component);
  }

  public static ItemCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_create_group.
    return (ItemCreateGroupBinding)bind(component, view, R.layout.item_create_group);
  }
}
