/*
 * Gives typed access to the activity_post layout: twenty-nine final view references, an included
 * MentionLayoutBinding, and a bindable PostActivity variable exposed as handler. Static inflate
 * overloads build the tree through ViewDataBinding.inflateInternal, and bind overloads wrap one
 * that is already inflated. Overloads without a component forward DataBindingUtil's default
 * component. The constructor stores each view once and registers the included binding as contained
 * in this one, so views and included binding are fixed for the object's life, while mHandler
 * changes only through the subclass's setHandler.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.post.PostActivity;
import edu.garvodor.myfossils.ui.CheckableButton;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

public abstract class ActivityPostBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * city and state are EditText views; each has a TextView label field and an ImageView icon field
   * of matching name.
   */
  @NonNull
  public final EditText city;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final ImageView cityLocationIcon;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText description;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final Spinner group;

  /**
   * One of two CheckBox views, the other being useLastData.
   */
  @NonNull
  public final CheckBox isFossil;

  @NonNull
  public final LinearLayout locationCity;

  @NonNull
  public final LinearLayout locationLayout;

  /**
   * locationState is a CheckableButton, the same custom type used for the four tag fields.
   */
  @NonNull
  public final CheckableButton locationState;

  @NonNull
  public final LinearLayout locationStateLayout;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Holds a binding for an included layout rather than a view; that layout's own views are reached
   * through this object.
   */
  @NonNull
  public final MentionLayoutBinding mentionLayout;

  /**
   * post is a CheckableProgressButton, the same type the fossil screen's binding exposes as post.
   */
  @NonNull
  public final CheckableProgressButton post;

  @NonNull
  public final TextView postLabel;

  @NonNull
  public final EditText state;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final ImageView stateLocationIcon;

  @NonNull
  public final CheckableButton tagCollectionSite;

  @NonNull
  public final CheckableButton tagEvent;

  @NonNull
  public final CheckableButton tagFossil;

  @NonNull
  public final CheckableButton tagMethod;

  @NonNull
  public final LinearLayout tags;

  @NonNull
  public final TextView tagsLabel;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView typedLocationLabel;

  @NonNull
  public final CheckBox useLastData;

  /**
   * Exposed as handler through getHandler and the abstract setHandler; null until set.
   */
  @Bindable
  protected PostActivity mHandler;

  /**
   * Takes every view already resolved, in the same order as the fields are declared, and passes
   * _localFieldCount unchanged to ViewDataBinding.
   */
  protected ActivityPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, EditText city, TextView cityLabel, ImageView cityLocationIcon,
      ConstraintLayout content, EditText description, LinearLayout descriptionLayout, Spinner group,
      CheckBox isFossil, LinearLayout locationCity, LinearLayout locationLayout,
      CheckableButton locationState, LinearLayout locationStateLayout, LinearLayout mainContent,
      MentionLayoutBinding mentionLayout, CheckableProgressButton post, TextView postLabel,
      EditText state, TextView stateLabel, ImageView stateLocationIcon,
      CheckableButton tagCollectionSite, CheckableButton tagEvent, CheckableButton tagFossil,
      CheckableButton tagMethod, LinearLayout tags, TextView tagsLabel, ImageView thumbnail,
      Toolbar toolbar, TextView typedLocationLabel, CheckBox useLastData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.city = city;
    this.cityLabel = cityLabel;
    this.cityLocationIcon = cityLocationIcon;
    this.content = content;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.group = group;
    this.isFossil = isFossil;
    this.locationCity = locationCity;
    this.locationLayout = locationLayout;
    this.locationState = locationState;
    this.locationStateLayout = locationStateLayout;
    this.mainContent = mainContent;
    this.mentionLayout = mentionLayout;
    // Runs after the assignment above because it registers the stored field, so a rebind requested
    // by the included binding is passed up to this binding.
    setContainedBinding(this.mentionLayout);
    this.post = post;
    this.postLabel = postLabel;
    this.state = state;
    this.stateLabel = stateLabel;
    this.stateLocationIcon = stateLocationIcon;
    this.tagCollectionSite = tagCollectionSite;
    this.tagEvent = tagEvent;
    this.tagFossil = tagFossil;
    this.tagMethod = tagMethod;
    this.tags = tags;
    this.tagsLabel = tagsLabel;
    this.thumbnail = thumbnail;
    this.toolbar = toolbar;
    this.typedLocationLabel = typedLocationLabel;
    this.useLastData = useLastData;
  }

  /**
   * Abstract so the generated subclass controls what storing the handler triggers.
   */
  public abstract void setHandler(@Nullable PostActivity handler);

  @Nullable
  public PostActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true receives the new tree; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, null, false, component);
  }

  public static ActivityPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_post.
    return (ActivityPostBinding)bind(component, view, R.layout.activity_post);
  }
}
