/*
 * Declares the abstract binding base for the dialog_flag_user layout. It holds two views and three
 * bindable variables (a NavigationHandler, the FlagUserDialogFragment and a JSONObject of data),
 * leaves the setters to a subclass, and offers static inflate and bind factories that create the
 * concrete binding.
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

import edu.garvodor.myfossils.NavigationHandler;
import edu.garvodor.myfossils.dialogs.FlagUserDialogFragment;

import org.jsonmap.JSONObject;

public abstract class DialogFlagUserBinding extends ViewDataBinding {
  /**
   * The getters read these fields directly, and only the abstract setters are declared here, so
   * writes go through the concrete binding.
   */
  @Bindable
  protected edu.garvodor.myfossils.NavigationHandler mHandler;

  @Bindable
  protected edu.garvodor.myfossils.dialogs.FlagUserDialogFragment mDialog;

  @Bindable
  protected JSONObject mData;

  public final LinearLayout navigationRoot;

  public final View progressBar;

  protected DialogFlagUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout navigationRoot, View progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationRoot = navigationRoot;
    this.progressBar = progressBar;
  }

  public abstract void setHandler(@Nullable NavigationHandler Handler);

  @Nullable
  public NavigationHandler getHandler() {
    return mHandler;
  }

  public abstract void setDialog(@Nullable FlagUserDialogFragment Dialog);

  @Nullable
  public FlagUserDialogFragment getDialog() {
    return mDialog;
  }

  public abstract void setData(@Nullable JSONObject data);

  @Nullable
  public JSONObject getData() {
    return mData;
  }

  @NonNull
  public static DialogFlagUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFlagUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFlagUserBinding>inflateInternal(inflater,
        edu.garvodor.myfossils.R.layout.dialog_flag_user, root, attachToRoot,
        component);
  }

  @NonNull
  public static DialogFlagUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFlagUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFlagUserBinding>inflateInternal(inflater,
        edu.garvodor.myfossils.R.layout.dialog_flag_user, null, false, component);
  }

  @NonNull
  public static DialogFlagUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFlagUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from dialog_flag_user. The cast
    // assumes the view really came from that layout.
    return (DialogFlagUserBinding) bind(component, view, edu.garvodor.myfossils.R.layout.dialog_flag_user);
  }
}
