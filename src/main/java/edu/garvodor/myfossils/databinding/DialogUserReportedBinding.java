/*
 * Declares the abstract binding for the dialog_user_reported layout. It carries one bindable
 * variable, the UserReportedDialogFragment, and exposes the LinearLayout navigationRoot. Static
 * inflate and bind factories create the binding or look it up. setDialog is left to a subclass
 * such as DialogUserReportedBindingImpl, while getDialog returns the stored field.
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
import edu.garvodor.myfossils.dialogs.UserReportedDialogFragment;

@SuppressWarnings("unchecked")
public abstract class DialogUserReportedBinding extends ViewDataBinding {
  /**
   * The last dialog given to setDialog, possibly null; it is written by the subclass setter.
   */
  @Bindable
  protected UserReportedDialogFragment mDialog;

  public final LinearLayout navigationRoot;

  /**
   * The base class records the component, root and observed-field count, then the navigationRoot
   * view supplied by the subclass is kept.
   */
  protected DialogUserReportedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout navigationRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationRoot = navigationRoot;
  }

  public abstract void setDialog(@Nullable UserReportedDialogFragment dialog);

  public UserReportedDialogFragment getDialog() {
    return mDialog;
  }

  /**
   * Uses the default component; attachToParent decides whether the new root is added to parent or
   * only takes layout parameters from it.
   */
  @NonNull
  public static DialogUserReportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserReportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogUserReportedBinding>inflateInternal(inflater, R.layout.dialog_user_reported, parent, attachToParent, component);
  }

  @NonNull
  public static DialogUserReportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserReportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserReportedBinding>inflateInternal(inflater, R.layout.dialog_user_reported, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from dialog_user_reported, assuming the view
   * comes from that layout.
   */
  @NonNull
  public static DialogUserReportedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserReportedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUserReportedBinding)bind(component, view, R.layout.dialog_user_reported);
  }
}
