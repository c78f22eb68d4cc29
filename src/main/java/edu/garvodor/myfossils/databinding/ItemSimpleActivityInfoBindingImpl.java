/*
 * Binds one activity-feed item view from a JSON object, a navigation handler and a data-update
 * listener. Each setter stores its variable, sets its own dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * tied to the variables that changed. JSON values (comment and like counts, like state, author,
 * avatar, content, post time) become texts, visibilities and images. The handler is wrapped in six
 * reusable click-listener objects attached to the item's buttons. The JSON object is also stored
 * as the tag of the header and root views, and the listener as the tag of the like frame.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import edu.garvodor.myfossils.NavigationHandler;
import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.util.BinderAdaptersKt;
import edu.garvodor.myfossils.util.DataUpdateListener;

import org.jsonmap.JSONObject;

/**
 * Views with ids come from the superclass fields; views without ids are kept in the mboundView
 * fields below, each named by its slot in the bindings array.
 */
public class ItemSimpleActivityInfoBindingImpl extends ItemSimpleActivityInfoBinding {

    /**
     * Passed as null to mapBindings, which then fills all 20 slots with no include table and no
     * separate id map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final ImageButton mboundView16;
    @NonNull
    private final ImageButton mboundView17;
    @NonNull
    private final View mboundView19;
    @NonNull
    private final FrameLayout mboundView8;
    // variables
    private OnClickListenerImpl mHandlerToggleLikeAnimatedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerDeleteActivityAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerAddCommentAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerShowUserProfileFromFeedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerFlagUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mHandlerShareAndroidViewViewOnClickListener;
    // value field
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 20 views, slots 0 to 19, which the private constructor casts
     * to their types; a slot holding a different view type throws ClassCastException there.
     */
    public ItemSimpleActivityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemSimpleActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so no observable fields are tracked. The eleven views with ids
        // go to the superclass in its parameter order, not slot order: slot 5 first, then 3, 2, 10
        // and so on.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[18]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        this.authorNicename.setTag(null);
        this.avatar.setTag(null);
        this.header.setTag(null);
        this.likeSelected.setTag(null);
        this.likeUnselected.setTag(null);
        this.mainContent.setTag(null);
        // Slots 8, 11 to 17 and 19 have no superclass field, so they are held here for
        // executeBindings to update.
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.navigationRoot.setTag(null);
        this.timeAgo.setTag(null);
        this.toolbox.setTag(null);
        this.updateContent.setTag(null);
        this.updateInfo.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 and schedules the first executeBindings,
        // which then binds every group.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 dataUpdateListener, 0x2 data, 0x4 handler, 0x8 everything. 0x8 alone passes
     * each mask tested in executeBindings (0xa, 0xc, 0x9 and 0x8), so a full invalidation rebinds
     * all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. Unknown ids change nothing and return false; a value of the
     * wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.dataUpdateListener == variableId) {
            setDataUpdateListener((DataUpdateListener) variable);
        } else if (BR.data == variableId) {
            setData((JSONObject) variable);
        } else if (BR.handler == variableId) {
            setHandler((NavigationHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Store the field, set its bit under the lock, notify observers, then schedule a rebind.
     * setData and setHandler follow the same steps. Several calls before the pass runs merge into
     * one executeBindings with their bits ORed together; for example setData then setHandler gives
     * 0x6.
     */
    @Override
    public void setDataUpdateListener(@Nullable DataUpdateListener DataUpdateListener) {
        this.mDataUpdateListener = DataUpdateListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataUpdateListener);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable JSONObject Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable NavigationHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered, so no field change can trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the same lock the setters use means a setter running
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass works on one set of values even
        // if a setter replaces a field partway through.
        DataUpdateListener dataUpdateListener = mDataUpdateListener;
        JSONObject data = mData;
        NavigationHandler handler = mHandler;
        // These defaults stand when data is null: counts 0 and is_liked false. A null item
        // therefore shows the unliked icon, and the divider is hidden because a count of 0 means
        // no comments.
        String authorAvatarData = null;
        Object authorNicenameData = null;
        Object dataLikeCountObject = null;
        Object dataContent = null;
        int dataCommentCount = 0;
        int dataLikeCount = 0;
        int dataPostTime = 0;
        boolean dataIsLiked = false;
        boolean dataHasNoComments = false;
        String dataAuthorNicenameText = null;
        String dataCommentsText = null;
        String dataLikesText = null;
        int dataLikeSelectedVisibility = 0;
        int dataLikeUnselectedVisibility = 0;

        // Mask 0xa: the data changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

                if (data != null) {
                    dataCommentCount = data.getInt("comment_count");
                    // like_count is read twice, as a raw Object for hideIfValueIsZero and as an
                    // int for the plural text. The raw value must be an Integer or null for the
                    // cast further down.
                    dataLikeCountObject = data.get("like_count");
                    dataPostTime = data.getInt("post_time");
                    dataContent = data.get("content");
                    dataIsLiked = data.getBoolean("is_liked");
                    authorAvatarData = data.searchString("author_avatar");
                    authorNicenameData = data.get("author_nicename");
                    dataLikeCount = data.getInt("like_count");
                }

            if ((dirtyFlags & 0xaL) != 0) {
                if(dataIsLiked) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

                // Only a count of exactly zero counts as no comments. The result picks bit 0x80 or
                // 0x40 below, and also feeds the divider decision.
                dataHasNoComments = dataCommentCount == 0;

                mboundView15.getResources().getQuantityString(R.plurals.show_comments, dataCommentCount, dataCommentCount);

                // getQuantityString picks the plural form from the count and formats the count
                // into it. With English rules, 1 picks the one form and 5 the other form.
                dataCommentsText = mboundView15.getResources().getQuantityString(R.plurals.show_comments, dataCommentCount, dataCommentCount);

                // The two visibilities are always opposite, so only one like icon shows. For
                // example, is_liked true gives likeSelected VISIBLE and likeUnselected GONE.
                dataLikeSelectedVisibility = ((dataIsLiked) ? View.VISIBLE : View.GONE);
                dataLikeUnselectedVisibility = ((dataIsLiked) ? View.GONE : View.VISIBLE);

                // Prefixes the nickname with "@", so fossilfan becomes @fossilfan.
                dataAuthorNicenameText = "@" + authorNicenameData;

                mboundView13.getResources().getQuantityString(R.plurals.likes, dataLikeCount, dataLikeCount);

                dataLikesText = mboundView13.getResources().getQuantityString(R.plurals.likes, dataLikeCount, dataLikeCount);

            if ((dirtyFlags & 0xaL) != 0) {

                // Bit 0x40 marks an item that has comments, and the divider decision below reads
                // it.
                if(dataHasNoComments) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // These stay null when the handler is null, so the click block below sets null and removes
        // every listener.
        OnClickListenerImpl handlerToggleLikeAnimatedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerDeleteActivityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerAddCommentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlerShowUserProfileFromFeedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 handlerFlagUserAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 handlerShareAndroidViewViewOnClickListener = null;

        // Runs when the handler changed or everything was invalidated, and only with a handler.
        // setValue returns the wrapper itself for a non-null handler, so each local ends up
        // holding the shared wrapper.
        if ((dirtyFlags & 0xcL) != 0 && handler != null) {
                // read handler::toggleLikeAnimated
                if (mHandlerToggleLikeAnimatedAndroidViewViewOnClickListener == null) {
                    mHandlerToggleLikeAnimatedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                handlerToggleLikeAnimatedAndroidViewViewOnClickListener = mHandlerToggleLikeAnimatedAndroidViewViewOnClickListener.setValue(handler);
                // read handler::deleteActivity
                if (mHandlerDeleteActivityAndroidViewViewOnClickListener == null) {
                    mHandlerDeleteActivityAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                handlerDeleteActivityAndroidViewViewOnClickListener = mHandlerDeleteActivityAndroidViewViewOnClickListener.setValue(handler);
                // read handler::addComment
                if (mHandlerAddCommentAndroidViewViewOnClickListener == null) {
                    mHandlerAddCommentAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                handlerAddCommentAndroidViewViewOnClickListener = mHandlerAddCommentAndroidViewViewOnClickListener.setValue(handler);
                // read handler::showUserProfileFromFeed
                if (mHandlerShowUserProfileFromFeedAndroidViewViewOnClickListener == null) {
                    mHandlerShowUserProfileFromFeedAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                handlerShowUserProfileFromFeedAndroidViewViewOnClickListener = mHandlerShowUserProfileFromFeedAndroidViewViewOnClickListener.setValue(handler);
                // read handler::flagUser
                if (mHandlerFlagUserAndroidViewViewOnClickListener == null) {
                    mHandlerFlagUserAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                handlerFlagUserAndroidViewViewOnClickListener = mHandlerFlagUserAndroidViewViewOnClickListener.setValue(handler);
                // read handler::share
                if (mHandlerShareAndroidViewViewOnClickListener == null) {
                    mHandlerShareAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                handlerShareAndroidViewViewOnClickListener = mHandlerShareAndroidViewViewOnClickListener.setValue(handler);
        }

        // the divider is hidden when there are no comments or no likes
        boolean hideDivider = (dirtyFlags & 0x40L) != 0 && dataLikeCount == 0;
        // Worked cases: 3 comments and 0 likes set 0x40, so hideDivider starts true and the
        // divider is GONE. 0 comments force it true. 3 comments and 2 likes leave it false, so the
        // divider stays VISIBLE.
        int mboundView14Visibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {

                if (dataHasNoComments) {
                    hideDivider = true;
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if(hideDivider) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            mboundView14Visibility = ((hideDivider) ? View.GONE : View.VISIBLE);
        }

        // Bit 0x8 comes only from invalidateAll. Link handling and the light font are therefore
        // applied on the first bind and after any later full invalidation, not on every data
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            BinderAdaptersKt.setLinkListener(authorNicename, true);
            BinderAdaptersKt.setLinkListener(updateContent, true);
            BinderAdaptersKt.setFont(updateInfo, "SourceSansPro-Light");
            BinderAdaptersKt.setLinkListener(updateInfo, true);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.authorNicename, dataAuthorNicenameText);
            BinderAdaptersKt.setRoundImageUrl(avatar, authorAvatarData, getDrawableFromResource(avatar, R.drawable.my_account), ((String) null));
            // Each transition item is named by a fixed string (author_avatar, header,
            // main_content, toolbox, update_content) and paired with the current item JSON.
            BinderAdaptersKt.setTransitionItem(avatar, "author_avatar", data);
            // The header and navigationRoot carry the item JSON as their tag. The header's click
            // listener passes this same view to showUserProfileFromFeed.
            this.header.setTag(data);
            BinderAdaptersKt.setTransitionItem(header, "header", data);
            this.likeSelected.setVisibility(dataLikeSelectedVisibility);
            this.likeUnselected.setVisibility(dataLikeUnselectedVisibility);
            BinderAdaptersKt.setTransitionItem(mainContent, "main_content", data);
            // The likes label gets the boxed like_count, while the comments label gets the parsed
            // int comment_count.
            BinderAdaptersKt.hideIfValueIsZero(mboundView13, (Integer) dataLikeCountObject);
            TextViewBindingAdapter.setText(mboundView13, dataLikesText);
            this.mboundView14.setVisibility(mboundView14Visibility);
            BinderAdaptersKt.hideIfValueIsZero(mboundView15, dataCommentCount);
            TextViewBindingAdapter.setText(mboundView15, dataCommentsText);
            // The flag button uses showIfNotOwned. The delete button and view slot 19 both get the
            // same showIfDeleteAllowed check on the same data.
            BinderAdaptersKt.showIfNotOwned(mboundView16, data);
            BinderAdaptersKt.showIfDeleteAllowed(mboundView17, data);
            BinderAdaptersKt.showIfDeleteAllowed(mboundView19, data);
            this.navigationRoot.setTag(data);
            BinderAdaptersKt.setTimeAgo(timeAgo, dataPostTime, ((String) null));
            BinderAdaptersKt.setTransitionItem(toolbox, "toolbox", data);
            // content must be a String or null for this cast.
            BinderAdaptersKt.htmlText(updateContent, (String) dataContent);
            BinderAdaptersKt.setTransitionItem(updateContent, "update_content", data);
            BinderAdaptersKt.commentLabel(updateInfo, data);
        }
        // Rebinds clicks on a handler change or a full invalidation: the header opens the profile,
        // slot 11 adds a comment, 12 shares, 16 flags, 17 deletes and 8 toggles the like.
        if ((dirtyFlags & 0xcL) != 0) {
            // read handler::showUserProfileFromFeed
            this.header.setOnClickListener(handlerShowUserProfileFromFeedAndroidViewViewOnClickListener);
            // read handler::addComment
            this.mboundView11.setOnClickListener(handlerAddCommentAndroidViewViewOnClickListener);
            // read handler::share
            this.mboundView12.setOnClickListener(handlerShareAndroidViewViewOnClickListener);
            // read handler::flagUser
            this.mboundView16.setOnClickListener(handlerFlagUserAndroidViewViewOnClickListener);
            // read handler::deleteActivity
            this.mboundView17.setOnClickListener(handlerDeleteActivityAndroidViewViewOnClickListener);
            // read handler::toggleLikeAnimated
            this.mboundView8.setOnClickListener(handlerToggleLikeAnimatedAndroidViewViewOnClickListener);
        }
        // Mask 0x9: the listener changed or everything was invalidated. The like frame carries the
        // listener as its tag, and that same frame is the view handed to toggleLikeAnimated on
        // click.
        if ((dirtyFlags & 0x9L) != 0) {
            // read dataUpdateListener
            this.mboundView8.setTag(dataUpdateListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private NavigationHandler value;
        /**
         * Returns null for a null handler, so the caller installs no listener; otherwise it
         * returns this wrapper.
         */
        public OnClickListenerImpl setValue(NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Calls the handler set by the latest setValue and passes the clicked view.
            this.value.toggleLikeAnimated(view);
        }
    }
    /**
     * Same pattern as the wrapper above, forwarding clicks to deleteActivity.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private NavigationHandler value;
        public OnClickListenerImpl1 setValue(NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.deleteActivity(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to addComment.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private NavigationHandler value;
        public OnClickListenerImpl2 setValue(NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.addComment(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to showUserProfileFromFeed.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private NavigationHandler value;
        public OnClickListenerImpl3 setValue(NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.showUserProfileFromFeed(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to flagUser.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private NavigationHandler value;
        public OnClickListenerImpl4 setValue(NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.flagUser(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to share.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private NavigationHandler value;
        public OnClickListenerImpl5 setValue(NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.share(view);
        }
    }
}
