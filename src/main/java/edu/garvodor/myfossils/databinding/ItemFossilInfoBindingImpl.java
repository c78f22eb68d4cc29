/*
 * Binds one fossil feed item layout to four variables: a JSON object holding the item's data, a
 * navigation handler, a photo-switching adapter and a data-update listener. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under a lock and refreshes only the groups of views whose inputs changed. The data
 * object drives text, visibility, thumbnails, transition names and tags. The handler's actions
 * reach views through small wrapper listener classes, and thumbnail clicks come back through
 * numbered callbacks into _internalCallbackOnClick. Bit 0x10, set by invalidateAll, forces every
 * group to run and also applies the listeners and fonts that depend on no variable.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.garvodor.myfossils.BR;

/**
 * Implements the callback Listener interface so the five numbered thumbnail listeners built in the
 * constructor can report clicks here, where the click's id picks which photo index to show.
 */
public class ItemFossilInfoBindingImpl extends ItemFossilInfoBinding implements edu.garvodor.myfossils.generated.callback.OnClickListener.Listener {

    /**
     * Both statics stay null, so mapBindings is given no included layouts and no extra id table;
     * all 29 views are located from the root alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final edu.garvodor.myfossils.ui.SquareImageView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    /**
     * Like-toggle container: its click listener comes from the handler, and its tag holds the
     * current data-update listener, refreshed whenever that variable or a full rebind is dirty.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    /**
     * Comment and share icons, whose clicks go to the handler's focusComment and share actions.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Flag button, shown or hidden by showIfNotOwned from the data, and wired to the handler's
     * flagUser.
     */
    @NonNull
    private final android.widget.ImageButton mboundView19;
    /**
     * Edit button: its visibility comes from showIfEditAllowed, its tag is the item's edit_data,
     * and its click goes to the handler's editActivity.
     */
    @NonNull
    private final edu.garvodor.myfossils.ui.CheckableProgressButton mboundView20;
    /**
     * Delete button, shown per showIfDeleteAllowed, whose click goes to deleteActivity.
     */
    @NonNull
    private final android.widget.ImageButton mboundView21;
    /**
     * Photo number label, filled from the optInt current_photo value and hidden together with the
     * thumbnail strip when hide_thumbnails is true.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Thumbnails sit at odd indices 3, 5, 7, 9 and 11 for photos 0 to 4, and each is paired with
     * the View at the next index (4 to 12). That View is VISIBLE only when current_photo equals
     * that photo's index, so it marks the selected thumbnail.
     */
    @NonNull
    private final edu.garvodor.myfossils.ui.SquareImageView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final edu.garvodor.myfossils.ui.SquareImageView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final edu.garvodor.myfossils.ui.SquareImageView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final edu.garvodor.myfossils.ui.SquareImageView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Five thumbnail callbacks carry ids 1 to 5, and _internalCallbackOnClick turns id n into
     * switchPhoto(n - 1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Wrapper listeners are created on first use in executeBindings and then reused; each later
     * handler change only swaps the handler stored inside them.
     */
    private OnClickListenerImpl5 mHandlerDeleteActivityAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerEditActivityAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerFlagUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerFocusCommentAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mHandlerShowZoomAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlerToggleLikeAnimatedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and returns an array of 29 views indexed by binding position,
     * which the private constructor then splits into named fields.
     */
    public ItemFossilInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemFossilInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, matching onFieldChange having no cases,
        // followed by the twelve views the parent class exposes by name, in the order its
        // constructor expects.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (edu.garvodor.myfossils.ui.SquareImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tag each view carried while being mapped, which frees the tag for values set
        // later, such as navigationRoot's data, mboundView20's edit data and mboundView14's
        // listener.
        this.commentCount.setTag(null);
        this.feedDivider.setTag(null);
        this.fossilThumbnails.setTag(null);
        this.likeCount.setTag(null);
        this.likeSelected.setTag(null);
        this.likeUnselected.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (edu.garvodor.myfossils.ui.SquareImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (edu.garvodor.myfossils.ui.SquareImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (edu.garvodor.myfossils.ui.SquareImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (edu.garvodor.myfossils.ui.SquareImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (edu.garvodor.myfossils.ui.SquareImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.navigationRoot.setTag(null);
        this.photo.setTag(null);
        this.socialInfo.setTag(null);
        this.toolbox.setTag(null);
        this.updateInfo.setTag(null);
        this.uploadInfo.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new edu.garvodor.myfossils.generated.callback.OnClickListener(this, 2);
        // Each callback is built with this object and its id, so a click arrives at
        // _internalCallbackOnClick with that id.
        mCallback1 = new edu.garvodor.myfossils.generated.callback.OnClickListener(this, 1);
        mCallback5 = new edu.garvodor.myfossils.generated.callback.OnClickListener(this, 5);
        mCallback4 = new edu.garvodor.myfossils.generated.callback.OnClickListener(this, 4);
        mCallback3 = new edu.garvodor.myfossils.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some setter ran.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: any pending bits are replaced by 0x10 alone. This is enough because
     * every group in executeBindings tests a mask that includes 0x10 (0x12, 0x18, 0x10 and 0x14),
     * so all views are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings, including the
     * all-ones starting value of mDirtyFlags.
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
     * Dispatches on the BR id. The casts are unchecked, so a value of the wrong type throws
     * ClassCastException, while null passes through and clears the variable. An id this layout
     * doesn't use returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // imageSwitcher
        if (BR.imageSwitcher == variableId) {
            setImageSwitcher((edu.garvodor.myfossils.fossil.FossilAdapter) variable);
        }
        // handler
        else if (BR.handler == variableId) {
            setHandler((edu.garvodor.myfossils.NavigationHandler) variable);
        }
        // dataUpdateListener
        else if (BR.dataUpdateListener == variableId) {
            setDataUpdateListener((edu.garvodor.myfossils.util.DataUpdateListener) variable);
        }
        // data
        else if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, but no group in executeBindings tests that bit; mImageSwitcher is read fresh
     * on each thumbnail click, so a new adapter takes effect at the next click.
     */
    @Override
    public void setImageSwitcher(@Nullable edu.garvodor.myfossils.fossil.FossilAdapter ImageSwitcher) {
        this.mImageSwitcher = ImageSwitcher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageSwitcher);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reruns the listener-wrapper group, so views drop or replace their handler listeners.
     */
    @Override
    public void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only reruns the group that stores this listener as mboundView14's tag.
     */
    @Override
    public void setDataUpdateListener(@Nullable edu.garvodor.myfossils.util.DataUpdateListener DataUpdateListener) {
        this.mDataUpdateListener = DataUpdateListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dataUpdateListener);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reruns the largest group: all reads from the JSON object and every view that depends
     * on them.
     */
    @Override
    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No variable here is an observable field, so there is nothing to react to and the method
     * always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a setter that runs during this pass sets
     * fresh bits for the next pass instead of having them wiped when the pass ends.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every group in this pass uses the same
        // values even if a setter changes a field meanwhile.
        edu.garvodor.myfossils.NavigationHandler handler = mHandler;
        edu.garvodor.myfossils.util.DataUpdateListener dataUpdateListener = mDataUpdateListener;
        org.jsonmap.JSONObject data = mData;
        OnClickListenerImpl6 handlerShowZoomAndroidViewViewOnClickListenerJavaLangObjectNull = null;
        OnClickListenerImpl5 handlerDeleteActivityAndroidViewViewOnClickListenerJavaLangObjectNull = null;
        OnClickListenerImpl handlerToggleLikeAnimatedAndroidViewViewOnClickListenerJavaLangObjectNull = null;
        OnClickListenerImpl1 handlerFlagUserAndroidViewViewOnClickListenerJavaLangObjectNull = null;
        OnClickListenerImpl4 handlerFocusCommentAndroidViewViewOnClickListenerJavaLangObjectNull = null;
        OnClickListenerImpl3 handlerEditActivityAndroidViewViewOnClickListenerJavaLangObjectNull = null;
        OnClickListenerImpl2 handlerShareAndroidViewViewOnClickListenerJavaLangObjectNull = null;
        java.lang.String dataImages0ThumbUrlString = null;
        java.lang.String dataImages1ThumbUrlString = null;
        java.lang.String dataImages1FileString = null;
        java.lang.String dataImages2ThumbUrlString = null;
        java.lang.String dataImages2FileString = null;
        java.lang.String dataImages3ThumbUrlString = null;
        java.lang.String dataImages3FileString = null;
        java.lang.String dataImages4ThumbUrlString = null;
        java.lang.String dataImages4FileString = null;
        java.lang.Object dataLikeCount = null;
        int dataLikeCountInt = 0;
        boolean dataIsLikedBoolean = false;
        int dataCurrentPhotoInt = 0;
        int dataCurrentPhotoOptInt = 0;
        java.lang.Object dataEditData = null;
        java.lang.Object dataId = null;
        org.jsonmap.JSONArray dataImagesJSONArray = null;
        boolean dataHideThumbnailsBooleanFalseBoolean = false;
        org.jsonmap.JSONObject dataImagesCurrentPhotoJSONObject = null;
        java.lang.String likeCountResourcesGetQuantityStringRPluralsLikesDataLikeCountIntegerValueOf = null;
        java.lang.String infoTransitionName = null;
        java.lang.String infoUploadTransitionName = null;
        java.lang.String imageTransitionName = null;
        int viewVISIBLEViewGONEDataHideThumbnails = 0;
        int dataIsLikedBooleanViewVISIBLEViewGONE = 0;
        int dataIsLikedBooleanViewGONEViewVISIBLE = 0;
        int viewVISIBLEViewGONEDataCurrentPhotoInt0 = 0;
        int viewVISIBLEViewGONEDataCurrentPhotoInt1 = 0;
        int viewVISIBLEViewGONEDataCurrentPhotoInt2 = 0;
        int viewVISIBLEViewGONEDataCurrentPhotoInt3 = 0;
        int viewVISIBLEViewGONEDataCurrentPhotoInt4 = 0;

        // Runs when the handler changed or on a full bind. If the handler is null, all seven
        // listener locals stay null, and the later group sets null listeners, which removes the
        // previous ones.
        if ((dirtyFlags & 0x12L) != 0) {
                // Each wrapper is created only once, and setValue returns the wrapper itself
                // because the handler is non-null inside this branch.
                if (handler != null) {
                    // read handler::toggleLikeAnimated
                    handlerToggleLikeAnimatedAndroidViewViewOnClickListenerJavaLangObjectNull = (((mHandlerToggleLikeAnimatedAndroidViewViewOnClickListener == null) ? (mHandlerToggleLikeAnimatedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerToggleLikeAnimatedAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::flagUser
                    handlerFlagUserAndroidViewViewOnClickListenerJavaLangObjectNull = (((mHandlerFlagUserAndroidViewViewOnClickListener == null) ? (mHandlerFlagUserAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerFlagUserAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::share
                    handlerShareAndroidViewViewOnClickListenerJavaLangObjectNull = (((mHandlerShareAndroidViewViewOnClickListener == null) ? (mHandlerShareAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerShareAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::editActivity
                    handlerEditActivityAndroidViewViewOnClickListenerJavaLangObjectNull = (((mHandlerEditActivityAndroidViewViewOnClickListener == null) ? (mHandlerEditActivityAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerEditActivityAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::focusComment
                    handlerFocusCommentAndroidViewViewOnClickListenerJavaLangObjectNull = (((mHandlerFocusCommentAndroidViewViewOnClickListener == null) ? (mHandlerFocusCommentAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlerFocusCommentAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::deleteActivity
                    handlerDeleteActivityAndroidViewViewOnClickListenerJavaLangObjectNull = (((mHandlerDeleteActivityAndroidViewViewOnClickListener == null) ? (mHandlerDeleteActivityAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHandlerDeleteActivityAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::showZoom
                    handlerShowZoomAndroidViewViewOnClickListenerJavaLangObjectNull = (((mHandlerShowZoomAndroidViewViewOnClickListener == null) ? (mHandlerShowZoomAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mHandlerShowZoomAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Runs when data changed or on a full bind. If data is null, every read is skipped and the
        // locals keep their defaults: null strings, 0 for ints and false for booleans.
        if ((dirtyFlags & 0x18L) != 0) {

                // Thumbnail URLs and file names are looked up by path for image slots 0 to 4, and
                // only slots 1 to 4 read a file name. like_count is read twice, once as a raw
                // object for the zero check and once as an int for the plural text.
                if (data != null) {
                        // read data.searchString("images[3].file")
                        dataImages3FileString = data.searchString("images[3].file");
                        // read data.like_count
                        dataLikeCount = data.get("like_count");
                        // read data.searchString("images[4].file")
                        dataImages4FileString = data.searchString("images[4].file");
                        // read data.is_liked
                        dataIsLikedBoolean = data.getBoolean("is_liked");
                        // read data.searchString("images[0].thumb_url")
                        dataImages0ThumbUrlString = data.searchString("images[0].thumb_url");
                        // read data.searchString("images[3].thumb_url")
                        dataImages3ThumbUrlString = data.searchString("images[3].thumb_url");
                        // read data.current_photo
                        dataCurrentPhotoInt = data.getInt("current_photo");
                        // read data.edit_data
                        dataEditData = data.get("edit_data");
                        // read data.id
                        dataId = data.get("id");
                        // read data.optInt("current_photo")
                        dataCurrentPhotoOptInt = data.optInt("current_photo");
                        // read data.searchString("images[2].file")
                        dataImages2FileString = data.searchString("images[2].file");
                        // read data.searchString("images[1].file")
                        dataImages1FileString = data.searchString("images[1].file");
                        // read data.searchString("images[1].thumb_url")
                        dataImages1ThumbUrlString = data.searchString("images[1].thumb_url");
                        // read data.searchString("images[4].thumb_url")
                        dataImages4ThumbUrlString = data.searchString("images[4].thumb_url");
                        // read data.images
                        dataImagesJSONArray = data.getJSONArray("images");
                        // read data.searchString("images[2].thumb_url")
                        dataImages2ThumbUrlString = data.searchString("images[2].thumb_url");
                        // read data.like_count
                        dataLikeCountInt = data.getInt("like_count");
                        // read data.optBoolean("hide_thumbnails")
                        dataHideThumbnailsBooleanFalseBoolean = data.optBoolean("hide_thumbnails");
                }

            // These blocks record the branch taken for each condition in extra bits of the local
            // dirtyFlags copy. For example, is_liked true sets 0x100 and 0x40000, and false sets
            // 0x80 and 0x20000. The mDirtyFlags field is not touched.
            if((dirtyFlags & 0x18L) != 0) {
                if(dataIsLikedBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // The hide_thumbnails branch is marked the same way: 0x4000 when true and 0x2000 when
            // false.
            if((dirtyFlags & 0x18L) != 0) {
                if(dataHideThumbnailsBooleanFalseBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // read data.is_liked ? View.GONE : View.VISIBLE
            dataIsLikedBooleanViewGONEViewVISIBLE = ((dataIsLikedBoolean) ? (View.GONE) : (View.VISIBLE));
            // read data.is_liked ? View.VISIBLE : View.GONE
            dataIsLikedBooleanViewVISIBLEViewGONE = ((dataIsLikedBoolean) ? (View.VISIBLE) : (View.GONE));
            // read ("image_") + (data.id)
            imageTransitionName = ("image_") + (dataId);
            // read ("info_") + (data.id)
            infoTransitionName = ("info_") + (dataId);
            // read ("info_upload_") + (data.id)
            infoUploadTransitionName = ("info_upload_") + (dataId);
            // getQuantityString picks the plural form for the count and formats the count into it.
            // With 3 likes, the "other" form of R.plurals.likes is used with 3 as its argument.
            // When data is null, the count is 0, and that zero form is still built.
            likeCountResourcesGetQuantityStringRPluralsLikesDataLikeCountIntegerValueOf = likeCount.getResources().getQuantityString(edu.garvodor.myfossils.R.plurals.likes, dataLikeCountInt, java.lang.Integer.valueOf(dataLikeCountInt));
            // read data.hide_thumbnails ? View.GONE : View.VISIBLE
            viewVISIBLEViewGONEDataHideThumbnails = ((dataHideThumbnailsBooleanFalseBoolean) ? (View.GONE) : (View.VISIBLE));

            // The current_photo comparisons each set one marker bit per value 0 to 4. The same
            // getInt value then picks which selection indicator is VISIBLE. For example,
            // current_photo 2 makes only mboundView8 visible and hides mboundView4, 6, 10 and 12.
            if((dirtyFlags & 0x18L) != 0) {
                if(dataCurrentPhotoInt == (3)) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(dataCurrentPhotoInt == (4)) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(dataCurrentPhotoInt == (1)) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(dataCurrentPhotoInt == (2)) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The image for the main photo is then indexed with the optInt reading of
            // current_photo rather than the getInt one, and it is null when the images array is
            // absent.
            if((dirtyFlags & 0x18L) != 0) {
                if(dataCurrentPhotoInt == (0)) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read data.images[data.optInt("current_photo")]
            dataImagesCurrentPhotoJSONObject = ((dataImagesJSONArray != null) ? (dataImagesJSONArray.getJSONObject(dataCurrentPhotoOptInt)) : (null));
            // read data.current_photo == 3 ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONEDataCurrentPhotoInt3 = ((dataCurrentPhotoInt == (3)) ? (View.VISIBLE) : (View.GONE));
            // read data.current_photo == 4 ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONEDataCurrentPhotoInt4 = ((dataCurrentPhotoInt == (4)) ? (View.VISIBLE) : (View.GONE));
            // read data.current_photo == 1 ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONEDataCurrentPhotoInt1 = ((dataCurrentPhotoInt == (1)) ? (View.VISIBLE) : (View.GONE));
            // read data.current_photo == 2 ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONEDataCurrentPhotoInt2 = ((dataCurrentPhotoInt == (2)) ? (View.VISIBLE) : (View.GONE));
            // read data.current_photo == 0 ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONEDataCurrentPhotoInt0 = ((dataCurrentPhotoInt == (0)) ? (View.VISIBLE) : (View.GONE));
        }
        // Applies every data-derived value. Each transition call with a fixed name also passes the
        // data object, while the id-based names are passed with a null object.
        if ((dirtyFlags & 0x18L) != 0) {

            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.commentCount, "comment_count", data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.feedDivider, "feed_divider", data);
            this.fossilThumbnails.setVisibility(viewVISIBLEViewGONEDataHideThumbnails);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.fossilThumbnails, "fossil_thumbnails", data);
            // like_count must be an Integer or null here, because the cast rejects any other boxed
            // type. hideIfValueIsZero receives the raw value, and setText receives the plural
            // string.
            edu.garvodor.myfossils.util.BinderAdaptersKt.hideIfValueIsZero(this.likeCount, (java.lang.Integer) dataLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, likeCountResourcesGetQuantityStringRPluralsLikesDataLikeCountIntegerValueOf);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.likeCount, "like_count", data);
            this.likeSelected.setVisibility(dataIsLikedBooleanViewVISIBLEViewGONE);
            this.likeUnselected.setVisibility(dataIsLikedBooleanViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(viewVISIBLEViewGONEDataCurrentPhotoInt3);
            // Slot 4's thumbnail gets both its thumb URL and its file. Like every slot, it also
            // gets the hide_thumbnails flag as its last argument.
            edu.garvodor.myfossils.util.BinderAdaptersKt.setImageUrl(this.mboundView11, dataImages4ThumbUrlString, true, dataImages4FileString, (java.lang.Boolean) null, dataHideThumbnailsBooleanFalseBoolean);
            this.mboundView12.setVisibility(viewVISIBLEViewGONEDataCurrentPhotoInt4);
            edu.garvodor.myfossils.util.BinderAdaptersKt.showIfNotOwned(this.mboundView19, data);
            // Visibility is decided from the data first, and then edit_data is stored as the
            // button's tag.
            edu.garvodor.myfossils.util.BinderAdaptersKt.showIfEditAllowed(this.mboundView20, data);
            this.mboundView20.setTag(dataEditData);
            edu.garvodor.myfossils.util.BinderAdaptersKt.showIfDeleteAllowed(this.mboundView21, data);
            // The photo number comes from the same optInt index used to choose the large photo, so
            // the label and the displayed image agree.
            edu.garvodor.myfossils.util.BinderAdaptersKt.showPhotoNumber(this.mboundView22, dataCurrentPhotoOptInt);
            this.mboundView22.setVisibility(viewVISIBLEViewGONEDataHideThumbnails);
            // Slot 0 is the only thumbnail given a null file argument, because no images[0].file
            // value is read.
            edu.garvodor.myfossils.util.BinderAdaptersKt.setImageUrl(this.mboundView3, dataImages0ThumbUrlString, true, (java.lang.String) null, (java.lang.Boolean) null, dataHideThumbnailsBooleanFalseBoolean);
            this.mboundView4.setVisibility(viewVISIBLEViewGONEDataCurrentPhotoInt0);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setImageUrl(this.mboundView5, dataImages1ThumbUrlString, true, dataImages1FileString, (java.lang.Boolean) null, dataHideThumbnailsBooleanFalseBoolean);
            this.mboundView6.setVisibility(viewVISIBLEViewGONEDataCurrentPhotoInt1);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setImageUrl(this.mboundView7, dataImages2ThumbUrlString, true, dataImages2FileString, (java.lang.Boolean) null, dataHideThumbnailsBooleanFalseBoolean);
            this.mboundView8.setVisibility(viewVISIBLEViewGONEDataCurrentPhotoInt2);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setImageUrl(this.mboundView9, dataImages3ThumbUrlString, true, dataImages3FileString, (java.lang.Boolean) null, dataHideThumbnailsBooleanFalseBoolean);
            // The whole data object is stored on navigationRoot's tag.
            this.navigationRoot.setTag(data);
            // The large photo loads from the selected image entry, and that entry is null when
            // data or images is missing.
            edu.garvodor.myfossils.util.BinderAdaptersKt.loadImageFromData(this.photo, dataImagesCurrentPhotoJSONObject);
            // The transition name is "image_" followed by the id. For an id of 42 it is
            // "image_42", and with null data Java string concatenation gives "image_null". The
            // same rule applies to the "info_" and "info_upload_" names below.
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.photo, imageTransitionName, (org.jsonmap.JSONObject) null);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.socialInfo, "social_info", data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.toolbox, "toolbox", data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.uploadLabel(this.updateInfo, data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.updateInfo, infoTransitionName, (org.jsonmap.JSONObject) null);
            edu.garvodor.myfossils.util.BinderAdaptersKt.uploadComment(this.uploadInfo, data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.uploadInfo, infoUploadTransitionName, (org.jsonmap.JSONObject) null);
        }
        // Only a full bind sets 0x10, so the font, the five thumbnail callbacks and the link
        // listeners are applied once after construction and again after each later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.likeCount, "SourceSansPro-Bold");
            this.mboundView11.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setLinkListener(this.updateInfo, true);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setLinkListener(this.uploadInfo, true);
        }
        // Attaches the handler listeners computed above. These are all null when the handler is
        // null, so no view keeps calling a removed handler.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView14.setOnClickListener(handlerToggleLikeAnimatedAndroidViewViewOnClickListenerJavaLangObjectNull);
            this.mboundView17.setOnClickListener(handlerFocusCommentAndroidViewViewOnClickListenerJavaLangObjectNull);
            this.mboundView18.setOnClickListener(handlerShareAndroidViewViewOnClickListenerJavaLangObjectNull);
            this.mboundView19.setOnClickListener(handlerFlagUserAndroidViewViewOnClickListenerJavaLangObjectNull);
            this.mboundView20.setOnClickListener(handlerEditActivityAndroidViewViewOnClickListenerJavaLangObjectNull);
            this.mboundView21.setOnClickListener(handlerDeleteActivityAndroidViewViewOnClickListenerJavaLangObjectNull);
            this.photo.setOnClickListener(handlerShowZoomAndroidViewViewOnClickListenerJavaLangObjectNull);
        }
        // Runs when the data-update listener changed or on a full bind, and stores that listener,
        // possibly null, as the like container's tag.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView14.setTag(dataUpdateListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull1 = false;
        // viewmodel
        edu.garvodor.myfossils.fossil.FossilAdapter viewmodel = mImageSwitcher;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull2 = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull0 = false;

        // Maps callback id n to switchPhoto(n - 1): id 1 shows photo 0 and id 5 shows photo 4.
        // mImageSwitcher is re-read for each click, a null adapter makes the click do nothing, and
        // an id outside 1 to 5 falls through with no action.
        switch(sourceId) {
            // Attached to mboundView3, the slot-0 thumbnail.
            case 1: {
                // viewmodel
                viewmodel = mImageSwitcher;
                // viewmodel != null
                viewmodelJavaLangObjectNull0 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull0) {
                    viewmodel.switchPhoto(0);
                }
                break;
            }
            // Attached to mboundView5, the slot-1 thumbnail.
            case 2: {
                // viewmodel
                viewmodel = mImageSwitcher;
                // viewmodel != null
                viewmodelJavaLangObjectNull1 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull1) {
                    viewmodel.switchPhoto(1);
                }
                break;
            }
            // Attached to mboundView7, the slot-2 thumbnail.
            case 3: {
                // viewmodel
                viewmodel = mImageSwitcher;
                // viewmodel != null
                viewmodelJavaLangObjectNull2 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull2) {
                    viewmodel.switchPhoto(2);
                }
                break;
            }
            // Attached to mboundView9, the slot-3 thumbnail.
            case 4: {
                // viewmodel
                viewmodel = mImageSwitcher;
                // viewmodel != null
                viewmodelJavaLangObjectNull0 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull0) {
                    viewmodel.switchPhoto(3);
                }
                break;
            }
            // Attached to mboundView11, the slot-4 thumbnail.
            case 5: {
                // viewmodel
                viewmodel = mImageSwitcher;
                // viewmodel != null
                viewmodelJavaLangObjectNull0 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull0) {
                    viewmodel.switchPhoto(4);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): imageSwitcher
        flag 1 (0x2L): handler
        flag 2 (0x4L): dataUpdateListener
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler whose toggleLikeAnimated receives the clicked view. This wrapper is
         * attached to mboundView14.
         */
        private edu.garvodor.myfossils.NavigationHandler value;
        /**
         * Returns null for a null handler, so the view's listener is cleared instead of pointing
         * at a wrapper that would dereference null. onClick therefore assumes value is set, and
         * executeBindings only calls setValue with a non-null handler.
         */
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleLikeAnimated(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as the like wrapper, but it forwards clicks on the flag button,
         * mboundView19, to flagUser.
         */
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl1 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.flagUser(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Forwards clicks on the share icon, mboundView18, to share.
         */
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl2 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.share(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Forwards clicks on the edit button, mboundView20, to editActivity. That button's tag
         * holds edit_data.
         */
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl3 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editActivity(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Forwards clicks on the comment icon, mboundView17, to focusComment.
         */
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl4 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.focusComment(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * Forwards clicks on the delete button, mboundView21, to deleteActivity.
         */
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl5 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteActivity(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * Forwards clicks on the large photo to showZoom.
         */
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl6 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showZoom(arg0); 
        }
    }
    /**
     * Holds pending-change bits guarded by synchronized(this): 0x1 image switcher, 0x2 handler,
     * 0x4 data-update listener, 0x8 data, and 0x10 full rebind. It starts with all bits set, and
     * the constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
