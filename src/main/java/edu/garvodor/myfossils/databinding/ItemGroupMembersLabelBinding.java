/*
 * Abstract binding for the members label layout, holding one bindable JSON object that is set
 * through the abstract setData and read back by getData. Static factories inflate
 * item_group_members_label or attach to an existing view and cast the result to this type. The
 * overloads without a component argument forward DataBindingUtil's default one.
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

import org.jsonmap.JSONObject;

public abstract class ItemGroupMembersLabelBinding extends ViewDataBinding {
  /**
   * getData returns this field as it stands; it is null until set.
   */
  @Bindable protected JSONObject mData;

  protected ItemGroupMembersLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable JSONObject Data);

  @Nullable
  public JSONObject getData() {
    return mData;
  }

  @NonNull
  public static ItemGroupMembersLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupMembersLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the label is added to root or root only supplies layout
    // parameters.
    return (ItemGroupMembersLabelBinding)inflateInternal(inflater, R.layout.item_group_members_label, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGroupMembersLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupMembersLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller adds the returned view.
    return (ItemGroupMembersLabelBinding)inflateInternal(inflater, R.layout.item_group_members_label, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGroupMembersLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupMembersLabelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from item_group_members_label for the cast to hold.
    return (ItemGroupMembersLabelBinding)bind(bindingComponent, view, R.layout.item_group_members_label);
  }
}
