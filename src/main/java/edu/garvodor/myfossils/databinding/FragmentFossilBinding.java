/*
 * Declares the typed view handle for the fragment_fossil layout: each public final field points at
 * one view found when the layout is inflated or bound, and mentionLayout is the binding of an
 * included layout that stays linked to this one. Two bindable variables, a fragment and an untyped
 * data object, can be read through getters here, while their setters are left to the subclass,
 * which turns them into view updates. Callers outside the subclass obtain instances through the
 * static inflate and bind factories, all of which end in the library's inflateInternal or bind
 * with this layout's id.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.fossil.ActivityUpdateFragment;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

public abstract class FragmentFossilBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentBar;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final View divider;

  @NonNull
  public final View focus;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * Binding of the included mention layout rather than a plain view; its own views and pending
   * updates are reached through it.
   */
  @NonNull
  public final MentionLayoutBinding mentionLayout;

  @NonNull
  public final ImageView myAvatar;

  @NonNull
  public final CheckableProgressButton post;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Set by setFragment in the subclass, which also schedules the rebind that wires this fragment's
   * addComment handler to the post button.
   */
  @Bindable
  protected ActivityUpdateFragment mFragment;

  /**
   * Untyped value kept for getData; no binding expression in the subclass reads it.
   */
  @Bindable
  protected Object mData;

  /**
   * The subclass passes views already cast from its mapped bindings array; _localFieldCount is the
   * number of observable fields it tracks.
   */
  protected FragmentFossilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout commentBar, EditText commentEdit, View divider, View focus,
      RecyclerView items, ConstraintLayout mainContent, MentionLayoutBinding mentionLayout,
      ImageView myAvatar, CheckableProgressButton post, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBar = commentBar;
    this.commentEdit = commentEdit;
    this.divider = divider;
    this.focus = focus;
    this.items = items;
    this.mainContent = mainContent;
    this.mentionLayout = mentionLayout;
    // Links the included binding to this one as its container, so rebind requests made on it are
    // routed through this binding.
    setContainedBinding(this.mentionLayout);
    this.myAvatar = myAvatar;
    this.post = post;
    this.tabLayout = tabLayout;
  }

  /**
   * The implementation stores the fragment, marks it dirty and requests a rebind; passing null
   * removes the post button's click handler on the next binding pass.
   */
  public abstract void setFragment(@Nullable ActivityUpdateFragment fragment);

  @Nullable
  public ActivityUpdateFragment getFragment() {
    return mFragment;
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static FragmentFossilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_fossil under the optional parent with the default binding component; when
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
  public static FragmentFossilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFossilBinding>inflateInternal(inflater, R.layout.fragment_fossil, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFossilBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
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
  public static FragmentFossilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFossilBinding>inflateInternal(inflater, R.layout.fragment_fossil, null, false, component);
  }

  @NonNull
  public static FragmentFossilBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_fossil instead of inflating a new one.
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
  public static FragmentFossilBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFossilBinding)bind(component, view, R.layout.fragment_fossil);
  }
}
