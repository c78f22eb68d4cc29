/*
 * Declares the typed view handle for the fragment_groups layout: six public final fields give
 * direct access to its two lists, the refresh container, a progress view and two frame layouts. It
 * has no included layouts and no bindable variables, so it serves purely as a view lookup. The
 * static inflate and bind factories pass this layout's id to the library's inflateInternal or bind
 * and cast the result.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import edu.garvodor.myfossils.R;

public abstract class FragmentGroupsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView items;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final RecyclerView users;

  @NonNull
  public final FrameLayout usersLayout;

  @NonNull
  public final FrameLayout usersLayoutParent;

  /**
   * The subclass passes views already cast from its mapped bindings array, together with its count
   * of observable fields.
   */
  protected FragmentGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView items, View progressBar, SwipeRefreshLayout swipeToRefresh, RecyclerView users,
      FrameLayout usersLayout, FrameLayout usersLayoutParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.progressBar = progressBar;
    this.swipeToRefresh = swipeToRefresh;
    this.users = users;
    this.usersLayout = usersLayout;
    this.usersLayoutParent = usersLayoutParent;
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_groups under the optional parent with the default binding component; when
    // attachToRoot is false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * <p><strong>this method is deprecated</strong>.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupsBinding>inflateInternal(inflater, R.layout.fragment_groups, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * <p><strong>this method is deprecated</strong>.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupsBinding>inflateInternal(inflater, R.layout.fragment_groups, null, false, component);
  }

  @NonNull
  public static FragmentGroupsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_groups instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * <p><strong>this method is deprecated</strong>.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupsBinding)bind(component, view, R.layout.fragment_groups);
  }
}
