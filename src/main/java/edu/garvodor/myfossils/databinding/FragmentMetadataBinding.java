package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.R;

/**
 * Binding for R.layout.fragment_metadata. It exposes a single LinearLayout named content.
 */
public abstract class FragmentMetadataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  /**
   * The content view is passed in by the subclass after it maps the layout's views.
   */
  protected FragmentMetadataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static FragmentMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the component set through DataBindingUtil.setDefaultComponent, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * <p><strong>this method is deprecated</strong>.
   */
  @NonNull
  @Deprecated
  public static FragmentMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate. With root non-null and
    // attachToRoot false, root supplies layout params only.
    return ViewDataBinding.<FragmentMetadataBinding>inflateInternal(inflater, R.layout.fragment_metadata, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * <p><strong>this method is deprecated</strong>.
   */
  @NonNull
  @Deprecated
  public static FragmentMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated view is returned detached.
    return ViewDataBinding.<FragmentMetadataBinding>inflateInternal(inflater, R.layout.fragment_metadata, null, false, component);
  }

  @NonNull
  public static FragmentMetadataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * <p><strong>this method is deprecated</strong>.
   */
  @NonNull
  @Deprecated
  public static FragmentMetadataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_metadata layout.
    return (FragmentMetadataBinding)bind(component, view, R.layout.fragment_metadata);
  }
}
