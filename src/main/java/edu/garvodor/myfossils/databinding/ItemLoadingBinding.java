/*
 * Describes the typed binding for the loading row, which has no inputs, so the class only offers
 * the static factories. Each factory without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. That twin has the library inflate or bind item_loading
 * and casts the result to this type.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.R;

/**
 * Base for item_loading, the progress row at the end of a list that is loading its next page. It
 * has no variables and no named views.
 */
public abstract class ItemLoadingBinding extends ViewDataBinding {
  /**
   * With no variables there are no setters; _localFieldCount is passed to the base binding
   * unchanged.
   */
  protected ItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent stored one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the row is added to root straight away.
    return (ItemLoadingBinding)inflateInternal(inflater, R.layout.item_loading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root the row's own layout_ attributes are not applied.
    return (ItemLoadingBinding)inflateInternal(inflater, R.layout.item_loading, null, false, bindingComponent);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View view) {
    // For a view already inflated from item_loading.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_loading.
    return (ItemLoadingBinding)bind(bindingComponent, view, R.layout.item_loading);
  }
}
