/*
 * Describes the typed binding for one group row, which holds its views in public fields and two
 * bindable inputs: the group JSON object and a navigation handler. The concrete subclass passes
 * the row's views to the constructor once, so callers use these fields instead of looking views
 * up. Every factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin asks the library to inflate or bind
 * item_groups_group and casts the result.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.NavigationHandler;
import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

import org.jsonmap.JSONObject;

/**
 * Base for item_groups_group, one group in the Groups tab: avatar, name, member count, last
 * activity and the join button, driven by a group JSON object and a navigation handler.
 */
public abstract class ItemGroupsGroupBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned only in the constructor, so it keeps pointing at the
   * same view for the binding's lifetime.
   */
  @NonNull
  public final TextView groupActiveTime;

  @NonNull
  public final ImageView groupAvatar;

  @NonNull
  public final View groupHeader;

  @NonNull
  public final TextView groupInfo;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final FrameLayout navigationRoot;

  /**
   * The join button's type is the app's own CheckableProgressButton, not a framework widget.
   */
  @NonNull
  public final CheckableProgressButton toggleFollow;

  /**
   * The group being shown, or null before setData. The object is stored by reference, so edits
   * made to it elsewhere show up only after a rebind.
   */
  @Bindable protected JSONObject mData;

  /**
   * Receives the row's navigation; it is null until setHandler is called.
   */
  @Bindable protected NavigationHandler mHandler;

  /**
   * The view parameters follow the alphabetical order of the field names. Several share a type
   * (four are TextView or View), so passing them in a different order still compiles but wires the
   * wrong views.
   */
  protected ItemGroupsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupActiveTime, ImageView groupAvatar, View groupHeader, TextView groupInfo,
      TextView groupName, FrameLayout navigationRoot, CheckableProgressButton toggleFollow) {
    // The superclass must be set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupActiveTime = groupActiveTime;
    this.groupAvatar = groupAvatar;
    this.groupHeader = groupHeader;
    this.groupInfo = groupInfo;
    this.groupName = groupName;
    this.navigationRoot = navigationRoot;
    this.toggleFollow = toggleFollow;
  }

  /**
   * Implementations store the group, mark it dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable JSONObject Data);

  @Nullable
  public JSONObject getData() {
    // Returns the stored group as is; nothing here reads or validates its keys.
    return mData;
  }

  /**
   * Implementations store the handler, mark it dirty and schedule a rebind.
   */
  public abstract void setHandler(@Nullable NavigationHandler Handler);

  @Nullable
  public NavigationHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemGroupsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the row is added to root at once.
    return (ItemGroupsGroupBinding)inflateInternal(inflater, R.layout.item_groups_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGroupsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root the row's layout_ attributes are not applied.
    return (ItemGroupsGroupBinding)inflateInternal(inflater, R.layout.item_groups_group, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGroupsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupsGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_groups_group.
    return (ItemGroupsGroupBinding)bind(bindingComponent, view, R.layout.item_groups_group);
  }
}
