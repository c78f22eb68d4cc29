/*
 * Abstract binding for the login layout. It exposes ten views as final public fields and holds a
 * nullable LoginFragment handler variable whose setter the subclass supplies. The static inflate
 * overloads build the view tree from R.layout.login and use DataBindingUtil's default component
 * when none is given. bind attaches the binding to a view that already exists.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.login.LoginFragment;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout contentForm;
    @NonNull
    public final EditText email;
    @NonNull
    public final LinearLayout emailLoginForm;
    @NonNull
    public final ScrollView form;
    @NonNull
    public final CheckableProgressButton login;
    @NonNull
    public final ConstraintLayout loginLayout;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final EditText password;
    /**
     * Typed as a plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View progressBar;
    /**
     * Null until setHandler runs; getHandler returns it unchanged.
     */
    @Bindable
    protected LoginFragment mHandler;

    /**
     * Views must be passed in exactly this order. Several share a type (three LinearLayouts, two
     * EditTexts), so a swapped pair still compiles but wires the wrong view to a field.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , LinearLayout contentForm
        , EditText email
        , LinearLayout emailLoginForm
        , ScrollView form
        , CheckableProgressButton login
        , ConstraintLayout loginLayout
        , ImageView logo
        , EditText password
        , View progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentForm = contentForm;
        this.email = email;
        this.emailLoginForm = emailLoginForm;
        this.form = form;
        this.login = login;
        this.loginLayout = loginLayout;
        this.logo = logo;
        this.password = password;
        this.progressBar = progressBar;
    }
    

    public abstract void setHandler(@Nullable LoginFragment Handler);
    

    @Nullable
    public LoginFragment getHandler() {
        return mHandler;
    }
    
    /**
     * With a parent, the parent supplies layout params, and attachToRoot decides whether the new
     * view is also added to it.
     */
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, root, attachToRoot, component);
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, null, false, component);
    }
    public static LoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from the login layout and casts the result to this type.
        return (LoginBinding)bind(component, view, R.layout.login);
    }
}
