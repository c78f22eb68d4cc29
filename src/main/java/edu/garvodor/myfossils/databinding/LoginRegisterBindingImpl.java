/*
 * Connects the registration form to two inputs. One is a JSON object whose five string entries
 * fill the email, name and password fields and are filled back from them. The other is a
 * RegisterFragment whose three observable date strings fill the month, day and year fields and
 * whose methods handle clicks. Setters and observable changes set bits in mDirtyFlags and request
 * a rebind; executeBindings reads and clears the bits under a lock and touches only the views
 * whose bits are set. Typed text returns to the JSON object through
 * _internalCallbackOnTextChanged, and date-field clicks reach the handler through
 * _internalCallbackOnClick.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;

import edu.garvodor.myfossils.generated.callback.OnClickListener;
import edu.garvodor.myfossils.generated.callback.OnTextChanged;
import edu.garvodor.myfossils.login.RegisterFragment;

import org.jsonmap.JSONObject;

public class LoginRegisterBindingImpl extends LoginRegisterBinding implements OnTextChanged.Listener, OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: logo to 19, container to 20 and birth_date to
    // 21, matching the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(edu.garvodor.myfossils.R.id.logo,19);
    sViewsWithIds.put(R.id.container,20);
    sViewsWithIds.put(edu.garvodor.myfossils.R.id.birth_date,21);
  }
  // views
  @NonNull
  private final edu.garvodor.myfossils.ui.BouncyLayout mboundView0;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView1;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView11;
  @NonNull
  private final android.widget.EditText mboundView12;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView13;
  @NonNull
  private final android.widget.EditText mboundView14;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView15;
  @NonNull
  private final android.widget.EditText mboundView16;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView3;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView5;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView7;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView9;
  /**
   * Listener objects are created on first use in executeBindings and then retargeted with setValue
   * whenever the handler changes, so a new handler does not allocate new listeners.
   */
  private OnClickListenerImpl mHandlerRegisterAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mHandlerShowLoginAndroidViewViewOnClickListener;

  /**
   * Bits: 0x1 day, 0x2 year and 0x4 month observable changed, 0x8 data set, 0x10 handler set, 0x20
   * full invalidation. The field starts at -1 with every bit set until the constructor's
   * invalidateAll replaces it with 0x20.
   */
  private long mDirtyFlags = -1L;

  public LoginRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills an array of 22 slots with the views this binding
    // tracks, using the layout's tags and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private LoginRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves observable slots 0 to 2 for the day, year and month fields registered in
    // executeBindings. Each array index cast here must agree with the slot mapBindings assigned to
    // that view.
    super(bindingComponent, root, 3
      , (android.widget.LinearLayout) bindings[21]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[6]
      , (android.widget.TextView) bindings[18]
      , (android.widget.ImageView) bindings[19]
      , (android.widget.EditText) bindings[8]
      , (android.widget.EditText) bindings[10]
      , (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[17]
      );
    // Clearing each bound view's tag removes the marker mapBindings used to find it; setRootTag
    // then records this binding on the root view.
    this.email.setTag(null);
    this.firstName.setTag(null);
    this.lastName.setTag(null);
    this.loginLink.setTag(null);
    this.mboundView0 = (edu.garvodor.myfossils.ui.BouncyLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.EditText) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (com.google.android.material.textfield.TextInputLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.EditText) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (com.google.android.material.textfield.TextInputLayout) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.EditText) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.password.setTag(null);
    this.passwordRepeated.setTag(null);
    this.registerButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new OnTextChanged(this, 5);
    mCallback15 = new OnTextChanged(this, 3);
    mCallback13 = new OnTextChanged(this, 1);
    mCallback19 = new OnClickListener(this, 7);
    mCallback20 = new OnClickListener(this, 8);
    mCallback16 = new OnTextChanged(this, 4);
    mCallback14 = new OnTextChanged(this, 2);
    mCallback18 = new OnClickListener(this, 6);
    // The callbacks are created before this call because the full pass it schedules attaches them
    // to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR: pending narrower bits are dropped, which is harmless
      // because 0x20 is part of every mask tested in executeBindings.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one set only by an observable date field.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the id of "data", 7 the id of "handler"
    if (BR.data == variableId) {
      setData((JSONObject) variable);
    }
    else if (BR.handler == variableId) {
      setHandler((RegisterFragment) variable);
    }
    else {
      // Unknown variable ids change nothing and return false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable JSONObject Data) {
    // notifyPropertyChanged informs observers of this binding, and requestRebind schedules the
    // pass that re-reads the five form strings under bit 0x8.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable RegisterFragment Handler) {
    // Bit 0x10 makes the next pass rebuild both click listeners and re-read all three date
    // observables from the new handler.
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is day, 1 is year and 2 is month.
    // Returning true tells the base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeHandlerDayOfBirth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeHandlerYearOfBirth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeHandlerMonthOfBirth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHandlerDayOfBirth(androidx.databinding.ObservableField<java.lang.String> HandlerDayOfBirth, int fieldId) {
    // Only a notification for BR._all marks the day bit; any other fieldId is ignored and returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHandlerYearOfBirth(androidx.databinding.ObservableField<java.lang.String> HandlerYearOfBirth, int fieldId) {
    // Same rule as for the day field, marking bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHandlerMonthOfBirth(androidx.databinding.ObservableField<java.lang.String> HandlerMonthOfBirth, int fieldId) {
    // Same rule again, marking bit 0x4 for the month field.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets new bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dayOfBirthGet = null;
    edu.garvodor.myfossils.login.RegisterFragment handler = mHandler;
    java.lang.String dataOptStringSignupPasswordConfirm = null;
    JSONObject data = mData;
    OnClickListenerImpl handlerRegisterAndroidViewViewOnClickListener = null;
    java.lang.String dataOptStringField13 = null;
    java.lang.String yearOfBirthGet = null;
    OnClickListenerImpl1 handlerShowLoginAndroidViewViewOnClickListener = null;
    java.lang.String dataOptStringField14 = null;
    java.lang.String dataOptStringSignupEmail = null;
    java.lang.String monthOfBirthGet = null;
    java.lang.String dataOptStringSignupPassword = null;
    androidx.databinding.ObservableField<java.lang.String> handlerDayOfBirth = null;
    androidx.databinding.ObservableField<java.lang.String> handlerYearOfBirth = null;
    androidx.databinding.ObservableField<java.lang.String> handlerMonthOfBirth = null;

    // Mask 0x28 means data was set or everything was invalidated. With a null data object the five
    // strings stay null and are still applied below.
    if ((dirtyFlags & 0x28L) != 0) {
      if (data != null) {
        // read data.optString("signup_password_confirm")
        dataOptStringSignupPasswordConfirm = data.optString("signup_password_confirm");
        // read data.optString("field_13")
        dataOptStringField13 = data.optString("field_13");
        // read data.optString("signup_password")
        dataOptStringSignupPassword = data.optString("signup_password");
        // read data.optString("field_14")
        dataOptStringField14 = data.optString("field_14");
        // read data.optString("signup_email")
        dataOptStringSignupEmail = data.optString("signup_email");
      }
    }
    // Mask 0x37 covers the handler, full invalidation and the three date bits, so this block is
    // skipped when only data changed.
    if ((dirtyFlags & 0x37L) != 0) {


      // Listeners are rebuilt only for a handler change or full invalidation. With a null handler
      // both locals stay null, and the views later receive null click listeners.
      if ((dirtyFlags & 0x30L) != 0) {

        if (handler != null) {
          // read handler::register
          handlerRegisterAndroidViewViewOnClickListener = (((mHandlerRegisterAndroidViewViewOnClickListener == null) ? (mHandlerRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerRegisterAndroidViewViewOnClickListener)).setValue(handler);
          // read handler::showLogin
          handlerShowLoginAndroidViewViewOnClickListener = (((mHandlerShowLoginAndroidViewViewOnClickListener == null) ? (mHandlerShowLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerShowLoginAndroidViewViewOnClickListener)).setValue(handler);
        }
      }
      // Example: after the day observable notifies, only 0x1 is set. 0x1 & 0x31 is non-zero, while
      // 0x1 & 0x32, 0x1 & 0x34, 0x1 & 0x30 and 0x1 & 0x28 are all zero, so only the day text is
      // rewritten.
      if ((dirtyFlags & 0x31L) != 0) {
        if (handler != null) {
          // read handler.dayOfBirth
          handlerDayOfBirth = handler.getDayOfBirth();
        }
        // Registering under slot 0 routes later changes of this observable to
        // onChangeHandlerDayOfBirth. Passing null, when there is no handler or no field, drops the
        // previous registration.
        updateRegistration(0, handlerDayOfBirth);

        if (handlerDayOfBirth != null) {
          // read handler.dayOfBirth.get()
          dayOfBirthGet = handlerDayOfBirth.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        if (handler != null) {
          // read handler.yearOfBirth
          handlerYearOfBirth = handler.getYearOfBirth();
        }
        // Slot 1, handled by onChangeHandlerYearOfBirth.
        updateRegistration(1, handlerYearOfBirth);

        if (handlerYearOfBirth != null) {
          // read handler.yearOfBirth.get()
          yearOfBirthGet = handlerYearOfBirth.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        if (handler != null) {
          // read handler.monthOfBirth
          handlerMonthOfBirth = handler.getMonthOfBirth();
        }
        // Slot 2, handled by onChangeHandlerMonthOfBirth.
        updateRegistration(2, handlerMonthOfBirth);

        if (handlerMonthOfBirth != null) {
          // read handler.monthOfBirth.get()
          monthOfBirthGet = handlerMonthOfBirth.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x28L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, dataOptStringSignupEmail);
      // Key field_13 fills the first-name field and field_14 the last-name field; the text
      // watchers write back under the same keys.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, dataOptStringField13);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, dataOptStringField14);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, dataOptStringSignupPassword);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordRepeated, dataOptStringSignupPasswordConfirm);
    }
    // one-time setup of text watchers, fonts and click listeners
    if ((dirtyFlags & 0x20L) != 0) {
      // Only the onTextChanged slot is filled; the before, after and inverse-binding slots are
      // null. Writing into data sets no dirty bit, so typing does not re-trigger this binding.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback13, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback14, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback15, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
      edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.loginLink, "SourceSansPro-Bold");
      edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.mboundView1, "SourceSansPro-Light");
      edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.mboundView11, "SourceSansPro-Light");
      // The date fields get fixed callbacks that read mHandler at click time, unlike the register
      // and login listeners, which are rebuilt for each handler.
      this.mboundView12.setOnClickListener(mCallback18);
      edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.mboundView13, "SourceSansPro-Light");
      this.mboundView14.setOnClickListener(mCallback19);
      edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.mboundView15, "SourceSansPro-Light");
      this.mboundView16.setOnClickListener(mCallback20);
      edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.mboundView3, "SourceSansPro-Light");
      edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.mboundView5, "SourceSansPro-Light");
      edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.mboundView7, "SourceSansPro-Light");
      edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.mboundView9, "SourceSansPro-Light");
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback16, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordRepeated, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback17, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
      // The register button is set checked on every pass that carries 0x20.
      this.registerButton.setChecked(true);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.loginLink.setOnClickListener(handlerShowLoginAndroidViewViewOnClickListener);
      this.registerButton.setOnClickListener(handlerRegisterAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // Month text goes to mboundView12, day to mboundView14 and year to mboundView16, the same
      // views whose clicks open the date picker.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, monthOfBirthGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dayOfBirthGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, yearOfBirthGet);
    }
  }
  // callback impls
  private final TextViewBindingAdapter.OnTextChanged mCallback17;
  @Override
  public final void _internalCallbackOnTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
    // localize variables for thread safety
    // data
    JSONObject data = mData;

    // Source ids 1 to 5 match the OnTextChanged objects built in the constructor. Each case stores
    // the whole current text, not just the changed range, under the key that field is filled from.
    switch(sourceId) {
      case 1: {
        // Nothing is stored when no data object is bound or the text is null.
        if (data != null && s != null) {
          // data.put("signup_email", s.toString())
          data.put("signup_email", s.toString());
        }
        break;
      }
      case 2: {
        if (data != null && s != null) {
          // data.put("field_13", s.toString())
          data.put("field_13", s.toString());
        }
        break;
      }
      case 3: {
        if (data != null && s != null) {
          // data.put("field_14", s.toString())
          data.put("field_14", s.toString());
        }
        break;
      }
      case 4: {
        if (data != null && s != null) {
          // data.put("signup_password", s.toString())
          data.put("signup_password", s.toString());
        }
        break;
      }
      case 5: {
        if (data != null && s != null) {
          // data.put("signup_password_confirm", s.toString())
          data.put("signup_password_confirm", s.toString());
        }
        break;
      }
    }
  }
  private final View.OnClickListener mCallback19;
  private final View.OnClickListener mCallback20;
  private final TextViewBindingAdapter.OnTextChanged mCallback15;
  private final TextViewBindingAdapter.OnTextChanged mCallback13;
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    // handler
    edu.garvodor.myfossils.login.RegisterFragment handler = mHandler;

    // month, day and year fields all open the same date picker
    switch(sourceId) {
      case 6: {
        // With no handler bound, a click does nothing.
        if (handler != null) {
          handler.showBirthDatePicker();
        }
        break;
      }
      case 7: {
        if (handler != null) {
          handler.showBirthDatePicker();
        }
        break;
      }
      case 8: {
        if (handler != null) {
          handler.showBirthDatePicker();
        }
        break;
      }
    }
  }
  private final TextViewBindingAdapter.OnTextChanged mCallback16;
  private final TextViewBindingAdapter.OnTextChanged mCallback14;
  private final View.OnClickListener mCallback18;
  /**
   * Forwards clicks to register on the handler last given to setValue. setValue returns the
   * listener only for a non-null handler and null otherwise.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private edu.garvodor.myfossils.login.RegisterFragment value;
    public OnClickListenerImpl setValue(edu.garvodor.myfossils.login.RegisterFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      this.value.register(view);
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, forwarding to showLogin; it is attached to the login
   * link.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private edu.garvodor.myfossils.login.RegisterFragment value;
    public OnClickListenerImpl1 setValue(edu.garvodor.myfossils.login.RegisterFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      this.value.showLogin(view);
    }
  }
}
