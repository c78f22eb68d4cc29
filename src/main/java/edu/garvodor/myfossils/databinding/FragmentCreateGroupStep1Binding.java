/*
 * Declares the abstract binding for the fragment_create_group_step_1 layout. It exposes the
 * layout's text fields, their TextInputLayout wrappers, a spinner, a scroll view and a plain View.
 * It also holds two bindable variables: a JSONObject of data and a GroupDataFragment handler. The
 * constructor only stores the views handed in by a subclass; setData and setHandler are abstract,
 * and the getters return the stored fields. Static inflate and bind factories create the binding
 * from the layout or look it up on an inflated view.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.group.create.GroupDataFragment;

import org.jsonmap.JSONObject;

@SuppressWarnings("unchecked")
public abstract class FragmentCreateGroupStep1Binding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, so the subclass must pass each view to the constructor
   * exactly once, and none can be swapped afterwards.
   */
  @NonNull
  public final EditText blog;

  @NonNull
  public final TextInputLayout blogLayout;

  /**
   * This wrapper, like facebookLayout, latitudeLayout, longitudeLayout, twitterLayout and
   * zipLayout, has no EditText field of its own in this class, unlike blogLayout, whose text field
   * is blog.
   */
  @NonNull
  public final TextInputLayout contactLayout;

  @NonNull
  public final LinearLayout dataContent;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout facebookLayout;

  @NonNull
  public final View focusCatcher;

  @NonNull
  public final AppCompatSpinner groupType;

  @NonNull
  public final TextInputLayout latitudeLayout;

  @NonNull
  public final TextInputLayout longitudeLayout;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final EditText state;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final EditText street;

  @NonNull
  public final TextInputLayout streetLayout;

  @NonNull
  public final TextInputLayout twitterLayout;

  @NonNull
  public final EditText url;

  @NonNull
  public final TextInputLayout urlLayout;

  @NonNull
  public final TextInputLayout zipLayout;

  /**
   * Both variables start null and change only through the subclass setters; getData and getHandler
   * return whatever was set last.
   */
  @Bindable
  protected JSONObject mData;

  @Bindable
  protected GroupDataFragment mHandler;

  /**
   * The base constructor runs first with the component, root and observed-field count; each
   * argument is then copied to the field of the same name.
   */
  protected FragmentCreateGroupStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText blog, TextInputLayout blogLayout,
      TextInputLayout contactLayout, LinearLayout dataContent, EditText description,
      TextInputLayout descriptionLayout, EditText email, TextInputLayout emailLayout,
      TextInputLayout facebookLayout, View focusCatcher, AppCompatSpinner groupType,
      TextInputLayout latitudeLayout, TextInputLayout longitudeLayout, EditText name,
      TextInputLayout nameLayout, EditText phone, TextInputLayout phoneLayout,
      ScrollView scrollview, EditText state, TextInputLayout stateLayout, EditText street,
      TextInputLayout streetLayout, TextInputLayout twitterLayout, EditText url,
      TextInputLayout urlLayout, TextInputLayout zipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blog = blog;
    this.blogLayout = blogLayout;
    this.contactLayout = contactLayout;
    this.dataContent = dataContent;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.email = email;
    this.emailLayout = emailLayout;
    this.facebookLayout = facebookLayout;
    this.focusCatcher = focusCatcher;
    this.groupType = groupType;
    this.latitudeLayout = latitudeLayout;
    this.longitudeLayout = longitudeLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.scrollview = scrollview;
    this.state = state;
    this.stateLayout = stateLayout;
    this.street = street;
    this.streetLayout = streetLayout;
    this.twitterLayout = twitterLayout;
    this.url = url;
    this.urlLayout = urlLayout;
    this.zipLayout = zipLayout;
  }

  /**
   * Declared abstract, so a subclass stores mData and decides how the views react to it.
   */
  public abstract void setData(@Nullable JSONObject data);

  public JSONObject getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable GroupDataFragment handler);

  public GroupDataFragment getHandler() {
    return mHandler;
  }

  /**
   * Passes the default component; attachToParent true adds the root to parent, false uses parent
   * only for layout parameters.
   */
  @NonNull
  public static FragmentCreateGroupStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; both inflate paths end in inflateInternal with
   * fragment_create_group_step_1.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateGroupStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateGroupStep1Binding>inflateInternal(inflater, R.layout.fragment_create_group_step_1, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters until it is placed in a
   * container.
   */
  @NonNull
  public static FragmentCreateGroupStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateGroupStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateGroupStep1Binding>inflateInternal(inflater, R.layout.fragment_create_group_step_1, null, false, component);
  }

  @NonNull
  public static FragmentCreateGroupStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from this layout; the cast assumes the view
   * really comes from fragment_create_group_step_1.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateGroupStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateGroupStep1Binding)bind(component, view, R.layout.fragment_create_group_step_1);
  }
}
