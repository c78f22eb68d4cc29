/*
 * Binds one feed row for a fossil post. It fills in author, title, location, time, first photo,
 * like and comment counts and a set of action buttons, all from a JSON object, and wires the row's
 * clicks to a navigation handler. The setters for handler, data and update listener each set a bit
 * in a shared dirty mask under a lock and request a rebind. executeBindings later takes that mask,
 * derives display values from the JSON object and pushes them only into the view groups whose bits
 * are set. Small listener objects hold the handler and forward each click to one of its methods.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;

/**
 * Each of the three variables owns one dirty bit: 0x1 for handler, 0x2 for the update listener and
 * 0x4 for data. Bit 0x8 means a full rebind. Bits 0x10 and above exist only in the local copy
 * inside executeBindings.
 */
public class ItemFeedImageBindingImpl extends ItemFeedImageBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views to look
     * up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * The mboundView fields hold views that are not handed to the superclass constructor but still
     * receive visibility, tags or click listeners below.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageButton mboundView18;
    @NonNull
    private final edu.garvodor.myfossils.ui.CheckableProgressButton mboundView19;
    @NonNull
    private final android.widget.ImageButton mboundView20;
    @NonNull
    private final android.view.View mboundView25;
    // listeners
    private OnClickListenerImpl7 mHandlerDeleteActivityAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on first use in executeBindings and then reused, with
     * setValue swapping in the current handler.
     */
    private OnClickListenerImpl5 mHandlerEditActivityAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerFlagUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerAddCommentAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerShowFossilAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlerToggleLikeAnimatedAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mHandlerShowFossilFromTextViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mHandlerShowCommentsAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 29 passed to mapBindings is the size of the bindings array, so the indices 0 to 28 used
     * in the private constructor must stay within it.
     */
    public ItemFeedImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index is tied to one view; the super call and the mboundView assignments must
     * pick the same index for a view as mapBindings filled.
     */
    private ItemFeedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (edu.garvodor.myfossils.ui.SquareImageView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Clearing each tag removes the layout marker that mapBindings used to find the view, so
        // the tags are free for later use such as the data tags set in executeBindings.
        this.authorLabel.setTag(null);
        this.authorName.setTag(null);
        this.authorNicename.setTag(null);
        this.avatar.setTag(null);
        this.commentCount.setTag(null);
        this.feedDivider.setTag(null);
        this.fossilLocation.setTag(null);
        this.fossilName.setTag(null);
        this.fossilThumbnails.setTag(null);
        this.fossilUpdateTime.setTag(null);
        this.header.setTag(null);
        this.likeCount.setTag(null);
        this.likeSelected.setTag(null);
        this.likeUnselected.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.navigationRoot.setTag(null);
        this.photo.setTag(null);
        this.postTime.setTag(null);
        this.socialInfo.setTag(null);
        this.toolbox.setTag(null);
        this.updateInfo.setTag(null);
        this.uploadInfo.setTag(null);
        // setRootTag must come before invalidateAll so the root is linked to this binding before
        // the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Schedules a full rebind of every view group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending variable bits are dropped, but that is
                // harmless because each mask tested in executeBindings (0xc, 0x9, 0xa, 0x8)
                // includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock the setters use, so a bit set by a setter on another
     * thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. A value of the wrong type fails at the
     * cast with ClassCastException. An unknown id leaves everything unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((edu.garvodor.myfossils.NavigationHandler) variable);
        }
        else if (BR.dataUpdateListener == variableId) {
            setDataUpdateListener((edu.garvodor.myfossils.util.DataUpdateListener) variable);
        }
        else if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its bit under the lock, notifies observers of that
     * property and requests a rebind. Bits from several setters made before the next pass
     * accumulate, so one executeBindings call serves them all.
     */
    public void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only drives the tag on mboundView13, through the 0xa check.
     */
    public void setDataUpdateListener(@Nullable edu.garvodor.myfossils.util.DataUpdateListener DataUpdateListener) {
        this.mDataUpdateListener = DataUpdateListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataUpdateListener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives all text, visibility and image updates, through the 0xc check.
     */
    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so every field change is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty mask and clears it under the lock, then works only on the
     * local copy. A setter that runs during this pass marks bits for the next pass instead of
     * being lost. Derived values are computed first and then applied to views in groups, each
     * guarded by the bits it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.Object dataAuthorName = null;
        // handler, data and dataUpdateListener are read once into locals, so one pass uses one
        // consistent set of values even if a setter runs meanwhile.
        edu.garvodor.myfossils.NavigationHandler handler = mHandler;
        boolean dataIsLiked = false;
        int likeSelectedAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int likeUnselectedAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        java.lang.String updatedText = null;
        java.lang.Object dataAuthorNicename = null;
        java.lang.CharSequence authorNicenameText = null;
        org.jsonmap.JSONObject data = mData;
        edu.garvodor.myfossils.util.DataUpdateListener dataUpdateListener = mDataUpdateListener;
        java.lang.String locationText = null;
        java.lang.Object dataLikeCount = null;
        org.jsonmap.JSONArray dataImages = null;
        java.lang.Object dataTitle = null;
        java.lang.String dataAuthorAvatar = null;
        int dataImagesLength = 0;
        java.lang.String commentsText = null;
        boolean isCommentCountZero = false;
        int dataCommentCount = 0;
        java.lang.String dataImages0Url = null;
        int dataLikeCountInt = 0;
        int dataPostTime = 0;
        java.lang.String timestampToDateJavaLangStringPostTime = null;
        java.lang.String likesText = null;
        boolean dataImagesLengthInt1 = false;
        int dataImagesLengthInt1AndroidViewVISIBLEAndroidViewGONE = 0;
        int countsZeroAndroidViewGONEAndroidViewVISIBLE = 0;
        java.lang.Object dataLocation = null;

        // Everything derived from the JSON object is recomputed when data changed (0x4) or on a
        // full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                    // With null data every read is skipped and the locals keep their defaults:
                    // counts 0, isLiked false, images and strings null. With those defaults the
                    // unlike icon shows, the comment count resolves to zero and the count divider
                    // is hidden.
                    if (data != null) {
                        // read data.like_count
                        dataLikeCount = data.get("like_count");
                        // read data.post_time
                        dataPostTime = data.getInt("post_time");
                        // read data.author_name
                        dataAuthorName = data.get("author_name");
                        // read data.is_liked
                        dataIsLiked = data.getBoolean("is_liked");
                        // read data.images
                        dataImages = data.optJSONArray("images");
                        // read data.author_avatar
                        dataAuthorAvatar = data.searchString("author_avatar");
                        // read data.title
                        dataTitle = data.get("title");
                        // read data.author_nicename
                        dataAuthorNicename = data.get("author_nicename");
                        // read data.images[0].url
                        dataImages0Url = data.searchString("images[0].url");
                        // read data.location
                        dataLocation = data.get("location");
                        // read data.comment_count
                        dataCommentCount = data.getInt("comment_count");
                        // read data.like_count
                        dataLikeCountInt = data.getInt("like_count");
                    }


                // Exactly one of each pair of branch bits is recorded, from is_liked. The
                // visibilities computed next are complementary: is_liked true gives likeSelected
                // VISIBLE and likeUnselected GONE, and false gives the reverse. The plural strings
                // pass each count both as the quantity that selects the form and as the format
                // argument, e.g. comment_count 1 picks the singular form and substitutes 1.
                if((dirtyFlags & 0xcL) != 0) {
                    if(dataIsLiked) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
            // read BinderAdaptersKt.timestampToDate(data.post_time)
            timestampToDateJavaLangStringPostTime = edu.garvodor.myfossils.util.BinderAdaptersKt.timestampToDate(dataPostTime);
            // read data.is_liked ? View.GONE : View.VISIBLE
            likeUnselectedAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((dataIsLiked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read data.is_liked ? View.VISIBLE : View.GONE
            likeSelectedAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((dataIsLiked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ("@") + (data.author_nicename)
            authorNicenameText = ("@") + (dataAuthorNicename);
            // read ("Location: ") + (data.location)
            locationText = ("Location: ") + (dataLocation);
            // read @plurals/show_comments
            this.commentCount.getResources().getQuantityString(R.plurals.show_comments, dataCommentCount, dataCommentCount);
            // read @plurals/show_comments formatted with data.comment_count
            commentsText = this.commentCount.getResources().getQuantityString(R.plurals.show_comments, dataCommentCount, dataCommentCount);
            // read (data.comment_count) == (0)
            isCommentCountZero = ((dataCommentCount) == (0));
            // read @plurals/likes
            this.likeCount.getResources().getQuantityString(R.plurals.likes, dataLikeCountInt, dataLikeCountInt);
            // read @plurals/likes formatted with data.like_count
            likesText = this.likeCount.getResources().getQuantityString(R.plurals.likes, dataLikeCountInt, dataLikeCountInt);
        // Bit 0x20 records zero comments and 0x10 a nonzero count. Only 0x10 is tested later, to
        // decide whether the like count should also be checked before hiding the count divider.
        if((dirtyFlags & 0xcL) != 0) {
            if(isCommentCountZero) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                // read (data.images) != (null)
                if (dataImages != null) {
                    // read data.images.length()
                    dataImagesLength = dataImages.length();
                }
            // read ("Updated: ") + (BinderAdaptersKt.timestampToDate(data.post_time))
            updatedText = ("Updated: ") + (timestampToDateJavaLangStringPostTime);
            // read (data.images.length()) > (1)
            dataImagesLengthInt1 = ((dataImagesLength) > (1));
        // The image count stays 0 when images is missing. Worked example: 3 images gives true and
        // VISIBLE for mboundView10, while 1 image or none gives GONE.
        if((dirtyFlags & 0xcL) != 0) {
            if(dataImagesLengthInt1) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
            // read (data.images.length()) > (1) ? View.VISIBLE : View.GONE
            dataImagesLengthInt1AndroidViewVISIBLEAndroidViewGONE = ((dataImagesLengthInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when comments are nonzero, so the flag ends up true when either count is zero.
        // Worked example: comments 4 and likes 0 give true; comments 4 and likes 2 give false.
        if((dirtyFlags & 0x10L) != 0) {


                    // read isCommentCountZero ? true : (data.like_count) == (0)
                    isCommentCountZero = ((dataLikeCountInt) == (0)) ? (true) : isCommentCountZero;
        }
        // Uses the combined flag from the step above; the result drives mboundView25.
        if ((dirtyFlags & 0xcL) != 0) {
                // hidden when there are no comments or no likes
                countsZeroAndroidViewGONEAndroidViewVISIBLE = ((isCommentCountZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
                // api target 1
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorLabel, "Author: ");
                // These font, label and link settings take no variable input, so they run only on
                // a full rebind (0x8), not on each data change.
                edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.authorNicename, "SourceSansPro-SemiBold");
                edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.updateInfo, "SourceSansPro-Light");
                edu.garvodor.myfossils.util.BinderAdaptersKt.setLinkListener(this.updateInfo, true);
                edu.garvodor.myfossils.util.BinderAdaptersKt.setLinkListener(this.uploadInfo, true);
        }
        // Applies every data-derived value. Each view also gets setTransitionItem with a fixed key
        // plus the same JSON object.
        if ((dirtyFlags & 0xcL) != 0) {

                // api target 1

                edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.authorLabel, "author_label", data);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, (java.lang.CharSequence) dataAuthorName);
                edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.authorName, "author_name", data);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorNicename, authorNicenameText);
                edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.authorNicename, "author_nicename", data);
                // A missing author_avatar leaves dataAuthorAvatar null; the my_account drawable is
                // passed as the fallback image.
                edu.garvodor.myfossils.util.BinderAdaptersKt.setRoundImageUrl(this.avatar, dataAuthorAvatar, getDrawableFromResource(this.avatar, R.drawable.my_account), (java.lang.String) null);
                edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.avatar, "author_avatar", data);
                // Both counts are passed to hideIfValueIsZero, and their plural text is also set.
                // The comment count goes in as a parsed int, while the like count goes in as the
                // raw like_count value cast to Integer.
                edu.garvodor.myfossils.util.BinderAdaptersKt.hideIfValueIsZero(this.commentCount, dataCommentCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, commentsText);
                edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.commentCount, "comment_count", data);
                edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.feedDivider, "feed_divider", data);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fossilLocation, locationText);
                edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.fossilLocation, "fossil_location", data);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fossilName, (java.lang.CharSequence) dataTitle);
                edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.fossilName, "fossil_name", data);
                edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.fossilThumbnails, "fossil_thumbnails", data);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fossilUpdateTime, updatedText);
                edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.fossilUpdateTime, "fossil_update_time", data);
                edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.header, "header", data);
                edu.garvodor.myfossils.util.BinderAdaptersKt.hideIfValueIsZero(this.likeCount, (java.lang.Integer) dataLikeCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, likesText);
                edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.likeCount, "like_count", data);
                // The two like icons always receive opposite visibilities, so exactly one of them
                // is shown per pass.
                this.likeSelected.setVisibility(likeSelectedAndroidVisibilityVISIBLEAndroidVisibilityGONE);
                this.likeUnselected.setVisibility(likeUnselectedAndroidVisibilityVISIBLEAndroidVisibilityGONE);
                // Shown only when the post has more than one image.
                this.mboundView10.setVisibility(dataImagesLengthInt1AndroidViewVISIBLEAndroidViewGONE);
                // Flag, edit and delete buttons have their visibility decided from the JSON object
                // by these adapters, not by a value computed in this method.
                edu.garvodor.myfossils.util.BinderAdaptersKt.showIfNotOwned(this.mboundView18, data);
                edu.garvodor.myfossils.util.BinderAdaptersKt.showIfEditAllowed(this.mboundView19, data);
                edu.garvodor.myfossils.util.BinderAdaptersKt.showIfDeleteAllowed(this.mboundView20, data);
                this.mboundView25.setVisibility(countsZeroAndroidViewGONEAndroidViewVISIBLE);
                // Stores the row's JSON object as the root view's tag; the same view's clicks go
                // to showFossil.
                this.navigationRoot.setTag(data);
                // Only the first image's url is loaded here, read by path through searchString.
                edu.garvodor.myfossils.util.BinderAdaptersKt.setImageUrl(this.photo, dataImages0Url, (java.lang.Boolean) null, (java.lang.String) null, true, (java.lang.Boolean) null);
                edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.photo, "image", data);
                edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.postTime, "post_time", data);
                // post_time is used twice: formatted as a date for the "Updated: " text and passed
                // raw to setTimeAgo for this view.
                edu.garvodor.myfossils.util.BinderAdaptersKt.setTimeAgo(this.postTime, dataPostTime, (java.lang.String) null);
                edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.socialInfo, "social_info", data);
                edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.toolbox, "toolbox", data);
                edu.garvodor.myfossils.util.BinderAdaptersKt.uploadLabel(this.updateInfo, data);
                edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.updateInfo, "info", data);
                edu.garvodor.myfossils.util.BinderAdaptersKt.uploadComment(this.uploadInfo, data);
                edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.uploadInfo, "info_upload", data);
        }
        // Click wiring depends only on the handler (0x1) or a full rebind. A null handler makes
        // setValue return null, which removes each click listener.
        if ((dirtyFlags & 0x9L) != 0) {
                // api target 1
                this.commentCount.setOnClickListener((((mHandlerShowCommentsAndroidViewViewOnClickListener == null) ? (mHandlerShowCommentsAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mHandlerShowCommentsAndroidViewViewOnClickListener).setValue(handler)));
                this.mboundView16.setOnClickListener((((mHandlerAddCommentAndroidViewViewOnClickListener == null) ? (mHandlerAddCommentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerAddCommentAndroidViewViewOnClickListener).setValue(handler)));
                this.mboundView17.setOnClickListener((((mHandlerShareAndroidViewViewOnClickListener == null) ? (mHandlerShareAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlerShareAndroidViewViewOnClickListener).setValue(handler)));
                this.mboundView18.setOnClickListener((((mHandlerFlagUserAndroidViewViewOnClickListener == null) ? (mHandlerFlagUserAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerFlagUserAndroidViewViewOnClickListener).setValue(handler)));
                this.mboundView19.setOnClickListener((((mHandlerEditActivityAndroidViewViewOnClickListener == null) ? (mHandlerEditActivityAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHandlerEditActivityAndroidViewViewOnClickListener).setValue(handler)));
                this.mboundView20.setOnClickListener((((mHandlerDeleteActivityAndroidViewViewOnClickListener == null) ? (mHandlerDeleteActivityAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mHandlerDeleteActivityAndroidViewViewOnClickListener).setValue(handler)));
                this.mboundView13.setOnClickListener((((mHandlerToggleLikeAnimatedAndroidViewViewOnClickListener == null) ? (mHandlerToggleLikeAnimatedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerToggleLikeAnimatedAndroidViewViewOnClickListener).setValue(handler)));
                this.navigationRoot.setOnClickListener((((mHandlerShowFossilAndroidViewViewOnClickListener == null) ? (mHandlerShowFossilAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerShowFossilAndroidViewViewOnClickListener).setValue(handler)));
                // updateInfo and uploadInfo receive the same OnClickListenerImpl8 instance, so
                // both forward to showFossilFromTextView with whichever view was clicked.
                this.updateInfo.setOnClickListener((((mHandlerShowFossilFromTextViewAndroidViewViewOnClickListener == null) ? (mHandlerShowFossilFromTextViewAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mHandlerShowFossilFromTextViewAndroidViewViewOnClickListener).setValue(handler)));
                this.uploadInfo.setOnClickListener((((mHandlerShowFossilFromTextViewAndroidViewViewOnClickListener == null) ? (mHandlerShowFossilFromTextViewAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mHandlerShowFossilFromTextViewAndroidViewViewOnClickListener).setValue(handler)));
        }
        // The update listener is stored as mboundView13's tag when it changes (0x2) or on a full
        // rebind. mboundView13 is also the view whose clicks go to toggleLikeAnimated.
        if ((dirtyFlags & 0xaL) != 0) {
                // api target 1
                this.mboundView13.setTag(dataUpdateListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each listener class holds one handler and forwards onClick to a single handler method
         * with the clicked view.
         */
        private edu.garvodor.myfossils.NavigationHandler value;
        /**
         * Returns null for a null handler so the caller installs no listener. onClick therefore
         * only runs on an instance that was returned, which holds a non-null handler at that time.
         */
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Like toggling goes to the handler together with the clicked view, mboundView13.
            this.value.toggleLikeAnimated(view); 
        }
    }
    /**
     * Bound to the row's root view; clicks anywhere not consumed by a child go to showFossil.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl1 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The clicked view is the root, whose tag holds the row's JSON object.
            this.value.showFossil(view); 
        }
    }
    /**
     * Bound to mboundView16.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl2 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.addComment(view); 
        }
    }
    /**
     * Bound to mboundView18, whose visibility showIfNotOwned sets.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl3 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.flagUser(view); 
        }
    }
    /**
     * Bound to mboundView17.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl4 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.share(view); 
        }
    }
    /**
     * Bound to mboundView19, a CheckableProgressButton whose visibility showIfEditAllowed sets.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl5 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.editActivity(view); 
        }
    }
    /**
     * Bound to the comment count text, so tapping the count opens comments.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl6 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.showComments(view); 
        }
    }
    /**
     * Bound to mboundView20, whose visibility showIfDeleteAllowed sets.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl7 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.deleteActivity(view); 
        }
    }
    /**
     * One instance serves both updateInfo and uploadInfo.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl8 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Receives whichever of the two text views was clicked.
            this.value.showFossilFromTextView(view); 
        }
    }
}
