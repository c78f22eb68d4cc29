/*
 * Declares the two reachable views of the delete-account layout, a consequences check box and a
 * delete CheckableProgressButton, plus the bindable DeleteAccountDialogFragment handler. Static
 * factories inflate fragment_delete_account or bind an existing view. The handler setter is left
 * to the subclass, which decides how a new handler reaches the views.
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

public abstract class FragmentDeleteAccountBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox consequencesMark;
    @NonNull
    public final edu.garvodor.myfossils.ui.CheckableProgressButton delete;
    @Bindable
    protected edu.garvodor.myfossils.dialogs.DeleteAccountDialogFragment mHandler;

    /**
     * The check box and the delete button are the objects the subclass takes from its bindings
     * array. _localFieldCount is passed through to ViewDataBinding unchanged.
     */
    protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox consequencesMark
        , edu.garvodor.myfossils.ui.CheckableProgressButton delete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consequencesMark = consequencesMark;
        this.delete = delete;
    }
    public abstract void setHandler(@Nullable edu.garvodor.myfossils.dialogs.DeleteAccountDialogFragment Handler);
    @Nullable
    public edu.garvodor.myfossils.dialogs.DeleteAccountDialogFragment getHandler() {
        return mHandler;
    }

    /**
     * The overloads without a component pass DataBindingUtil's default component to the deprecated
     * forms they call.
     */
    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root unattached.
        return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account,
                null, false, component);
    }
    @NonNull
    public static FragmentDeleteAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that already has this layout inflated, instead of inflating a new one.
        return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
    }
}
