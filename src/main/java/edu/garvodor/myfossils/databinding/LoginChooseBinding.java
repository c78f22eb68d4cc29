package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.login.ChooseFragment;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

/**
 * Base binding for the login_choose layout. It holds the views and the ChooseFragment handler, and
 * the subclass sets the listeners.
 */
public abstract class LoginChooseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView policy;

  @NonNull
  public final CheckableProgressButton showLogin;

  @NonNull
  public final CheckableProgressButton showRegister;

  @Bindable
  protected ChooseFragment mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views must
   * arrive in the order the subclass passes them.
   */
  protected LoginChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView logo, TextView policy, CheckableProgressButton showLogin,
      CheckableProgressButton showRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.logo = logo;
    this.policy = policy;
    this.showLogin = showLogin;
    this.showRegister = showRegister;
  }

  public abstract void setHandler(@Nullable ChooseFragment handler);

  @Nullable
  public ChooseFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static LoginChooseBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LoginChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginChooseBinding>inflateInternal(inflater, R.layout.login_choose, root, attachToRoot, component);
  }

  @NonNull
  public static LoginChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The root's layout params are therefore not
    // resolved against any container.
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
  public static LoginChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginChooseBinding>inflateInternal(inflater, R.layout.login_choose, null, false, component);
  }

  /**
   * Binds a view that is already inflated, which must come from the login_choose layout.
   */
  public static LoginChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compiled code
   * is using DataBinding but Data Binding is disabled in a module. This method should
   * not be called directly.
   */
  @Deprecated
  public static LoginChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view belongs to another layout's binding.
    return (LoginChooseBinding)bind(component, view, R.layout.login_choose);
  }
}
