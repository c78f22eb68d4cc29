/*
 * Base binding for layout fragment_create_group_step_3, holding a navigation LinearLayout and a
 * bindable CreateGroupPhotoFragment handler, with no data record. A subclass implements
 * setHandler, and the static inflate and bind overloads create or attach the binding, using
 * DataBindingUtil's default component when none is passed.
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

import edu.garvodor.myfossils.group.create.CreateGroupPhotoFragment;

public abstract class FragmentCreateGroupStep3Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout navigation;
    @Bindable
    protected CreateGroupPhotoFragment mHandler;
    /**
     * navigation arrives already located from the inflated layout; _localFieldCount goes unchanged
     * to ViewDataBinding.
     */
    protected FragmentCreateGroupStep3Binding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
    }
    public abstract void setHandler(@Nullable CreateGroupPhotoFragment Handler);
    @Nullable
    public CreateGroupPhotoFragment getHandler() {
        return mHandler;
    }
    @NonNull
    public static FragmentCreateGroupStep3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateGroupStep3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_create_group_step_3 with root as parent and attaches it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentCreateGroupStep3Binding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.fragment_create_group_step_3, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreateGroupStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateGroupStep3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and false, the view is inflated without a parent and not attached.
        return ViewDataBinding.<FragmentCreateGroupStep3Binding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.fragment_create_group_step_3, null, false, component);
    }
    @NonNull
    public static FragmentCreateGroupStep3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateGroupStep3Binding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that already exists instead of inflating one; the result is cast to this
        // type.
        return (FragmentCreateGroupStep3Binding)bind(component, view, edu.garvodor.myfossils.R.layout.fragment_create_group_step_3);
    }
}
