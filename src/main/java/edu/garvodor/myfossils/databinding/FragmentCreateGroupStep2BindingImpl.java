/*
 * Keeps a settings form's radio buttons and its step navigation in step with two bound variables,
 * a JSON object and a fragment. Each setter records its bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and redoes only the work they
 * select: the radio state comes from data and the listeners from the handler. The three listener
 * classes wrap the handler and are cached in fields, so a new handler retargets the same listener
 * objects rather than creating new ones.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;

/**
 * Binds the settings step of group creation to a GroupSubscriptionsFragment. Each RadioGroup's tag
 * is a form key and each RadioButton's tag its value; the handler's onRadioChange stores the checked
 * value in data, and the buttons show what data holds. The groups and buttons are found by id, so
 * their tags stay. Dirty bits: 0x1 data, 0x2 handler, 0x4 full rebind.
 */
public class FragmentCreateGroupStep2BindingImpl extends FragmentCreateGroupStep2Binding  {

    /**
     * No included layouts, so mapBindings has none to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; the
        // constructor casts those slots back to the widget types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_subscription_group, 3);
        sViewsWithIds.put(R.id.invitations_group, 4);
        sViewsWithIds.put(R.id.email_subscription_all, 5);
        sViewsWithIds.put(R.id.email_subscription_daily, 6);
        sViewsWithIds.put(R.id.email_subscription_weekly, 7);
        sViewsWithIds.put(R.id.email_subscription_no_emails, 8);
        sViewsWithIds.put(R.id.invitations_all, 9);
        sViewsWithIds.put(R.id.invitations_admin_and_mods, 10);
        sViewsWithIds.put(R.id.invitations_admins, 11);
        sViewsWithIds.put(R.id.navigation, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.RadioGroup mboundView3;
    @NonNull
    private final android.widget.RadioGroup mboundView4;
    // listeners
    private OnClickListenerImpl mHandlerPrevAndroidViewViewOnClickListener;
    /**
     * Each cached listener starts null, is created at the first rebind with a non-null handler and
     * is reused after that.
     */
    private OnClickListenerImpl1 mHandlerNextAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl mHandlerOnRadioChangeAndroidWidgetRadioGroupOnCheckedChangeListener;

