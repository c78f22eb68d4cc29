/*
 * Declares the views and bindable variables of the fourth group-creation layout, and the static
 * factories that inflate or bind it. It holds a finish button, a friends RecyclerView, a progress
 * bar view, a JSONObject data variable and a CreateGroupInvitesFragment handler. Setting the
 * variables is left to the subclass.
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

import org.jsonmap.JSONObject;

public abstract class FragmentCreateGroupStep4Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final edu.garvodor.myfossils.ui.CheckableProgressButton finishButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView friends;
    @NonNull
    public final View progressBar;
    @Bindable
    protected JSONObject mData;
    @Bindable
    protected edu.garvodor.myfossils.group.create.CreateGroupInvitesFragment mHandler;

    /**
     * The three views come from the bindings array that the subclass maps. _localFieldCount, the
     * number of observable fields the subclass may register, is passed to ViewDataBinding
     * unchanged.
     */
    protected FragmentCreateGroupStep4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , edu.garvodor.myfossils.ui.CheckableProgressButton finishButton
        , androidx.recyclerview.widget.RecyclerView friends
        , View progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishButton = finishButton;
        this.friends = friends;
        this.progressBar = progressBar;
    }
    /**
     * The subclass decides whether setting data leads to a rebind; getData only returns the stored
     * reference.
     */
    public abstract void setData(@Nullable JSONObject Data);
    @Nullable
    public JSONObject getData() {
        return mData;
    }
    public abstract void setHandler(@Nullable edu.garvodor.myfossils.group.create.CreateGroupInvitesFragment Handler);
    @Nullable
    public edu.garvodor.myfossils.group.create.CreateGroupInvitesFragment getHandler() {
        return mHandler;
    }

    /**
     * The overloads without a component delegate to the ones that take one, passing
     * DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentCreateGroupStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateGroupStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_create_group_step_4 into a binding of this type, attaching it to root
        // only when attachToRoot is true.
        return ViewDataBinding.<FragmentCreateGroupStep4Binding>inflateInternal(inflater, R.layout.fragment_create_group_step_4, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreateGroupStep4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateGroupStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the layout without attaching it to any view hierarchy.
        return ViewDataBinding.<FragmentCreateGroupStep4Binding>inflateInternal(inflater, R.layout.fragment_create_group_step_4,
                null, false, component);
    }
    @NonNull
    public static FragmentCreateGroupStep4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateGroupStep4Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already has this layout inflated, instead of inflating a new one.
        return (FragmentCreateGroupStep4Binding)bind(component, view, R.layout.fragment_create_group_step_4);
    }
}
