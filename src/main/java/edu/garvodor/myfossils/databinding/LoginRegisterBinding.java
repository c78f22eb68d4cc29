/*
 * Declares the typed view fields and two bindable variables for the login_register layout: a JSON
 * object of form data and a RegisterFragment handler. It also offers static factories that inflate
 * or bind that layout. Concrete subclasses supply setData and setHandler, and the getters only
 * return the protected fields those setters assign. Each inflate or bind overload without a
 * component argument forwards to its counterpart with DataBindingUtil's default component.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.login.RegisterFragment;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

import org.jsonmap.JSONObject;

public abstract class LoginRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout birthDate;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView loginLink;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordRepeated;

  @NonNull
  public final CheckableProgressButton registerButton;

  /**
   * Read by subclasses during a binding pass and written by setData; null is allowed and means no
   * form data is bound.
   */
  @Bindable
  protected JSONObject mData;

  /**
   * Written by setHandler; a null handler leaves the click targets without a receiver.
   */
  @Bindable
  protected RegisterFragment mHandler;

  /**
   * Receives views already located in the inflated tree and only stores them; _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  protected LoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout birthDate, LinearLayout container, EditText email, EditText firstName,
      EditText lastName, TextView loginLink, ImageView logo, EditText password,
      EditText passwordRepeated, CheckableProgressButton registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDate = birthDate;
    this.container = container;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.loginLink = loginLink;
    this.logo = logo;
    this.password = password;
    this.passwordRepeated = passwordRepeated;
    this.registerButton = registerButton;
  }

  public abstract void setData(@Nullable JSONObject data);

  @Nullable
  public JSONObject getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable RegisterFragment handler);

  @Nullable
  public RegisterFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static LoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.login_register and returns the binding created for it; attachToParent is
    // passed through unchanged, so with false the caller adds the root view itself.
    return ViewDataBinding.<LoginRegisterBinding>inflateInternal(inflater, R.layout.login_register, parent, attachToParent, component);
  }

  @NonNull
  public static LoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToParent is false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<LoginRegisterBinding>inflateInternal(inflater, R.layout.login_register, null, false, component);
  }

  public static LoginRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from login_register.
    return (LoginRegisterBinding)bind(component, view, R.layout.login_register);
  }
}
