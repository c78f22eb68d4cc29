/*
 * Binds a group header's views to a JSON group object and a navigation handler. The setters mark
 * bits 0x1 and 0x2 and request a rebind. executeBindings reads is_member on any pass, reads the
 * other group fields only when data or a full rebind is pending, and sets the constant fonts and
 * link listener only on a full rebind. The follow button's text, checked state and listener all
 * follow is_member, and every transition name is built from one shared prefix. Listener objects
 * are cached in fields and retargeted when the handler changes.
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
 * The header of a group page. The root carries the group as its tag, which follow/unfollow,
 * showGroupGallery and the "members:" link of the info line read. The transition names match those
 * of the group's row in item_groups_group: "[prefix_]group_avatar_ID" and so on, with the group's
 * "transition_prefix". Dirty bits: 0x1 handler, 0x2 data, 0x4 full rebind.
 */
public class ItemGroupHeaderBindingImpl extends ItemGroupHeaderBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null: no view is looked up by id, so mapBindings fills the ten slots from the layout's
        // bound views alone.
        sViewsWithIds = null;
    }

    @Nullable
    private static final IncludedLayouts sIncludes;
    static {
        // No included layouts.
        sIncludes = null;
    }

    // listeners
    private OnClickListenerImpl mHandlerShowGroupGalleryAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerFollowAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerUnfollowAndroidViewViewOnClickListener;

    public ItemGroupHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 navigationRoot, 1 groupHeader, 2 groupAvatar, 3 groupName, 4 groupInfo,
        // 5 groupActiveTime, 6 toggleFollow, 7 viewAllImages, 8 description, 9 expand.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGroupHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // No observable fields, hence 0. The views go to the superclass in its parameter order, so
        // slot 8, description, comes first and slot 0, the root, second to last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each tag is cleared here; navigationRoot and description get the group as their tag
        // later, in executeBindings.
        this.description.setTag(null);
        this.expand.setTag(null);
        this.groupActiveTime.setTag(null);
        this.groupAvatar.setTag(null);
        this.groupHeader.setTag(null);
        this.groupInfo.setTag(null);
        this.groupName.setTag(null);
        this.navigationRoot.setTag(null);
        this.toggleFollow.setTag(null);
        this.viewAllImages.setTag(null);
        // Stores this binding on the root, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in every mask used below (0x7, 0x6, 0x5 and the 0x4 font step), so
                // a full rebind redoes them all.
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
        // Returns false for ids this layout does not declare.
        boolean variableSet = true;
        // Ids 7 and 2 match the notifyPropertyChanged calls in setHandler and setData.
        if (BR.handler == variableId) {
            // A value of another type fails this cast; null clears the handler, and the next
            // rebind removes the listeners.
            setHandler((edu.garvodor.myfossils.NavigationHandler) variable);
        }
        else if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps earlier bits, so a handler set and a data set before one rebind leave 0x3,
            // and both steps run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing can dirty the binding through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock sends setter calls made during this pass
            // to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.garvodor.myfossils.NavigationHandler Handler = mHandler;
        org.jsonmap.JSONObject Data = mData;
        // With null data these defaults stand: is_member false gives "Join" and the follow
        // listener, and a null transition_prefix gives an empty prefix.
        boolean dataOptBooleanIsMember = false;
        java.lang.String dataOptStringAvatar = null;
        java.lang.String dataOptStringName = null;
        java.lang.String dataOptStringDescription = null;
        java.lang.String dataOptStringTransitionPrefix = null;
        int dataOptIntLastActivity = 0;
        java.lang.String transitionPrefix = null;
        java.lang.String toggleFollowText = null;
        OnClickListenerImpl HandlerShowGroupGalleryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener toggleFollowOnClickListener = null;

        // 0x7 matches any pending bit. is_member is read even when only the handler changed,
        // because the follow/unfollow choice below needs it.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Data != null) {
                    // read data.optBoolean("is_member")
                    dataOptBooleanIsMember = Data.optBoolean("is_member");
                }

            // 0x6 selects data or full rebind; on a handler-only pass these locals stay null, but
            // they are not applied either.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (Data != null) {
                        // read data.optString("avatar")
                        dataOptStringAvatar = Data.optString("avatar");
                        // read data.optString("name")
                        dataOptStringName = Data.optString("name");
                        // read data.optString("description")
                        dataOptStringDescription = Data.optString("description");
                        // read data.optInt("last_activity")
                        dataOptIntLastActivity = Data.optInt("last_activity");
                        // read data.optString("transition_prefix")
                        dataOptStringTransitionPrefix = Data.optString("transition_prefix");
                    }


                    // read data.optBoolean("is_member") ? "Joined" : "Join"
                    toggleFollowText = ((dataOptBooleanIsMember) ? ("Joined") : ("Join"));
                    // The same names as the group's row, e.g. "group_avatar_5" or
                    // "my_group_group_avatar_5".
                    transitionPrefix = ((TextUtils.isEmpty(dataOptStringTransitionPrefix)) ? ("") : (dataOptStringTransitionPrefix + "_"));
            }

                // Example: is_member true with a handler gives OnClickListenerImpl2, so a click
                // calls unfollow. If later data sets is_member false, that pass switches to
                // OnClickListenerImpl1 and follow. A null handler leaves both listeners null.
                if (Handler != null) {
                    // read data.optBoolean("is_member") ? handler::unfollow : handler::follow
                    toggleFollowOnClickListener = ((dataOptBooleanIsMember) ? ((((mHandlerUnfollowAndroidViewViewOnClickListener == null) ? (mHandlerUnfollowAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerUnfollowAndroidViewViewOnClickListener).setValue(Handler))) : ((((mHandlerFollowAndroidViewViewOnClickListener == null) ? (mHandlerFollowAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerFollowAndroidViewViewOnClickListener).setValue(Handler))));
                    // read handler::showGroupGallery
                    HandlerShowGroupGalleryAndroidViewViewOnClickListener = (((mHandlerShowGroupGalleryAndroidViewViewOnClickListener == null) ? (mHandlerShowGroupGalleryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerShowGroupGalleryAndroidViewViewOnClickListener).setValue(Handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Constants, so only the full rebind sets them.
            BinderAdaptersKt.setFont(this.description, "SourceSansPro-Light");
            BinderAdaptersKt.setFont(this.expand, "SourceSansPro-SemiBold");
            BinderAdaptersKt.setFont(this.groupActiveTime, "SourceSansPro-Light");
            BinderAdaptersKt.setFont(this.groupInfo, "SourceSansPro-Light");
            // The "members:" link of the info line goes to the navigation handler.
            BinderAdaptersKt.setLinkListener(this.groupInfo, true);
            BinderAdaptersKt.setFont(this.groupName, "SourceSansPro-SemiBold");
            BinderAdaptersKt.setFont(this.viewAllImages, "SourceSansPro-SemiBold");
        }
        // 0x6: the group's fields and every transition name are rewritten whenever data changes or
        // a full rebind runs.
        if ((dirtyFlags & 0x6L) != 0) {

            // The about label shows only when there is a description.
            BinderAdaptersKt.hideIfValueIsEmpty(this.expand, dataOptStringDescription);
            BinderAdaptersKt.setTimeAgo(this.groupActiveTime, dataOptIntLastActivity, "active %s");
            // Example: transition_prefix "my_group" makes the name passed here
            // "my_group_group_active_time"; an empty prefix makes it "group_active_time".
            BinderAdaptersKt.setTransitionItem(this.groupActiveTime, transitionPrefix + "group_active_time", Data);
            BinderAdaptersKt.setRoundImageUrl(this.groupAvatar, dataOptStringAvatar, getDrawableFromResource(this.groupAvatar, R.drawable.my_account), (java.lang.String) null);
            BinderAdaptersKt.setTransitionItem(this.groupAvatar, transitionPrefix + "group_avatar", Data);
            BinderAdaptersKt.setTransitionItem(this.groupHeader, transitionPrefix + "group_header", Data);
            BinderAdaptersKt.setTransitionItem(this.groupInfo, transitionPrefix + "group_info", Data);
            TextViewBindingAdapter.setText(this.groupName, dataOptStringName);
            BinderAdaptersKt.setTransitionItem(this.groupName, transitionPrefix + "group_name", Data);
            // The root carries the whole group for the handler's follow, unfollow, gallery and
            // members link.
            this.navigationRoot.setTag(Data);
            // Checked state and text both follow is_member: true gives checked and "Joined", false
            // gives unchecked and "Join".
            this.toggleFollow.setChecked(dataOptBooleanIsMember);
            TextViewBindingAdapter.setText(this.toggleFollow, toggleFollowText);
            BinderAdaptersKt.setTransitionItem(this.toggleFollow, transitionPrefix + "toggleFollow", Data);
            BinderAdaptersKt.setTransitionItem(this.viewAllImages, transitionPrefix + "view_all_images", Data);
            // The adapters below take a non-null group, so they wait for one.
            if (Data != null) {
                // When data becomes null, the info line and description keep what they last
                // showed, while the views above are reset from the defaults.
                BinderAdaptersKt.setGroupInfo(this.groupInfo, Data);
                // The "expand:"/"collapse:" links of the description read the group from its tag.
                this.description.setTag(Data);
                BinderAdaptersKt.setExpandable(this.description, Data, "description");
            }
        }
        // 0x5: the gallery listener depends only on the handler, so data-only passes leave it
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.viewAllImages.setOnClickListener(HandlerShowGroupGalleryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Membership picks the listener, so a data change alone can switch it.
            this.toggleFollow.setOnClickListener(toggleFollowOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        /**
         * Retargets the cached listener and returns it, or returns null for a null handler so the
         * view loses its listener.
         */
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's showGroupGallery.
            this.value.showGroupGallery(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        /**
         * Same contract as OnClickListenerImpl.setValue; this instance is chosen when is_member is
         * false.
         */
        public OnClickListenerImpl1 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.follow(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        /**
         * Same contract; this instance is chosen when is_member is true.
         */
        public OnClickListenerImpl2 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.unfollow(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
