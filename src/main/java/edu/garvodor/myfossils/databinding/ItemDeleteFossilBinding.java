/*
 * Base binding for the item_delete_fossil layout, exposing a single TextView named navigationRoot.
 * It carries a JSONObject data variable and a NavigationHandler. Subclasses implement the setters
 * and push the values to the view, while the getters return the protected fields. The static
 * inflate and bind overloads all target item_delete_fossil, with either the default
 * DataBindingComponent or one passed in.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.NavigationHandler;
import edu.garvodor.myfossils.R;

import org.jsonmap.JSONObject;

public abstract class ItemDeleteFossilBinding extends ViewDataBinding {
  @NonNull
  public final TextView navigationRoot;

  @Bindable
  protected JSONObject mData;

  @Bindable
  protected NavigationHandler mHandler;

  protected ItemDeleteFossilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navigationRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationRoot = navigationRoot;
  }

  public abstract void setData(JSONObject data);

  public JSONObject getData() {
    return mData;
  }

  public abstract void setHandler(NavigationHandler handler);

  public NavigationHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemDeleteFossilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeleteFossilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemDeleteFossilBinding>inflateInternal(inflater, R.layout.item_delete_fossil, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeleteFossilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeleteFossilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<ItemDeleteFossilBinding>inflateInternal(inflater, R.layout.item_delete_fossil, null, false, component);
  }

  public static ItemDeleteFossilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeleteFossilBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_delete_fossil.
    return (ItemDeleteFossilBinding)bind(component, view, R.layout.item_delete_fossil);
  }
}
