package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.login.ForgotPasswordFragment;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

/**
 * Base binding for the login_forgot_password layout. It holds the views and the
 * ForgotPasswordFragment handler, and the subclass wires the clicks.
 */
public abstract class LoginForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CheckableProgressButton actionButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final ScrollView form;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final ImageView logo;

  @Bindable
  protected ForgotPasswordFragment mHandler;

  /**
   * The view arguments must arrive in the order the subclass passes them from its bindings array.
   */
  protected LoginForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableProgressButton actionButton, LinearLayout container, EditText email,
      LinearLayout emailLoginForm, ScrollView form, ProgressBar loginProgress, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.form = form;
    this.loginProgress = loginProgress;
    this.logo = logo;
  }

  public abstract void setHandler(@Nullable ForgotPasswordFragment handler);

  @Nullable
  public ForgotPasswordFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static LoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compiled code
   * is using DataBinding but Data Binding is disabled in a module. This method should
   * not be called directly.
   */
  @NonNull
  @Deprecated
  public static LoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginForgotPasswordBinding>inflateInternal(inflater, R.layout.login_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static LoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compiled code
   * is using DataBinding but Data Binding is disabled in a module. This method should
   * not be called directly.
   */
  @NonNull
  @Deprecated
  public static LoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginForgotPasswordBinding>inflateInternal(inflater, R.layout.login_forgot_password, null, false, component);
  }

  /**
   * Binds an already inflated view from the login_forgot_password layout.
   */
  public static LoginForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compiled code
   * is using DataBinding but Data Binding is disabled in a module. This method should
   * not be called directly.
   */
  @Deprecated
  public static LoginForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view belongs to another layout's binding.
    return (LoginForgotPasswordBinding)bind(component, view, R.layout.login_forgot_password);
  }
}
