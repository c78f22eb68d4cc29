/*
 * Binds one group JSON object and a NavigationHandler to a group row: avatar, name, member count,
 * last-activity time, transition names and a Join/Joined toggle. setData and setHandler store
 * their value, OR in bit 0x1 or 0x2 and schedule a rebind; invalidateAll sets 0x4. executeBindings
 * snapshots and clears the flags and reads the JSON fields only when data or a full rebind is
 * pending. Whenever any bit is set, it uses is_member to pick the follow or unfollow listener.
 * Three cached listener objects carry the handler to the click targets.
 */
package edu.garvodor.myfossils.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.util.BinderAdaptersKt;

/**
 * One group row. The root carries the group as its tag, for showGroup and follow/unfollow, and
 * opens the group when clicked. The transition names are those of item_group_header for the same
 * group: "[prefix_]group_avatar_ID" and so on, where the prefix is the group's
 * "transition_prefix" ("my_group" for the copies in My Groups). Dirty bits: 0x1 data, 0x2 handler,
 * 0x4 full rebind.
 */
public class ItemGroupsGroupBindingImpl extends ItemGroupsGroupBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @Nullable
    private static final IncludedLayouts sIncludes;
    static {
        sIncludes = null;
    }

    // listeners
    private OnClickListenerImpl mHandlerShowGroupAndroidViewViewOnClickListener;
    /**
     * Both toggle listeners are kept once created; setValue points them at the current handler,
     * and only the one matching is_member is attached.
     */
    private OnClickListenerImpl1 mHandlerFollowAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerUnfollowAndroidViewViewOnClickListener;

    public ItemGroupsGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 navigationRoot, 1 groupHeader, 2 groupAvatar, 3 groupName, 4 groupInfo,
        // 5 groupActiveTime, 6 toggleFollow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGroupsGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The base constructor takes the views in field order (activeTime, avatar, header, info,
        // name, root, toggle), so the slot indexes are passed out of order: 5, 2, 1, 4, 3, 0, 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[6]
            );
        // Clearing the tags mapBindings used leaves them free; navigationRoot's tag is later
        // reused to hold the group.
        this.groupActiveTime.setTag(null);
        this.groupAvatar.setTag(null);
        this.groupHeader.setTag(null);
        this.groupInfo.setTag(null);
        this.groupName.setTag(null);
        this.navigationRoot.setTag(null);
        this.toggleFollow.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit; because 0x4 is inside the 0x5 and 0x7 masks, the first
        // pass reads data and builds listeners even if only one variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards pending data and handler bits, which the 0x4 bit already
                // covers in every mask below.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 7 match the notifyPropertyChanged calls in setData and setHandler.
        if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((edu.garvodor.myfossils.NavigationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        // The field is written before the bit is set under the lock, so a pass that sees 0x1 reads
        // this value or a newer one.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler) {
        // Handler changes set 0x2, which skips the JSON reads and the view text and only
        // re-evaluates the two click listeners.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep one consistent pair of values for the whole pass, even if a setter runs
        // meanwhile.
        org.jsonmap.JSONObject Data = mData;
        edu.garvodor.myfossils.NavigationHandler Handler = mHandler;
        boolean dataOptBooleanIsMember = false;
        java.lang.String dataOptStringAvatar = null;
        java.lang.String dataOptStringName = null;
        java.lang.String dataOptStringTransitionPrefix = null;
        int dataOptIntMemberCount = 0;
        int dataOptIntLastActivity = 0;
        java.lang.String transitionPrefix = null;
        java.lang.String groupInfoText = null;
        java.lang.String toggleFollowText = null;
        OnClickListenerImpl HandlerShowGroupAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener toggleFollowOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // is_member is read under any bit because the toggle listener choice depends on
                // it, even when only the handler changed.
                if (Data != null) {
                    // read data.optBoolean("is_member")
                    dataOptBooleanIsMember = Data.optBoolean("is_member");
                }

            if ((dirtyFlags & 0x5L) != 0) {

                    // With null data the strings stay null and the numbers 0; the views below are
                    // still updated with these values.
                    if (Data != null) {
                        // read data.optString("avatar")
                        dataOptStringAvatar = Data.optString("avatar");
                        // read data.optString("name")
                        dataOptStringName = Data.optString("name");
                        // read data.optInt("member_count")
                        dataOptIntMemberCount = Data.optInt("member_count");
                        // read data.optInt("last_activity")
                        dataOptIntLastActivity = Data.optInt("last_activity");
                        // read data.optString("transition_prefix")
                        dataOptStringTransitionPrefix = Data.optString("transition_prefix");
                    }


                    // read "Members: " + data.optInt("member_count")
                    groupInfoText = ("Members: ") + (dataOptIntMemberCount);
                    // read data.optBoolean("is_member") ? "Joined" : "Join"
                    toggleFollowText = ((dataOptBooleanIsMember) ? ("Joined") : ("Join"));
                    // An empty prefix gives the plain names, e.g. "group_avatar_5"; "my_group" gives
                    // "my_group_group_avatar_5".
                    transitionPrefix = ((TextUtils.isEmpty(dataOptStringTransitionPrefix)) ? ("") : (dataOptStringTransitionPrefix + "_"));
            }

                // With a null handler no listener is built, so both listeners stay null and the
                // views below lose their click listeners.
                if (Handler != null) {
                    // read data.optBoolean("is_member") ? handler::unfollow : handler::follow
                    toggleFollowOnClickListener = ((dataOptBooleanIsMember) ? ((((mHandlerUnfollowAndroidViewViewOnClickListener == null) ? (mHandlerUnfollowAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerUnfollowAndroidViewViewOnClickListener).setValue(Handler))) : ((((mHandlerFollowAndroidViewViewOnClickListener == null) ? (mHandlerFollowAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerFollowAndroidViewViewOnClickListener).setValue(Handler))));
                    // read handler::showGroup
                    HandlerShowGroupAndroidViewViewOnClickListener = (((mHandlerShowGroupAndroidViewViewOnClickListener == null) ? (mHandlerShowGroupAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerShowGroupAndroidViewViewOnClickListener).setValue(Handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The fonts are constants, so only the full rebind sets them.
            BinderAdaptersKt.setFont(this.groupActiveTime, "SourceSansPro-Light");
            BinderAdaptersKt.setFont(this.groupInfo, "SourceSansPro-Light");
            BinderAdaptersKt.setFont(this.groupName, "SourceSansPro-SemiBold");
        }
        // For example, {"member_count": 12, "is_member": true} gives "Members: 12", a checked
        // toggle reading "Joined" and, with a handler, the unfollow listener.
        if ((dirtyFlags & 0x5L) != 0) {

            // setTimeAgo receives the raw last_activity integer and the format "active %s".
            BinderAdaptersKt.setTimeAgo(this.groupActiveTime, dataOptIntLastActivity, "active %s");
            BinderAdaptersKt.setTransitionItem(this.groupActiveTime, transitionPrefix + "group_active_time", Data);
            // The my_account drawable is passed alongside the avatar URL, with a null string as
            // the last argument.
            BinderAdaptersKt.setRoundImageUrl(this.groupAvatar, dataOptStringAvatar, getDrawableFromResource(this.groupAvatar, R.drawable.my_account), (java.lang.String) null);
            BinderAdaptersKt.setTransitionItem(this.groupAvatar, transitionPrefix + "group_avatar", Data);
            BinderAdaptersKt.setTransitionItem(this.groupHeader, transitionPrefix + "group_header", Data);
            TextViewBindingAdapter.setText(this.groupInfo, groupInfoText);
            BinderAdaptersKt.setTransitionItem(this.groupInfo, transitionPrefix + "group_info", Data);
            TextViewBindingAdapter.setText(this.groupName, dataOptStringName);
            BinderAdaptersKt.setTransitionItem(this.groupName, transitionPrefix + "group_name", Data);
            // The root carries the whole group: showGroup reads the clicked view's tag, and
            // follow/unfollow read the tag of the navigation root.
            this.navigationRoot.setTag(Data);
            // The checked state and the label come from the same is_member value, so they stay in
            // step; a handler-only rebind leaves both untouched.
            this.toggleFollow.setChecked(dataOptBooleanIsMember);
            TextViewBindingAdapter.setText(this.toggleFollow, toggleFollowText);
            BinderAdaptersKt.setTransitionItem(this.toggleFollow, transitionPrefix + "toggleFollow", Data);
        }
        // The show-group listener depends on the handler alone, so a data-only change (0x1) skips
        // this call.
        if ((dirtyFlags & 0x6L) != 0) {

            this.navigationRoot.setOnClickListener(HandlerShowGroupAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Membership picks the listener, so a data change alone can switch it.
            this.toggleFollow.setOnClickListener(toggleFollowOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler last passed to setValue; the object is reused across rebinds.
         */
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller hand null straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view here is the navigation root, since this listener is only set on it.
            this.value.showGroup(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl1 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Receives the toggle button as the view, not the root.
            this.value.follow(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl2 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Like follow, it gets the toggle button; which of the two is attached follows
            // is_member at the last binding pass.
            this.value.unfollow(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
