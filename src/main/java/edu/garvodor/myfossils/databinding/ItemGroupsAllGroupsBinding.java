/*
 * Describes the typed binding for the label above the list of all groups, which shows a single
 * group count. The static inflate and bind factories without a component argument pass
 * DataBindingUtil's default component on to their deprecated twins. Those twins hand the layout id
 * to the data-binding library, whose mapper builds the concrete subclass that implements setData.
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

/**
 * Base for item_groups_all_groups, the label above the list of all groups. Its one variable is the
 * number of groups.
 */
public abstract class ItemGroupsAllGroupsBinding extends ViewDataBinding {
  @Bindable protected Integer mData;

  /**
   * _localFieldCount is the number of observable values the concrete binding watches; it is passed
   * on unchanged.
   */
  protected ItemGroupsAllGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the count, mark it dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable Integer Data);

  @Nullable
  public Integer getData() {
    // Returns the stored value without triggering a rebind, so it is null before the first
    // setData.
    return mData;
  }

  @NonNull
  public static ItemGroupsAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if nothing was stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupsAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root still supplies the parent used to read the layout's layout_
    // attributes.
    return (ItemGroupsAllGroupsBinding)inflateInternal(inflater, R.layout.item_groups_all_groups, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGroupsAllGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupsAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root the layout's own layout_ attributes are not applied, unlike the form that
    // takes a parent.
    return (ItemGroupsAllGroupsBinding)inflateInternal(inflater, R.layout.item_groups_all_groups, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGroupsAllGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupsAllGroupsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_groups_all_groups.
    return (ItemGroupsAllGroupsBinding)bind(bindingComponent, view, R.layout.item_groups_all_groups);
  }
}
