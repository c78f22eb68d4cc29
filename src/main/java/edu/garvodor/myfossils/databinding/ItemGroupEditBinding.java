/*
 * Abstract binding for the item_group_edit layout. It exposes a camera button, a text field, the
 * root ConstraintLayout and a CheckableProgressButton. It holds three bound variables, a
 * JSONObject, a NavigationHandler and a GroupFragment owner, each with a getter here and an
 * abstract setter the concrete subclass implements. The static inflate and bind helpers resolve to
 * ViewDataBinding with the item_group_edit layout id, using DataBindingUtil's default component
 * when none is passed.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.NavigationHandler;
import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.group.GroupFragment;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

import org.jsonmap.JSONObject;

public abstract class ItemGroupEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton camera;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout navigationRoot;

  @NonNull
  public final CheckableProgressButton post;

  @Bindable
  protected JSONObject mData;

  @Bindable
  protected NavigationHandler mHandler;

  @Bindable
  protected GroupFragment mOwner;

  protected ItemGroupEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton camera, EditText editText, ConstraintLayout navigationRoot,
      CheckableProgressButton post) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.editText = editText;
    this.navigationRoot = navigationRoot;
    this.post = post;
  }

  /**
   * Implemented by the concrete binding, which owns the work of pushing the new value into the
   * views.
   */
  public abstract void setData(@Nullable JSONObject data);

  @Nullable
  public JSONObject getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable NavigationHandler handler);

  @Nullable
  public NavigationHandler getHandler() {
    return mHandler;
  }

  public abstract void setOwner(@Nullable GroupFragment owner);

  @Nullable
  public GroupFragment getOwner() {
    return mOwner;
  }

  @NonNull
  public static ItemGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only provides layout
    // parameters.
    return (ItemGroupEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is not attached anywhere.
    return (ItemGroupEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_edit, null, false, component);
  }

  public static ItemGroupEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_group_edit.
    return (ItemGroupEditBinding)bind(component, view, R.layout.item_group_edit);
  }
}
