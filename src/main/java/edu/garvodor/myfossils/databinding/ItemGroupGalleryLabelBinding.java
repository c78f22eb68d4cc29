/*
 * Abstract binding for the gallery label layout. It holds one bindable JSON object and offers
 * static factories that inflate the layout or attach to an existing view, each casting the result
 * to this type. The overloads without a component argument forward to the ones that take
 * DataBindingUtil's default component.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.R;

import org.jsonmap.JSONObject;

public abstract class ItemGroupGalleryLabelBinding extends ViewDataBinding {
  /**
   * ItemGroupGalleryLabelBindingImpl.setData stores this and schedules the label text to be
   * rebuilt; it is null until set.
   */
  @Bindable protected JSONObject mData;

  protected ItemGroupGalleryLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable JSONObject Data);

  @Nullable
  public JSONObject getData() {
    return mData;
  }

  @NonNull
  public static ItemGroupGalleryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupGalleryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_group_gallery_label. attachToRoot decides whether the new view is added to
    // root or root only supplies layout parameters.
    return (ItemGroupGalleryLabelBinding)inflateInternal(inflater, R.layout.item_group_gallery_label, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGroupGalleryLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupGalleryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ItemGroupGalleryLabelBinding)inflateInternal(inflater, R.layout.item_group_gallery_label, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGroupGalleryLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupGalleryLabelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view already inflated from this layout; the cast holds only for that layout id.
    return (ItemGroupGalleryLabelBinding)bind(bindingComponent, view, R.layout.item_group_gallery_label);
  }
}
