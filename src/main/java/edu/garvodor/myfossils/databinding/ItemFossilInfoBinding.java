/*
 * Declares the view references and four bindable variables (handler, JSON data, update listener
 * and image switcher) of the fossil info layout, and leaves the setters abstract for the concrete
 * binding. Callers get an instance through the inflate or bind factories, which all route into
 * ViewDataBinding with the item_fossil_info layout id. They set variables through the setters and
 * read them back through the getters, which return the protected fields the implementation writes.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.NavigationHandler;
import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.fossil.FossilAdapter;
import edu.garvodor.myfossils.ui.SquareImageView;
import edu.garvodor.myfossils.util.DataUpdateListener;

import org.jsonmap.JSONObject;

public abstract class ItemFossilInfoBinding extends ViewDataBinding {
  /**
   * Bindable fields are written by the concrete setters; the getters here only read them and never
   * trigger a rebind.
   */
  @Bindable
  protected NavigationHandler mHandler;

  @Bindable
  protected JSONObject mData;

  @Bindable
  protected DataUpdateListener mDataUpdateListener;

  @Bindable
  protected FossilAdapter mImageSwitcher;

  public final View commentCount;

  public final View feedDivider;

  public final LinearLayout fossilThumbnails;

  public final TextView likeCount;

  public final ImageView likeSelected;

  public final ImageView likeUnselected;

  public final LinearLayout navigationRoot;

  public final SquareImageView photo;

  public final FrameLayout socialInfo;

  public final LinearLayout toolbox;

  public final TextView updateInfo;

  public final TextView uploadInfo;

  /**
   * Receives views already located by the subclass and keeps them in final fields, so these
   * references stay fixed for the life of the binding; _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  protected ItemFossilInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commentCount, View feedDivider, LinearLayout fossilThumbnails, TextView likeCount,
      ImageView likeSelected, ImageView likeUnselected, LinearLayout navigationRoot,
      SquareImageView photo, FrameLayout socialInfo, LinearLayout toolbox, TextView updateInfo,
      TextView uploadInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.feedDivider = feedDivider;
    this.fossilThumbnails = fossilThumbnails;
    this.likeCount = likeCount;
    this.likeSelected = likeSelected;
    this.likeUnselected = likeUnselected;
    this.navigationRoot = navigationRoot;
    this.photo = photo;
    this.socialInfo = socialInfo;
    this.toolbox = toolbox;
    this.updateInfo = updateInfo;
    this.uploadInfo = uploadInfo;
  }

  /**
   * Abstract so the implementation can mark its own dirty bit and request a rebind when the
   * handler changes.
   */
  public abstract void setHandler(@Nullable NavigationHandler handler);

  @Nullable
  public NavigationHandler getHandler() {
    return mHandler;
  }

  public abstract void setData(@Nullable JSONObject data);

  @Nullable
  public JSONObject getData() {
    return mData;
  }

  public abstract void setDataUpdateListener(@Nullable DataUpdateListener dataUpdateListener);

  @Nullable
  public DataUpdateListener getDataUpdateListener() {
    return mDataUpdateListener;
  }

  public abstract void setImageSwitcher(@Nullable FossilAdapter imageSwitcher);

  @Nullable
  public FossilAdapter getImageSwitcher() {
    return mImageSwitcher;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ItemFossilInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; the inflate variants with a root funnel into it.
   */
  @NonNull
  @Deprecated
  public static ItemFossilInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFossilInfoBinding>inflateInternal(inflater, R.layout.item_fossil_info, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent: root null and attachToRoot false.
   */
  @NonNull
  public static ItemFossilInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFossilInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFossilInfoBinding>inflateInternal(inflater, R.layout.item_fossil_info, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast in the overload assumes that view came from
   * item_fossil_info.
   */
  public static ItemFossilInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFossilInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFossilInfoBinding)bind(component, view, R.layout.item_fossil_info);
  }
}
