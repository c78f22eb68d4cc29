/*
 * Binds one notification JSONObject and a NavigationHandler to an item view. setData and
 * setHandler each set their own dirty bit and schedule a rebind. executeBindings takes the bits
 * under the lock. It rereads the image, avatar, time, edit-mode and activity fields only when data
 * or a full rebind is pending, and it reattaches click listeners only when the handler or a full
 * rebind is pending. Two small listener classes hold the handler and forward clicks to its
 * showFossil or deleteNotification methods; executeBindings reuses them across passes.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs a slot by id alone, so all 7 slots come from mapBindings' own lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.ImageView sourceAvatar;
    @NonNull
    private final android.widget.TextView notificationInfo;
    @NonNull
    private final android.widget.ImageView deleteButton;
    @NonNull
    private final android.widget.TextView timeAgo;
    // listeners
    private edu.garvodor.myfossils.databinding.ItemNotificationBindingImpl.OnClickListenerImpl showFossilListener;
    /**
     * Both listeners are created on the first bind that has a handler and are then kept; each
     * later pass only swaps in the current handler through setValue.
     */
    private edu.garvodor.myfossils.databinding.ItemNotificationBindingImpl.OnClickListenerImpl1 deleteListener;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots run from 0 to 6: slots 1 and 4 go to the superclass, and the others, 0 for
        // the root frame among them, stay private here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (edu.garvodor.myfossils.ui.SquareImageView) bindings[4]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.sourceAvatar = (android.widget.ImageView) bindings[2];
        this.sourceAvatar.setTag(null);
        this.notificationInfo = (android.widget.TextView) bindings[3];
        this.notificationInfo.setTag(null);
        this.deleteButton = (android.widget.ImageView) bindings[5];
        this.deleteButton.setTag(null);
        this.timeAgo = (android.widget.TextView) bindings[6];
        this.timeAgo.setTag(null);
        this.navigationRoot.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        // Starts the first bind with only the full-rebind bit, which falls inside both the data
        // mask 0x5 and the handler mask 0x6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, dropping any pending 0x1 or 0x2 bit; nothing is lost because 0x4
                // alone enters every branch those bits would.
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
        // Both variables of this layout are accepted; any other id returns false.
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
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // A handler change sets only 0x2, so the next pass rewires the click listeners and
            // leaves the data-driven views untouched.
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
            // Because the bits are taken and cleared together, a setter that runs during this pass
            // raises a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.jsonmap.JSONObject data = mData;
        edu.garvodor.myfossils.NavigationHandler handler = mHandler;
        int deleteButtonVisibility = 0;
        java.lang.String photoTransitionName = null;
        edu.garvodor.myfossils.databinding.ItemNotificationBindingImpl.OnClickListenerImpl handlerShowFossilAndroidViewViewOnClickListener = null;
        edu.garvodor.myfossils.databinding.ItemNotificationBindingImpl.OnClickListenerImpl1 handlerDeleteNotificationAndroidViewViewOnClickListener = null;
        java.lang.Object dataSource_avatar = null;
        java.lang.Object dataActivity = null;
        int dataPost_time = 0;
        boolean dataEditMode = false;
        java.lang.Integer dataActivityId = null;
        java.lang.String imageDataSearchStringActivityImagesImages0Thumb_url = null;

        // 0x1L: data changed, 0x2L: handler changed, 0x4L: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            // When data is null the defaults apply: edit mode is false, so the delete button is
            // GONE, post time is 0, and the image, avatar and activity values are null. With data
            // present, an activity id of 42 gives the photo the transition name "image_42".
            if (data != null) {
                // read data.optBoolean("edit_mode")
                dataEditMode = data.optBoolean("edit_mode");
                // read data.searchString("activity.images[0].thumb_url")
                imageDataSearchStringActivityImagesImages0Thumb_url = data.searchString("activity.images[0].thumb_url");
                // read data.getInt("post_time")
                dataPost_time = data.getInt("post_time");
                // read data.get("source_avatar")
                dataSource_avatar = data.get("source_avatar");
                // read data.searchInt("activity.id")
                dataActivityId = data.searchInt("activity.id");
                // read data.get("activity")
                dataActivity = data.get("activity");
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (dataEditMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // the delete button is only shown in edit mode
            deleteButtonVisibility = (dataEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read "image_" + data.searchInt("activity.id")
            photoTransitionName = "image_" + dataActivityId;
        }
        // Listeners are built only when a handler exists; with a null handler both locals stay
        // null, and the next block clears every click listener.
        if ((dirtyFlags & 0x6L) != 0 && handler != null) {
            if (this.showFossilListener == null) {
                this.showFossilListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null handler, so the cached object is
            // pointed at the new handler rather than replaced.
            handlerShowFossilAndroidViewViewOnClickListener = this.showFossilListener.setValue(handler);
            if (this.deleteListener == null) {
                this.deleteListener = new OnClickListenerImpl1();
            }
            handlerDeleteNotificationAndroidViewViewOnClickListener = this.deleteListener.setValue(handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar, the info text and the photo share one show-fossil listener; only the
            // delete button gets the delete listener.
            this.sourceAvatar.setOnClickListener(handlerShowFossilAndroidViewViewOnClickListener);
            this.notificationInfo.setOnClickListener(handlerShowFossilAndroidViewViewOnClickListener);
            this.deleteButton.setOnClickListener(handlerDeleteNotificationAndroidViewViewOnClickListener);
            this.photo.setOnClickListener(handlerShowFossilAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The source_avatar value is cast to String, so that key must hold text or null; the
            // adapter also receives the my_account drawable, resolved through the avatar view.
            edu.garvodor.myfossils.util.BinderAdaptersKt.setRoundImageUrl(this.sourceAvatar, (java.lang.String)dataSource_avatar, getDrawableFromResource(sourceAvatar, R.drawable.my_account), (java.lang.String) null);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setNotificationInfo(this.notificationInfo, data);
            // The clicked view is what reaches deleteNotification, and its tag carries the current
            // notification object.
            this.deleteButton.setTag(data);
            this.deleteButton.setVisibility(deleteButtonVisibility);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTimeAgo(this.timeAgo, dataPost_time, (java.lang.String) null);
            // navigationRoot carries the nested activity object as its tag, read with get rather
            // than by path search.
            this.navigationRoot.setTag(dataActivity);
            // The thumbnail URL is a path lookup into the first image of the activity; the photo's
            // transition name, set on the next line, is built from the activity id.
            edu.garvodor.myfossils.util.BinderAdaptersKt.setImageUrl(this.photo, imageDataSearchStringActivityImagesImages0Thumb_url, true, (java.lang.String) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.photo, photoTransitionName, (org.jsonmap.JSONObject) null);
        }
        // The font is applied only on a full rebind; data or handler changes never reach this
        // branch.
        if ((dirtyFlags & 0x4L) != 0) {
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.timeAgo, "SourceSansPro-Light");
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the handler whose deleteNotification each click calls.
         */
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl1 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight into
            // setOnClickListener and clear the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null whenever this listener is attached, because executeBindings
            // attaches it only after setValue with a non-null handler.
            this.value.deleteNotification(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Same pattern as the delete listener, but clicks go to the handler's showFossil.
         */
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showFossil(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
