/*
 * Holds typed references to the three views of mention_layout and provides static factories that
 * inflate or bind that layout. The views are the card root, a RecyclerView of mentions and a
 * request indicator view. No bindable variables are declared, so callers use the binding only to
 * reach these views. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.garvodor.myfossils.R;

public abstract class MentionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView mentionLayout;

  @NonNull
  public final View mentionRequestIndicator;

  @NonNull
  public final RecyclerView mentions;

  /**
   * The views arrive already located in the inflated tree; the constructor only stores them.
   */
  protected MentionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mentionLayout, View mentionRequestIndicator, RecyclerView mentions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mentionLayout = mentionLayout;
    this.mentionRequestIndicator = mentionRequestIndicator;
    this.mentions = mentions;
  }

  @NonNull
  public static MentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through unchanged to the inflation.
    return ViewDataBinding.<MentionLayoutBinding>inflateInternal(inflater, R.layout.mention_layout, parent, attachToParent, component);
  }

  @NonNull
  public static MentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to any parent, because none is given and attachToParent is
    // false.
    return ViewDataBinding.<MentionLayoutBinding>inflateInternal(inflater, R.layout.mention_layout, null, false, component);
  }

  public static MentionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MentionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from mention_layout.
    return (MentionLayoutBinding)bind(component, view, R.layout.mention_layout);
  }
}