    public FragmentCreateGroupStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 the root, 1 prev, 2 next (by tag), then 3 to 12 by id: the two groups, the
        // seven buttons and the navigation row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGroupStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are bound, hence 0, which is why onFieldChange returns false. The
        // buttons follow the superclass's parameter order, not the slot order: slot 8 is passed
        // before slot 7.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // The groups keep their tags: they are the form keys.
        this.mboundView3 = (android.widget.RadioGroup) bindings[3];
        this.mboundView4 = (android.widget.RadioGroup) bindings[4];
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks for it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: bit 0x4 falls in both masks, 0x5
                // and 0x6, so a full rebind redoes every step. The field's all-ones initializer
                // runs before the constructor body and is replaced by this.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts: data, handler or full rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 2: data, 7: handler
        if (BR.data == variableId) {
            // A value of another type fails the cast with a ClassCastException; null passes and
            // clears the variable.
            setData((org.jsonmap.JSONObject) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((edu.garvodor.myfossils.group.create.GroupSubscriptionsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps earlier pending bits: setData and then setHandler before a rebind leave
            // 0x3, and both steps run.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable edu.garvodor.myfossils.group.create.GroupSubscriptionsFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // bits for the next one and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.jsonmap.JSONObject data = mData;
        edu.garvodor.myfossils.group.create.GroupSubscriptionsFragment handler = mHandler;
        java.lang.String dataOptStringEmailSubscription = null;
        java.lang.String dataOptStringInvitations = null;
        android.view.View.OnClickListener handlerPrevAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerNextAndroidViewViewOnClickListener = null;
        android.widget.RadioGroup.OnCheckedChangeListener handlerOnRadioChangeAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        // 0x5 selects data or full rebind. Example: setHandler alone leaves 0x2, and 0x2 & 0x5 is
        // 0, so the buttons keep their state.
        if ((dirtyFlags & 0x5L) != 0) {

                // A missing key reads as "", which checks no button.
                if (data != null) {
                    // read data.optString("email_subscription")
                    dataOptStringEmailSubscription = data.optString("email_subscription");
                    // read data.optString("invitations")
                    dataOptStringInvitations = data.optString("invitations");
                }
        }
        // 0x6 selects handler or full rebind, so a data change alone leaves the listeners
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null handler the listener locals stay null.
                if (handler != null) {
                    // read handler::prev
                    handlerPrevAndroidViewViewOnClickListener = (((mHandlerPrevAndroidViewViewOnClickListener == null) ? (mHandlerPrevAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerPrevAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::next
                    handlerNextAndroidViewViewOnClickListener = (((mHandlerNextAndroidViewViewOnClickListener == null) ? (mHandlerNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerNextAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onRadioChange
                    handlerOnRadioChangeAndroidWidgetRadioGroupOnCheckedChangeListener = (((mHandlerOnRadioChangeAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mHandlerOnRadioChangeAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mHandlerOnRadioChangeAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The values are the RadioButton tags of the layout.
            CompoundButtonBindingAdapter.setChecked(this.emailSubscriptionAll, "all".equals(dataOptStringEmailSubscription));
            // Example: data holding "email_subscription" "daily" and no "invitations" checks only
            // this button. The other three email buttons and all three invitation buttons get
            // false, since "" matches none.
            CompoundButtonBindingAdapter.setChecked(this.emailSubscriptionDaily, "daily".equals(dataOptStringEmailSubscription));
            CompoundButtonBindingAdapter.setChecked(this.emailSubscriptionWeekly, "weekly".equals(dataOptStringEmailSubscription));
            CompoundButtonBindingAdapter.setChecked(this.emailSubscriptionNoEmails, "no_emails".equals(dataOptStringEmailSubscription));
            // The two strings are compared separately, so "all" in one field checks only its own
            // group's button.
            CompoundButtonBindingAdapter.setChecked(this.invitationsAll, "all".equals(dataOptStringInvitations));
            CompoundButtonBindingAdapter.setChecked(this.invitationsAdminAndMods, "admins_and_mods".equals(dataOptStringInvitations));
            CompoundButtonBindingAdapter.setChecked(this.invitationsAdmins, "admins".equals(dataOptStringInvitations));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null handler removes the listeners.
            this.mboundView1.setOnClickListener(handlerPrevAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerNextAndroidViewViewOnClickListener);
            // One listener instance serves both groups; onRadioChange receives the changed group
            // as its first argument, so the group passed identifies which form key changed.
            this.mboundView3.setOnCheckedChangeListener(handlerOnRadioChangeAndroidWidgetRadioGroupOnCheckedChangeListener);
            this.mboundView4.setOnCheckedChangeListener(handlerOnRadioChangeAndroidWidgetRadioGroupOnCheckedChangeListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.group.create.GroupSubscriptionsFragment value;
        /**
         * Retargets the cached listener and returns it, or returns null for a null handler so the
         * view gets no listener.
         */
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.group.create.GroupSubscriptionsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's prev, using the value from the last
            // setValue.
            this.value.prev(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.group.create.GroupSubscriptionsFragment value;
        /**
         * Same contract as OnClickListenerImpl.setValue, for the next arrow.
         */
        public OnClickListenerImpl1 setValue(edu.garvodor.myfossils.group.create.GroupSubscriptionsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.next(arg0); 
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private edu.garvodor.myfossils.group.create.GroupSubscriptionsFragment value;
        /**
         * Same contract again; one returned instance is attached to both groups.
         */
        public OnCheckedChangeListenerImpl setValue(edu.garvodor.myfossils.group.create.GroupSubscriptionsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Passes the group and the id of the newly checked button to onRadioChange.
            this.value.onRadioChange(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
