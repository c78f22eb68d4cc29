/*
 * Declares the binding type for the fragment_edit_profile layout. It exposes eight of its views as
 * public final fields and holds three bindable variables: the profile data as a JSONObject, the
 * EditProfileFragment handler and a photo string. Each variable has a getter here and an abstract
 * setter that a subclass implements by storing the value and scheduling a rebind. Static inflate
 * and bind factories create or attach a binding for this layout, with the component-free overloads
 * passing DataBindingUtil.getDefaultComponent().
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.profile.EditProfileFragment;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

import org.jsonmap.JSONObject;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView changePhotoButton;

  @NonNull
  public final CheckableProgressButton deleteAccount;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final EditText location;

  @NonNull
  public final CheckableProgressButton logout;

  @NonNull
  public final CheckableProgressButton post;

  /**
   * The subclass reads profile fields from this object, and edits made in the about and location
   * fields are written back into it.
   */
  @Bindable
  protected JSONObject mData;

  @Bindable
  protected EditProfileFragment mHandler;

  /**
   * When this is non-null the subclass shows it on the avatar instead of the avatar stored in the
   * data.
   */
  @Bindable
  protected String mPhoto;

  /**
   * Callers must pass the views in this parameter order, since each is assigned to the same-named
   * field.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView changePhotoButton, CheckableProgressButton deleteAccount,
      EditText editText, ConstraintLayout header, EditText location, CheckableProgressButton logout,
      CheckableProgressButton post) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.changePhotoButton = changePhotoButton;
    this.deleteAccount = deleteAccount;
    this.editText = editText;
    this.header = header;
    this.location = location;
    this.logout = logout;
    this.post = post;
  }

  /**
   * Implementations must store the data and schedule a rebind so the text fields and header
   * refresh.
   */
  public abstract void setData(@Nullable JSONObject data);

  @Nullable
  public JSONObject getData() {
    return mData;
  }

  /**
   * Implementations must store the photo and schedule a rebind of the avatar image.
   */
  public abstract void setPhoto(@Nullable String photo);

  @Nullable
  public String getPhoto() {
    return mPhoto;
  }

  /**
   * Implementations must store the handler and rewire the click listeners on the next binding
   * pass.
   */
  public abstract void setHandler(@Nullable EditProfileFragment handler);

  @Nullable
  public EditProfileFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and optionally attaches to root, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the given view.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
