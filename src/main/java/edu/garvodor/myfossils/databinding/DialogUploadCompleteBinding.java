/*
 * Declares the abstract binding for the dialog_upload_complete layout. It keeps three bindable
 * variables: the navigation handler, the upload-complete dialog and the JSON data. It exposes the
 * cancel button and the root frame as views, and offers static factories that either inflate the
 * layout or attach to a view already inflated from it. The setters are abstract, so a subclass
 * such as DialogUploadCompleteBindingImpl decides how a new value reaches the views. The getters
 * only return the value last stored in the protected fields.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.NavigationHandler;
import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.dialogs.UploadCompleteDialogFragment;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

import org.jsonmap.JSONObject;

@SuppressWarnings("unchecked")
public abstract class DialogUploadCompleteBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setHandler and may be null; subclasses write it and getHandler
   * reads it back unchanged.
   */
  @Bindable
  protected NavigationHandler mHandler;

  @Bindable
  protected UploadCompleteDialogFragment mDialog;

  @Bindable
  protected JSONObject mData;

  /**
   * Final view references are fixed at construction and stay the same for the life of the binding.
   */
  public final CheckableProgressButton cancel;

  public final FrameLayout navigationRoot;

  /**
   * The base class records the component, root and observed-field count first, then the two view
   * references supplied by the subclass are kept.
   */
  protected DialogUploadCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableProgressButton cancel, FrameLayout navigationRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.navigationRoot = navigationRoot;
  }

  public abstract void setHandler(@Nullable NavigationHandler handler);

  public NavigationHandler getHandler() {
    return mHandler;
  }

  public abstract void setDialog(@Nullable UploadCompleteDialogFragment dialog);

  public UploadCompleteDialogFragment getDialog() {
    return mDialog;
  }

  public abstract void setData(@Nullable JSONObject data);

  public JSONObject getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToParent true the new root is added to parent,
   * otherwise parent only supplies layout parameters.
   */
  @NonNull
  public static DialogUploadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUploadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadCompleteBinding>inflateInternal(inflater, R.layout.dialog_upload_complete, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters until something adds it to a
   * container.
   */
  @NonNull
  public static DialogUploadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUploadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUploadCompleteBinding>inflateInternal(inflater, R.layout.dialog_upload_complete, null, false, component);
  }

  @NonNull
  public static DialogUploadCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from dialog_upload_complete; the cast assumes
   * the view really comes from that layout.
   */
  @Deprecated
  @NonNull
  public static DialogUploadCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUploadCompleteBinding)bind(component, view, R.layout.dialog_upload_complete);
  }
}
