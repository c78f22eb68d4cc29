/*
 * Abstract binding for the item_total_upload layout, holding one nullable Integer variable. Every
 * static inflate and bind method ends in inflateInternal or bind with that layout id, and the
 * subclass supplies setData.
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

public abstract class ItemTotalUploadBinding extends ViewDataBinding {
  /**
   * The subclass's setData writes this field, and getData returns it as is, which may be null.
   */
  @Bindable
  protected Integer mData;

  protected ItemTotalUploadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Integer data);

  @Nullable
  public Integer getData() {
    return mData;
  }

  /**
   * Overloads without a component pass DataBindingUtil's default component and delegate to the
   * forms that take an explicit component.
   */
  @NonNull
  public static ItemTotalUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTotalUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTotalUploadBinding>inflateInternal(inflater, R.layout.item_total_upload, root, attachToRoot, component);
  }
  @NonNull
  public static ItemTotalUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTotalUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached anywhere and the caller must add
    // it.
    return ViewDataBinding.<ItemTotalUploadBinding>inflateInternal(inflater, R.layout.item_total_upload, null, false, component);
  }
  public static ItemTotalUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemTotalUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTotalUploadBinding)bind(component, view, R.layout.item_total_upload);
  }
}
