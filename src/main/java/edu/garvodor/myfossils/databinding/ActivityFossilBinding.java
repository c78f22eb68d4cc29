/*
 * Gives typed access to the activity_fossil views plus one bindable FossilActivity variable.
 * Static inflate overloads build the view tree through ViewDataBinding.inflateInternal, and bind
 * overloads wrap a tree that is already inflated; because the class is abstract, what comes back
 * is a concrete subclass. Overloads without a component forward DataBindingUtil's default
 * component. The view fields are set once in the constructor, while mActivity changes only through
 * the subclass's setActivity.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.fossil.FossilActivity;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

public abstract class ActivityFossilBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final ConstraintLayout commentBar;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final View focus;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final CheckableProgressButton post;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setActivity stores a value; getActivity returns the last value stored.
   */
  @Bindable
  protected FossilActivity mActivity;

  /**
   * Views arrive already found and cast by the subclass and are copied into fields in parameter
   * order; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityFossilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView avatar, BottomNavigationView bottomBar,
      ConstraintLayout commentBar, EditText commentEdit, FrameLayout content, View divider,
      View focus, LinearLayout mainContent, CheckableProgressButton post, TabLayout tabLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.avatar = avatar;
    this.bottomBar = bottomBar;
    this.commentBar = commentBar;
    this.commentEdit = commentEdit;
    this.content = content;
    this.divider = divider;
    this.focus = focus;
    this.mainContent = mainContent;
    this.post = post;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the generated subclass controls what storing the activity triggers.
   */
  public abstract void setActivity(@Nullable FossilActivity activity);

  @Nullable
  public FossilActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFossilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFossilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true receives the new tree; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityFossilBinding>inflateInternal(inflater, R.layout.activity_fossil, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFossilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFossilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityFossilBinding>inflateInternal(inflater, R.layout.activity_fossil, null, false, component);
  }

  public static ActivityFossilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFossilBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast assumes
    // the view came from activity_fossil.
    return (ActivityFossilBinding)bind(component, view, R.layout.activity_fossil);
  }
}
