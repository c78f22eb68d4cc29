/*
 * Declares the typed view handle for the fragment_group layout, exposing each view as a public
 * final field and the included mention layout as a nested binding. No bindable variables are
 * declared, so the handle carries no data of its own and callers fill the views directly through
 * the fields. Instances come from the static inflate and bind factories, which pass this layout's
 * id to the library's inflateInternal or bind and cast the result.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

public abstract class FragmentGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentBar;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView items;

  /**
   * Binding of the included mention layout; its views sit inside mentionLayoutParent.
   */
  @NonNull
  public final MentionLayoutBinding mentionLayout;

  @NonNull
  public final FrameLayout mentionLayoutParent;

  @NonNull
  public final ImageView myAvatar;

  @NonNull
  public final CheckableProgressButton post;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * The subclass passes views already cast from its mapped bindings array; _localFieldCount counts
   * the observable fields it tracks.
   */
  protected FragmentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout commentBar, EditText commentEdit, View divider, RecyclerView items,
      MentionLayoutBinding mentionLayout, FrameLayout mentionLayoutParent, ImageView myAvatar,
      CheckableProgressButton post, View progressBar, SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBar = commentBar;
    this.commentEdit = commentEdit;
    this.divider = divider;
    this.items = items;
    this.mentionLayout = mentionLayout;
    // Links the included binding to this one as its container, so rebind requests made on it go
    // through this binding.
    setContainedBinding(this.mentionLayout);
    this.mentionLayoutParent = mentionLayoutParent;
    this.myAvatar = myAvatar;
    this.post = post;
    this.progressBar = progressBar;
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_group under the optional parent with the default binding component;
    // attachToRoot decides whether the new tree is added to root or root only lends layout
    // parameters.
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
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, null, false, component);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_group instead of inflating a new one.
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
  public static FragmentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupBinding)bind(component, view, R.layout.fragment_group);
  }
}
