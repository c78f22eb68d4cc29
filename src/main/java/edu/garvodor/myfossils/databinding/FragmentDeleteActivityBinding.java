/*
 * Declares the binding type for the fragment_delete_activity layout. It exposes the layout's
 * delete button as a field and holds one bindable variable, the DeleteActivityDialogFragment
 * handler, whose setter a subclass implements. Static inflate and bind factories create or attach
 * a binding for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking counterparts.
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
import edu.garvodor.myfossils.dialogs.DeleteActivityDialogFragment;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

public abstract class FragmentDeleteActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckableProgressButton delete;

  /**
   * Written only by the subclass's setHandler and read back by getHandler, so it reflects the last
   * value set, including null.
   */
  @Bindable
  protected DeleteActivityDialogFragment mHandler;

  protected FragmentDeleteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableProgressButton delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
  }

  /**
   * Implementations must store the handler and schedule a rebind so the click listeners follow the
   * new value.
   */
  public abstract void setHandler(@Nullable DeleteActivityDialogFragment handler);

  @Nullable
  public DeleteActivityDialogFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentDeleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and inflateInternal returns a binding of this
    // type for it.
    return ViewDataBinding.<FragmentDeleteActivityBinding>inflateInternal(inflater, R.layout.fragment_delete_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentDeleteActivityBinding>inflateInternal(inflater, R.layout.fragment_delete_activity, null, false, component);
  }

  @NonNull
  public static FragmentDeleteActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast relies on the layout id selecting
    // this binding type.
    return (FragmentDeleteActivityBinding)bind(component, view, R.layout.fragment_delete_activity);
  }
}
