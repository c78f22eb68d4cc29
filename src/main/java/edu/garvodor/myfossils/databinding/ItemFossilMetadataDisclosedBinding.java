/*
 * Abstract binding for the disclosed fossil metadata layout, exposing a bindable JSON data object
 * and a navigation handler but no view references. Callers obtain it through inflate or bind,
 * which pass the item_fossil_metadata_disclosed layout id to ViewDataBinding. Both variables are
 * then set through abstract setters that the concrete binding implements, and the getters just
 * return the stored fields.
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

import org.jsonmap.JSONObject;

public abstract class ItemFossilMetadataDisclosedBinding extends ViewDataBinding {
  /**
   * Protected so the concrete setter can write it before requesting a rebind.
   */
  @Bindable
  protected JSONObject mData;

  @Bindable
  protected NavigationHandler mHandler;

  /**
   * No views are held here, so only the local field count is forwarded.
   */
  protected ItemFossilMetadataDisclosedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable JSONObject data);

  @Nullable
  public JSONObject getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable NavigationHandler handler);

  @Nullable
  public NavigationHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemFossilMetadataDisclosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFossilMetadataDisclosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFossilMetadataDisclosedBinding>inflateInternal(inflater, R.layout.item_fossil_metadata_disclosed, root, attachToRoot, component);
  }

  /**
   * Root-less variant: inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemFossilMetadataDisclosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFossilMetadataDisclosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFossilMetadataDisclosedBinding>inflateInternal(inflater, R.layout.item_fossil_metadata_disclosed, null, false, component);
  }

  public static ItemFossilMetadataDisclosedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the bound view's layout is item_fossil_metadata_disclosed.
   */
  @Deprecated
  public static ItemFossilMetadataDisclosedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFossilMetadataDisclosedBinding)bind(component, view, R.layout.item_fossil_metadata_disclosed);
  }
}
