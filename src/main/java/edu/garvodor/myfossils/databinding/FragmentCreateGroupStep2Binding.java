/*
 * Base binding for layout fragment_create_group_step_2, holding seven RadioButton views and a
 * navigation LinearLayout passed in by a subclass constructor, plus two bindable values: a
 * JSONObject record and a GroupSubscriptionsFragment handler. Subclasses implement the two
 * setters, while the getters here just return the stored fields. The static inflate and bind
 * overloads create or attach the binding for that layout, filling in DataBindingUtil's default
 * component when none is given.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.group.create.GroupSubscriptionsFragment;

import org.jsonmap.JSONObject;

public abstract class FragmentCreateGroupStep2Binding extends ViewDataBinding {
    @NonNull
    public final RadioButton emailSubscriptionAll;
    @NonNull
    public final RadioButton emailSubscriptionDaily;
    @NonNull
    public final RadioButton emailSubscriptionNoEmails;
    @NonNull
    public final RadioButton emailSubscriptionWeekly;
    @NonNull
    public final RadioButton invitationsAdminAndMods;
    @NonNull
    public final RadioButton invitationsAdmins;
    @NonNull
    public final RadioButton invitationsAll;
    @NonNull
    public final LinearLayout navigation;
    /**
     * Only subclasses write these, through the abstract setters; callers read them with getData
     * and getHandler.
     */
    @Bindable
    protected JSONObject mData;
    @Bindable
    protected GroupSubscriptionsFragment mHandler;
    /**
     * The views arrive already located from the inflated layout, and _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected FragmentCreateGroupStep2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, RadioButton emailSubscriptionAll, RadioButton emailSubscriptionDaily,
        RadioButton emailSubscriptionNoEmails, RadioButton emailSubscriptionWeekly,
        RadioButton invitationsAdminAndMods, RadioButton invitationsAdmins,
        RadioButton invitationsAll, LinearLayout navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailSubscriptionAll = emailSubscriptionAll;
        this.emailSubscriptionDaily = emailSubscriptionDaily;
        this.emailSubscriptionNoEmails = emailSubscriptionNoEmails;
        this.emailSubscriptionWeekly = emailSubscriptionWeekly;
        this.invitationsAdminAndMods = invitationsAdminAndMods;
        this.invitationsAdmins = invitationsAdmins;
        this.invitationsAll = invitationsAll;
        this.navigation = navigation;
    }
    public abstract void setData(@Nullable JSONObject Data);
    @Nullable
    public JSONObject getData() {
        return mData;
    }
    public abstract void setHandler(@Nullable GroupSubscriptionsFragment Handler);
    @Nullable
    public GroupSubscriptionsFragment getHandler() {
        return mHandler;
    }
    @NonNull
    public static FragmentCreateGroupStep2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateGroupStep2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_create_group_step_2 with root as parent and attaches
        // the result only when attachToRoot is true.
        return ViewDataBinding.<FragmentCreateGroupStep2Binding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.fragment_create_group_step_2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreateGroupStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateGroupStep2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and false, the view is inflated without a parent and is not attached
        // anywhere.
        return ViewDataBinding.<FragmentCreateGroupStep2Binding>inflateInternal(inflater, edu.garvodor.myfossils.R.layout.fragment_create_group_step_2, null, false, component);
    }
    @NonNull
    public static FragmentCreateGroupStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateGroupStep2Binding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that already exists instead of inflating one; the result is cast to this
        // type.
        return (FragmentCreateGroupStep2Binding)bind(component, view, edu.garvodor.myfossils.R.layout.fragment_create_group_step_2);
    }
}
