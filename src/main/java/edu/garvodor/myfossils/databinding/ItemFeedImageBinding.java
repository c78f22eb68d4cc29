package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_feed_image. It exposes twenty-one named views and three variables: data,
 * handler and dataUpdateListener.
 */
public abstract class ItemFeedImageBinding extends ViewDataBinding {

    @NonNull
    public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil; that component may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compiler errors in projects
     * that don't have data binding enabled. Normally, not having data binding enabled
     * would mean that you cannot have a binding adapter for data binding.
     * When data binding is enabled, this method should be overloaded in the 
     * ItemFeedImageBinding to receive an appropriate DataBindingComponent
     * implementation.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_feed_image, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_feed_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so parent layout params are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compiler errors in projects
     * that don't have data binding enabled. Normally, not having data binding enabled
     * would mean that you cannot have a binding adapter for data binding.
     * When data binding is enabled, this method should be overloaded in the 
     * ItemFeedImageBinding to receive an appropriate DataBindingComponent
     * implementation.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_feed_image, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, edu.garvodor.myfossils.R.layout.item_feed_image, null, false, component);
    }
    /**
     * The view must be the root of an item_feed_image layout, since the result is cast to this
     * type.
     */
    public static ItemFeedImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compiler errors in projects
     * that don't have data binding enabled. Normally, not having data binding enabled
     * would mean that you cannot have a binding adapter for data binding.
     * When data binding is enabled, this method should be overloaded in the 
     * ItemFeedImageBinding to receive an appropriate DataBindingComponent
     * implementation.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemFeedImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFeedImageBinding)bind(component, view, edu.garvodor.myfossils.R.layout.item_feed_image);
    }
    @Nullable
    public org.jsonmap.JSONObject getData() {
        // Returns the last data set. It is null until setData is called.
        return mData;
    }
    @Nullable
    public edu.garvodor.myfossils.NavigationHandler getHandler() {
        // Returns the last handler set, or null.
        return mHandler;
    }
    @Nullable
    public edu.garvodor.myfossils.util.DataUpdateListener getDataUpdateListener() {
        // Returns the last listener set, or null.
        return mDataUpdateListener;
    }
    /**
     * Each setter must store its value and schedule a rebind. The views are only updated during
     * that rebind.
     */
    public abstract void setData(@Nullable org.jsonmap.JSONObject Data);
    public abstract void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler);
    public abstract void setDataUpdateListener(@Nullable edu.garvodor.myfossils.util.DataUpdateListener DataUpdateListener);
    /**
     * Views are passed in the order the implementation reads them from its bound-view array.
     * Swapping two parameters of the same type would compile but bind the wrong view.
     */
    protected ItemFeedImageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView AuthorLabel, @NonNull android.widget.TextView AuthorName, @NonNull android.widget.TextView AuthorNicename, @NonNull android.widget.ImageView Avatar, @NonNull android.widget.TextView CommentCount, @NonNull android.view.View FeedDivider, @NonNull android.widget.TextView FossilLocation, @NonNull android.widget.TextView FossilName, @NonNull android.view.View FossilThumbnails, @NonNull android.widget.TextView FossilUpdateTime, @NonNull android.view.View Header, @NonNull android.widget.TextView LikeCount, @NonNull android.widget.ImageView LikeSelected, @NonNull android.widget.ImageView LikeUnselected, @NonNull android.widget.LinearLayout NavigationRoot, @NonNull edu.garvodor.myfossils.ui.SquareImageView Photo, @NonNull android.widget.TextView PostTime, @NonNull android.widget.FrameLayout SocialInfo, @NonNull android.widget.LinearLayout Toolbox, @NonNull android.widget.TextView UpdateInfo, @NonNull android.widget.TextView UploadInfo) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.authorLabel = AuthorLabel;
        this.authorName = AuthorName;
        this.authorNicename = AuthorNicename;
        this.avatar = Avatar;
        this.commentCount = CommentCount;
        this.feedDivider = FeedDivider;
        this.fossilLocation = FossilLocation;
        this.fossilName = FossilName;
        this.fossilThumbnails = FossilThumbnails;
        this.fossilUpdateTime = FossilUpdateTime;
        this.header = Header;
        this.likeCount = LikeCount;
        this.likeSelected = LikeSelected;
        this.likeUnselected = LikeUnselected;
        this.navigationRoot = NavigationRoot;
        this.photo = Photo;
        this.postTime = PostTime;
        this.socialInfo = SocialInfo;
        this.toolbox = Toolbox;
        this.updateInfo = UpdateInfo;
        this.uploadInfo = UploadInfo;
    }
    @Bindable
    protected org.jsonmap.JSONObject mData;
    @Bindable
    protected edu.garvodor.myfossils.NavigationHandler mHandler;
    @Bindable
    protected edu.garvodor.myfossils.util.DataUpdateListener mDataUpdateListener;
    // views
    public final android.widget.TextView authorLabel;
    public final android.widget.TextView authorName;
    public final android.widget.TextView authorNicename;
    public final android.widget.ImageView avatar;
    public final android.widget.TextView commentCount;
    public final android.view.View feedDivider;
    public final android.widget.TextView fossilLocation;
    public final android.widget.TextView fossilName;
    public final android.view.View fossilThumbnails;
    public final android.widget.TextView fossilUpdateTime;
    public final android.view.View header;
    public final android.widget.TextView likeCount;
    public final android.widget.ImageView likeSelected;
    public final android.widget.ImageView likeUnselected;
    /**
     * navigationRoot is a LinearLayout here, a FrameLayout in the grid item and a TextView in the
     * delete item. Code shared across these bindings can only treat it as a View.
     */
    public final android.widget.LinearLayout navigationRoot;
    /**
     * photo is a SquareImageView, the same type as in the grid item.
     */
    public final edu.garvodor.myfossils.ui.SquareImageView photo;
    public final android.widget.TextView postTime;
    public final android.widget.FrameLayout socialInfo;
    public final android.widget.LinearLayout toolbox;
    public final android.widget.TextView updateInfo;
    public final android.widget.TextView uploadInfo;

}
