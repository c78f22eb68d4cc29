/*
 * Describes the typed binding for the label above the user's own groups, whose single input is a
 * GroupsAdapter. The count and the expanded state are read from that adapter, not stored here. The
 * static factories without a component argument forward to deprecated twins with DataBindingUtil's
 * default component. Those twins have the library inflate or bind item_groups_my_groups and cast
 * the result to this type.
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

import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.groups.GroupsAdapter;

/**
 * Base for item_groups_my_groups, the label above the groups the user belongs to. Its variable is
 * the GroupsAdapter, which holds the count and whether the section is expanded.
 */
public abstract class ItemGroupsMyGroupsBinding extends ViewDataBinding {
  /**
   * Holds the adapter by reference; it is null until setData is called.
   */
  @Bindable protected GroupsAdapter mData;

  /**
   * _localFieldCount is passed on unchanged to the base binding.
   */
  protected ItemGroupsMyGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the adapter, mark it dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable GroupsAdapter Data);

  @Nullable
  public GroupsAdapter getData() {
    // Returns the stored adapter without any rebind.
    return mData;
  }

  @NonNull
  public static ItemGroupsMyGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent stored one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupsMyGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies the parent used for the layout's layout_
    // attributes.
    return (ItemGroupsMyGroupsBinding)inflateInternal(inflater, R.layout.item_groups_my_groups, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGroupsMyGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupsMyGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root the layout's layout_ attributes are dropped.
    return (ItemGroupsMyGroupsBinding)inflateInternal(inflater, R.layout.item_groups_my_groups, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGroupsMyGroupsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, for example one taken from a parent layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupsMyGroupsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_groups_my_groups.
    return (ItemGroupsMyGroupsBinding)bind(bindingComponent, view, R.layout.item_groups_my_groups);
  }
}
