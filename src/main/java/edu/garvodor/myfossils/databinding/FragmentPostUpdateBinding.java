/*
 * Declares the typed view references and two bindable variables for the fragment_post_update
 * layout: a JSONObject of data and a PostUpdateFragment handler. It also offers static factories
 * that build the binding. Every inflate overload ends in inflateInternal with
 * fragment_post_update, using either the default DataBindingComponent or one the caller passes.
 * The bind overloads wrap a view that has already been inflated. Subclasses store the variables
 * and wire the views, so the setters are abstract, while the getters just return the protected
 * fields.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.post.PostUpdateFragment;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

import org.jsonmap.JSONObject;

public abstract class FragmentPostUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton camera;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Spinner group;

  @NonNull
  public final TextView header;

  @Bindable
  protected JSONObject mData;

  @Bindable
  protected PostUpdateFragment mHandler;

  @NonNull
  public final MentionLayoutBinding mentionLayout;

  @NonNull
  public final ConstraintLayout navigationRoot;

  @NonNull
  public final CheckableProgressButton post;

  @NonNull
  public final TextView postLabel;

  protected FragmentPostUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton camera, View divider, EditText editText, Spinner group, TextView header,
      MentionLayoutBinding mentionLayout, ConstraintLayout navigationRoot,
      CheckableProgressButton post, TextView postLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.divider = divider;
    this.editText = editText;
    this.group = group;
    this.header = header;
    this.mentionLayout = mentionLayout;
    // Marks the included mention layout binding as contained by this one, so this binding becomes
    // its parent for rebind scheduling.
    setContainedBinding(this.mentionLayout);
    this.navigationRoot = navigationRoot;
    this.post = post;
    this.postLabel = postLabel;
  }

  public abstract void setData(JSONObject data);

  public JSONObject getData() {
    return mData;
  }

  public abstract void setHandler(PostUpdateFragment handler);

  public PostUpdateFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentPostUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none has been
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout params unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return ViewDataBinding.<FragmentPostUpdateBinding>inflateInternal(inflater, R.layout.fragment_post_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned view is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentPostUpdateBinding>inflateInternal(inflater, R.layout.fragment_post_update, null, false, component);
  }

  public static FragmentPostUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_post_update.
    return (FragmentPostUpdateBinding)bind(component, view, R.layout.fragment_post_update);
  }
}
