/*
 * Abstract binding for the item_fossil_use_last_data layout. It exposes the layout's checkbox and
 * holds a LastDataCheckboxListener as its bound data, which the concrete subclass wires to that
 * checkbox. Every inflate and bind factory ends in ViewDataBinding with this layout id, either
 * inflating new views or attaching to an existing view, and the default component is used when
 * none is passed.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.fossil.LastDataCheckboxListener;

public abstract class ItemFossilUseLastDataBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox useLastData;

  @Bindable
  protected LastDataCheckboxListener mData;

  protected ItemFossilUseLastDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox useLastData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.useLastData = useLastData;
  }

  public abstract void setData(@Nullable LastDataCheckboxListener data);

  @Nullable
  public LastDataCheckboxListener getData() {
    return mData;
  }

  @NonNull
  public static ItemFossilUseLastDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFossilUseLastDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fossil_use_last_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFossilUseLastDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFossilUseLastDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fossil_use_last_data, null, false, component);
  }

  public static ItemFossilUseLastDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFossilUseLastDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_fossil_use_last_data.
    return (ItemFossilUseLastDataBinding)bind(component, view, R.layout.item_fossil_use_last_data);
  }
}
