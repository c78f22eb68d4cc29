/*
 * Binds a feed item JSON object, a NavigationHandler and a DataUpdateListener onto the views of
 * the simple feed item layout. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views tied to them. The data object drives texts, visibilities, images, tags and transitions.
 * The handler drives click listeners through six cached listener objects, and the listener is
 * stored as a tag on the like container.
 */
package edu.garvodor.myfossils.databinding;

import android.graphics.drawable.Drawable;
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

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.NavigationHandler;
import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.util.BinderAdaptersKt;
import edu.garvodor.myfossils.util.DataUpdateListener;

import org.jsonmap.JSONObject;

public class ItemFeedSimpleBindingImpl extends ItemFeedSimpleBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds every bound view through
     * the layout's binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * These views are bound here but not exposed by the base class; the constructor fetches them
     * from the same bindings array.
     */
    @NonNull
    private final ImageView commentIcon;
    @NonNull
    private final ImageView shareIcon;
    @NonNull
    private final TextView likesCount;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView commentsCount;
    @NonNull
    private final ImageButton flagButton;
    @NonNull
    private final ImageButton deleteButton;
    @NonNull
    private final View deleteAllowedView;
    @NonNull
    private final FrameLayout likeContainer;
    /**
     * Pending-work bit set: 0x1 listener, 0x2 data, 0x4 handler, 0x8 full invalidate. The field is
     * read and written only under synchronized(this). Bits 0x10 and above are set only on the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags;
    /**
     * Each listener object is created on the first bind that has a handler and is reused
     * afterwards, so a new handler only swaps its target.
     */
    @Nullable
    private OnClickListenerImpl2 addCommentListener;
    @Nullable
    private OnClickListenerImpl1 deleteActivityListener;
    @Nullable
    private OnClickListenerImpl3 flagUserListener;
    @Nullable
    private OnClickListenerImpl5 shareListener;
    @Nullable
    private OnClickListenerImpl4 showActivityUpdateListener;
    @Nullable
    private OnClickListenerImpl toggleLikeListener;

    public ItemFeedSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array with the views found by their binding tags, and the
        // indices used in the private constructor follow that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemFeedSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[3], (ConstraintLayout) bindings[2], (ImageView) bindings[10], (ImageView) bindings[9], (LinearLayout) bindings[1], (FrameLayout) bindings[0], (TextView) bindings[18], (FrameLayout) bindings[7], (TextView) bindings[6], (TextView) bindings[4]);
        // Starts with every bit set; invalidateAll at the end replaces this with 0x8.
        mDirtyFlags = -1L;
        // Clearing each tag removes the binding marker the layout placed there, freeing the tag
        // for the data values that executeBindings sets later.
        authorNicename.setTag(null);
        avatar.setTag(null);
        header.setTag(null);
        likeSelected.setTag(null);
        likeUnselected.setTag(null);
        mainContent.setTag(null);
        commentIcon = (ImageView) bindings[11];
        commentIcon.setTag(null);
        shareIcon = (ImageView) bindings[12];
        shareIcon.setTag(null);
        likesCount = (TextView) bindings[13];
        likesCount.setTag(null);
        divider = (View) bindings[14];
        divider.setTag(null);
        commentsCount = (TextView) bindings[15];
        commentsCount.setTag(null);
        flagButton = (ImageButton) bindings[16];
        flagButton.setTag(null);
        deleteButton = (ImageButton) bindings[17];
        deleteButton.setTag(null);
        deleteAllowedView = (View) bindings[19];
        deleteAllowedView.setTag(null);
        likeContainer = (FrameLayout) bindings[8];
        likeContainer.setTag(null);
        navigationRoot.setTag(null);
        timeAgo.setTag(null);
        toolbox.setTag(null);
        updateContent.setTag(null);
        updateInfo.setTag(null);
        // Tags the root with this binding so a later bind() on the same view finds it.
        setRootTag(root);
        // Schedules the first full bind; without it, the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough for a full pass because every mask tested in executeBindings
            // (0xa, 0xc, 0x9, 0x8) includes it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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

    @Override
    public void setDataUpdateListener(@Nullable DataUpdateListener dataUpdateListener) {
        this.mDataUpdateListener = dataUpdateListener;
        synchronized (this) {
            // Only the 0x9 mask reads this bit, so changing the listener retags likeContainer and
            // leaves texts and clicks alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataUpdateListener);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable JSONObject data) {
        this.mData = data;
        synchronized (this) {
            // 0x2 falls inside mask 0xa, so a new data object redoes every data-driven view but
            // leaves the click listeners unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable NavigationHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // 0x4 falls inside mask 0xc, so a new handler rewires every click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during this pass sets bits
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataUpdateListener dataUpdateListener = mDataUpdateListener;
        JSONObject data = mData;
        NavigationHandler handler = mHandler;
        Object dataLikeCount = null;
        Object dataContent = null;
        Object dataAuthorNicename = null;
        String dataAuthorAvatar = null;
        String authorNicenameText = null;
        String likesText = null;
        String commentsText = null;
        int dataCommentCount = 0;
        int dataLikeCountInt = 0;
        int dataPostTime = 0;
        boolean dataIsLiked = false;
        boolean commentCountIsZero = false;
        int likeSelectedVisibility = 0;
        int likeUnselectedVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            // With null data the defaults stand: both counts are 0, so the divider is hidden,
            // likeUnselected shows, and string concatenation makes the nickname text "@null".
            if (data != null) {
                dataCommentCount = data.getInt("comment_count");
                dataLikeCount = data.get("like_count");
                dataPostTime = data.getInt("post_time");
                dataContent = data.get("content");
                dataIsLiked = data.getBoolean("is_liked");
                dataAuthorAvatar = data.searchString("author_avatar");
                dataAuthorNicename = data.get("author_nicename");
                dataLikeCountInt = data.getInt("like_count");
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (dataIsLiked) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
            commentCountIsZero = dataCommentCount == 0;
            commentsCount.getResources().getQuantityString(R.plurals.show_comments, dataCommentCount, dataCommentCount);
            // getQuantityString chooses the plural form by dataCommentCount and formats the same
            // number into it, so 1 and 3 comments can get different wording from
            // R.plurals.show_comments.
            commentsText = commentsCount.getResources().getQuantityString(R.plurals.show_comments, dataCommentCount, dataCommentCount);
            // Exactly one of the two like icons is visible: is_liked true shows likeSelected and
            // hides likeUnselected, and false does the reverse.
            likeSelectedVisibility = dataIsLiked ? View.VISIBLE : View.GONE;
            likeUnselectedVisibility = dataIsLiked ? View.GONE : View.VISIBLE;
            authorNicenameText = "@" + dataAuthorNicename;
            likesCount.getResources().getQuantityString(R.plurals.likes, dataLikeCountInt, dataLikeCountInt);
            likesText = likesCount.getResources().getQuantityString(R.plurals.likes, dataLikeCountInt, dataLikeCountInt);
            // 0x40 records that comments are non-zero and gates the like-count check below; 0x80
            // records zero comments.
            if ((dirtyFlags & 0xaL) != 0) {
                if (commentCountIsZero) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        OnClickListenerImpl toggleLikeClickListener = null;
        OnClickListenerImpl1 deleteActivityClickListener = null;
        OnClickListenerImpl2 addCommentClickListener = null;
        OnClickListenerImpl3 flagUserClickListener = null;
        OnClickListenerImpl4 showActivityUpdateClickListener = null;
        OnClickListenerImpl5 shareClickListener = null;
        // Listeners are built only when the handler or a full invalidate is pending and a handler
        // exists; otherwise the locals stay null.
        if ((dirtyFlags & 0xcL) != 0 && handler != null) {
            OnClickListenerImpl cachedToggleLikeListener = this.toggleLikeListener;
            if (cachedToggleLikeListener == null) {
                cachedToggleLikeListener = new OnClickListenerImpl();
                this.toggleLikeListener = cachedToggleLikeListener;
            }
            // setValue points the cached listener at the current handler and returns that same
            // instance, so the views keep one stable listener object.
            toggleLikeClickListener = cachedToggleLikeListener.setValue(handler);
            OnClickListenerImpl1 cachedDeleteActivityListener = this.deleteActivityListener;
            if (cachedDeleteActivityListener == null) {
                cachedDeleteActivityListener = new OnClickListenerImpl1();
                this.deleteActivityListener = cachedDeleteActivityListener;
            }
            deleteActivityClickListener = cachedDeleteActivityListener.setValue(handler);
            OnClickListenerImpl2 cachedAddCommentListener = this.addCommentListener;
            if (cachedAddCommentListener == null) {
                cachedAddCommentListener = new OnClickListenerImpl2();
                this.addCommentListener = cachedAddCommentListener;
            }
            addCommentClickListener = cachedAddCommentListener.setValue(handler);
            OnClickListenerImpl3 cachedFlagUserListener = this.flagUserListener;
            if (cachedFlagUserListener == null) {
                cachedFlagUserListener = new OnClickListenerImpl3();
                this.flagUserListener = cachedFlagUserListener;
            }
            flagUserClickListener = cachedFlagUserListener.setValue(handler);
            OnClickListenerImpl4 cachedShowActivityUpdateListener = this.showActivityUpdateListener;
            if (cachedShowActivityUpdateListener == null) {
                cachedShowActivityUpdateListener = new OnClickListenerImpl4();
                this.showActivityUpdateListener = cachedShowActivityUpdateListener;
            }
            showActivityUpdateClickListener = cachedShowActivityUpdateListener.setValue(handler);
            OnClickListenerImpl5 cachedShareListener = this.shareListener;
            if (cachedShareListener == null) {
                cachedShareListener = new OnClickListenerImpl5();
                this.shareListener = cachedShareListener;
            }
            shareClickListener = cachedShareListener.setValue(handler);
        }
        // The divider is hidden when there are no comments or no likes.
        boolean hideDivider = false;
        // Example: 3 comments and 0 likes set 0x40, so hideDivider becomes true; 3 comments and 2
        // likes leave it false.
        if ((dirtyFlags & 0x40L) != 0) {
            hideDivider = dataLikeCountInt == 0;
        }
        int dividerVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            // With zero comments the divider is hidden without checking likes, because 0x40 is not
            // set in that case.
            if (commentCountIsZero) {
                hideDivider = true;
            }
            if (hideDivider) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            // 3 comments and 2 likes give VISIBLE; 0 comments and 5 likes give GONE.
            dividerVisibility = hideDivider ? View.GONE : View.VISIBLE;
        }
        // With a null handler these calls pass null, which clears any click listener installed for
        // an earlier handler.
        if ((dirtyFlags & 0xcL) != 0) {
            // The nickname, root, content and info views share showActivityUpdateClickListener, so
            // tapping any of them calls the same handler method.
            authorNicename.setOnClickListener(showActivityUpdateClickListener);
            commentIcon.setOnClickListener(addCommentClickListener);
            shareIcon.setOnClickListener(shareClickListener);
            flagButton.setOnClickListener(flagUserClickListener);
            deleteButton.setOnClickListener(deleteActivityClickListener);
            likeContainer.setOnClickListener(toggleLikeClickListener);
            navigationRoot.setOnClickListener(showActivityUpdateClickListener);
            updateContent.setOnClickListener(showActivityUpdateClickListener);
            updateInfo.setOnClickListener(showActivityUpdateClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Several views carry the item as their tag, so the view passed to a handler method
            // has the item attached.
            authorNicename.setTag(data);
            TextViewBindingAdapter.setText(authorNicename, authorNicenameText);
            // The my_account drawable is the placeholder passed to setRoundImageUrl with the
            // avatar URL, which is null when data is null.
            Drawable avatarPlaceholder = getDrawableFromResource(avatar, R.drawable.my_account);
            BinderAdaptersKt.setRoundImageUrl(avatar, dataAuthorAvatar, avatarPlaceholder, null);
            // Each setTransitionItem call pairs a view with a fixed name and the current data
            // object.
            BinderAdaptersKt.setTransitionItem(avatar, "author_avatar", data);
            header.setTag(data);
            BinderAdaptersKt.setTransitionItem(header, "header", data);
            likeSelected.setVisibility(likeSelectedVisibility);
            likeUnselected.setVisibility(likeUnselectedVisibility);
            BinderAdaptersKt.setTransitionItem(mainContent, "main_content", data);
            BinderAdaptersKt.hideIfValueIsZero(likesCount, (Integer) dataLikeCount);
            TextViewBindingAdapter.setText(likesCount, likesText);
            divider.setVisibility(dividerVisibility);
            BinderAdaptersKt.hideIfValueIsZero(commentsCount, dataCommentCount);
            TextViewBindingAdapter.setText(commentsCount, commentsText);
            BinderAdaptersKt.showIfNotOwned(flagButton, data);
            BinderAdaptersKt.showIfDeleteAllowed(deleteButton, data);
            BinderAdaptersKt.showIfDeleteAllowed(deleteAllowedView, data);
            navigationRoot.setTag(data);
            BinderAdaptersKt.setTimeAgo(timeAgo, dataPostTime, null);
            BinderAdaptersKt.setTransitionItem(toolbox, "toolbox", data);
            BinderAdaptersKt.htmlText(updateContent, (String) dataContent);
            updateContent.setTag(data);
            BinderAdaptersKt.setTransitionItem(updateContent, "update_content", data);
            updateInfo.setTag(data);
            BinderAdaptersKt.commentLabel(updateInfo, data);
        }
        // This block runs only on a full invalidation (the constructor or invalidateAll), since no
        // setter sets 0x8; the setup it does depends on no variable.
        if ((dirtyFlags & 0x8L) != 0) {
            BinderAdaptersKt.setLinkListener(authorNicename, true);
            BinderAdaptersKt.setLinkListener(updateContent, true);
            BinderAdaptersKt.setFont(updateInfo, "SourceSansPro-Light");
            BinderAdaptersKt.setLinkListener(updateInfo, true);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The DataUpdateListener is stored as likeContainer's tag whenever the listener
            // changes or a full pass runs.
            likeContainer.setTag(dataUpdateListener);
        }
    }

    /**
     * Installed on likeContainer and forwards the clicked view to toggleLikeAnimated. onClick
     * relies on a non-null value, and executeBindings installs the listener only after setValue
     * receives a non-null handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private NavigationHandler value;

        @Override
        public void onClick(@NonNull View view) {
            value.toggleLikeAnimated(view);
        }

        @Nullable
        public OnClickListenerImpl setValue(@Nullable NavigationHandler value) {
            this.value = value;
            // Returning null for a null handler makes the caller install no listener rather than
            // one with nothing to call.
            return (value == null) ? null : this;
        }
    }

    /**
     * Installed on deleteButton; forwards the clicked view to deleteActivity, with the same null
     * rule in setValue.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private NavigationHandler value;

        @Override
        public void onClick(@NonNull View view) {
            value.deleteActivity(view);
        }

        @Nullable
        public OnClickListenerImpl1 setValue(@Nullable NavigationHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }

    /**
     * Installed on commentIcon; forwards the clicked view to addComment.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private NavigationHandler value;

        @Override
        public void onClick(@NonNull View view) {
            value.addComment(view);
        }

        @Nullable
        public OnClickListenerImpl2 setValue(@Nullable NavigationHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }

    /**
     * Installed on flagButton; forwards the clicked view to flagUser.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private NavigationHandler value;

        @Override
        public void onClick(@NonNull View view) {
            value.flagUser(view);
        }

        @Nullable
        public OnClickListenerImpl3 setValue(@Nullable NavigationHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }

    /**
     * Shared by the nickname, root, content and info views; forwards the clicked view to
     * showActivityUpdate.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private NavigationHandler value;

        @Override
        public void onClick(@NonNull View view) {
            value.showActivityUpdate(view);
        }

        @Nullable
        public OnClickListenerImpl4 setValue(@Nullable NavigationHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }

    /**
     * Installed on shareIcon; forwards the clicked view to share.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private NavigationHandler value;

        @Override
        public void onClick(@NonNull View view) {
            value.share(view);
        }

        @Nullable
        public OnClickListenerImpl5 setValue(@Nullable NavigationHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
}
