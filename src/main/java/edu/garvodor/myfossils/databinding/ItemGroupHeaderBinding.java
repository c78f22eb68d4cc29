/*
 * Abstract binding for the group header layout. It exposes ten views as public final fields,
 * passed in through the constructor, plus a bindable navigation handler and a JSON object. Static
 * factories inflate item_group_header or attach to an existing view and cast the result to this
 * type. The overloads without a component argument forward DataBindingUtil's default one.
 * Subclasses implement the two abstract setters.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.NavigationHandler;
import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

import org.jsonmap.JSONObject;

public abstract class ItemGroupHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView expand;

  @NonNull
  public final TextView groupActiveTime;

  @NonNull
  public final ImageView groupAvatar;

  /**
   * Typed as a plain View, unlike the other fields, so only View methods are available on it.
   */
  @NonNull
  public final View groupHeader;

  @NonNull
  public final AppCompatTextView groupInfo;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ConstraintLayout navigationRoot;

  @NonNull
  public final CheckableProgressButton toggleFollow;

  @NonNull
  public final TextView viewAllImages;

  /**
   * getHandler returns this field as it stands; it is null until set.
   */
  @Bindable protected NavigationHandler mHandler;

  @Bindable protected JSONObject mData;

  /**
   * The view parameters are stored in the same order they are declared. The fields are marked
   * NonNull, so a subclass should pass every view.
   */
  protected ItemGroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView expand, TextView groupActiveTime, ImageView groupAvatar,
      View groupHeader, AppCompatTextView groupInfo, TextView groupName,
      ConstraintLayout navigationRoot, CheckableProgressButton toggleFollow,
      TextView viewAllImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.expand = expand;
    this.groupActiveTime = groupActiveTime;
    this.groupAvatar = groupAvatar;
    this.groupHeader = groupHeader;
    this.groupInfo = groupInfo;
    this.groupName = groupName;
    this.navigationRoot = navigationRoot;
    this.toggleFollow = toggleFollow;
    this.viewAllImages = viewAllImages;
  }

  /**
   * getHandler below returns mHandler, the field a subclass sets here.
   */
  public abstract void setHandler(@Nullable NavigationHandler Handler);

  @Nullable
  public NavigationHandler getHandler() {
    return mHandler;
  }

  public abstract void setData(@Nullable JSONObject Data);

  @Nullable
  public JSONObject getData() {
    return mData;
  }

  @NonNull
  public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated header is added to root or root only supplies
    // layout parameters.
    return (ItemGroupHeaderBinding)inflateInternal(inflater, R.layout.item_group_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller adds the returned root view.
    return (ItemGroupHeaderBinding)inflateInternal(inflater, R.layout.item_group_header, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGroupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from item_group_header for the cast to this type to hold.
    return (ItemGroupHeaderBinding)bind(bindingComponent, view, R.layout.item_group_header);
  }
}
