/*
 * Abstract binding for the fossil metadata content layout, carrying a single bindable JSON data
 * variable and no public view references. The static inflate and bind factories all resolve to
 * ViewDataBinding with the item_fossil_metadata_content layout id. The concrete subclass
 * implements setData to store the value and schedule a rebind.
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

public abstract class ItemFossilMetadataContentBinding extends ViewDataBinding {
  @Bindable
  protected JSONObject mData;

  /**
   * Passes only the local field count up; the subclass keeps its own private view fields.
   */
  protected ItemFossilMetadataContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable JSONObject data);

  @Nullable
  public JSONObject getData() {
    return mData;
  }

  /**
   * Shorthand that supplies the default binding component.
   */
  @NonNull
  public static ItemFossilMetadataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFossilMetadataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFossilMetadataContentBinding>inflateInternal(inflater, R.layout.item_fossil_metadata_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFossilMetadataContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFossilMetadataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFossilMetadataContentBinding>inflateInternal(inflater, R.layout.item_fossil_metadata_content, null, false, component);
  }

  /**
   * Wraps an existing view; the cast in the overload assumes the view was inflated from
   * item_fossil_metadata_content.
   */
  public static ItemFossilMetadataContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFossilMetadataContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFossilMetadataContentBinding)bind(component, view, R.layout.item_fossil_metadata_content);
  }
}
