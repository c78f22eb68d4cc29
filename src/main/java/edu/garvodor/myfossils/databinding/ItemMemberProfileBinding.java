/*
 * Describes the typed binding for a member's profile header, with one input: the member JSON
 * object. The header container is exposed as a field that the concrete subclass passes to the
 * constructor. The static factories without a component argument use DataBindingUtil's default
 * component and forward to deprecated twins. Those twins have the library inflate or bind
 * item_member_profile and cast the result.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.R;

import org.jsonmap.JSONObject;

/**
 * Base for item_member_profile: a member's avatar, name and about text in a header, driven by the
 * member JSON object.
 */
public abstract class ItemMemberProfileBinding extends ViewDataBinding {
  /**
   * The header container view; final and assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout header;

  /**
   * The member being shown, held by reference; it is null until setData is called.
   */
  @Bindable protected JSONObject mData;

  /**
   * The superclass is set up first, then the header view is stored.
   */
  protected ItemMemberProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  /**
   * Implementations store the member, mark it dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable JSONObject Data);

  @Nullable
  public JSONObject getData() {
    // Returns the stored member without any rebind or key checks.
    return mData;
  }

  @NonNull
  public static ItemMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies the parent used for the layout's layout_
    // attributes.
    return (ItemMemberProfileBinding)inflateInternal(inflater, R.layout.item_member_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root the header layout's own layout_ attributes are not applied.
    return (ItemMemberProfileBinding)inflateInternal(inflater, R.layout.item_member_profile, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMemberProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_member_profile.
    return (ItemMemberProfileBinding)bind(bindingComponent, view, R.layout.item_member_profile);
  }
}
