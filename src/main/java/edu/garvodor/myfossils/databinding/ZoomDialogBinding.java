package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.zoom.ZoomFragment;
import edu.garvodor.myfossils.zoom.ZoomImageView;

import org.jsonmap.JSONObject;

/**
 * Base for zoom_dialog: a background, the zoomed photo and a close button, driven by the
 * activity JSON object whose current photo is shown and the ZoomFragment that closes it.
 */
public abstract class ZoomDialogBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ZoomImageView image;

  @Bindable protected JSONObject mData;

  @Bindable protected ZoomFragment mHandler;

  protected ZoomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageButton close, ZoomImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.close = close;
    this.image = image;
  }

  /**
   * Implementations store the activity, mark it dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable JSONObject Data);

  @Nullable
  public JSONObject getData() {
    return mData;
  }

  /**
   * Implementations store the fragment, mark it dirty and schedule a rebind.
   */
  public abstract void setHandler(@Nullable ZoomFragment Handler);

  @Nullable
  public ZoomFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static ZoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ZoomDialogBinding)inflateInternal(inflater, R.layout.zoom_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ZoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent: the root is not attached and no parent layout params are applied.
    return (ZoomDialogBinding)inflateInternal(inflater, R.layout.zoom_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static ZoomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoomDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from zoom_dialog.
    return (ZoomDialogBinding)bind(bindingComponent, view, R.layout.zoom_dialog);
  }
}
