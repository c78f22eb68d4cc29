/*
 * Abstract binding for the group member row. It holds four views as public final fields, a
 * bindable JSON object for the member and a navigation handler for clicks. The static factories
 * inflate item_group_member or attach to an existing view and cast the result to this type. The
 * overloads without a component argument forward DataBindingUtil's default one.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.NavigationHandler;
import edu.garvodor.myfossils.R;

import org.jsonmap.JSONObject;

public abstract class ItemGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView textView;

  @Bindable protected JSONObject mData;

  @Bindable protected NavigationHandler mHandler;

  /**
   * Views arrive in field order (author name, avatar, header, text), and
   * ItemGroupMemberBindingImpl passes them from its mapped array.
   */
  protected ItemGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorName, ImageView avatar, LinearLayout header, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.avatar = avatar;
    this.header = header;
    this.textView = textView;
  }

  /**
   * ItemGroupMemberBindingImpl stores the object, marks it dirty and requests a rebind of the
   * name, avatar, header tag, transitions and activity text.
   */
  public abstract void setData(@Nullable JSONObject Data);

  @Nullable
  public JSONObject getData() {
    return mData;
  }

  /**
   * ItemGroupMemberBindingImpl wraps the handler in the header's click listener on the next pass.
   */
  public abstract void setHandler(@Nullable NavigationHandler Handler);

  @Nullable
  public NavigationHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the row is added to root or root only supplies layout
    // parameters.
    return (ItemGroupMemberBinding)inflateInternal(inflater, R.layout.item_group_member, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller adds the returned view.
    return (ItemGroupMemberBinding)inflateInternal(inflater, R.layout.item_group_member, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be inflated from item_group_member for the cast to hold.
    return (ItemGroupMemberBinding)bind(bindingComponent, view, R.layout.item_group_member);
  }
}
