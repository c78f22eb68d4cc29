/*
 * Binds the forgot-password layout to a ForgotPasswordFragment handler. The action button is wired
 * to getPassword, and the ImageButton held in slot 1 is wired to back. The constructor maps nine
 * view slots, clears lookup tags on the tagged views, and sets the full-invalidate bit. setHandler
 * marks the handler bit and requests a rebind. executeBindings consumes the flags under lock,
 * rebuilds listeners from the current handler on either bit, and checks the action button only on
 * full invalidation.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.login.ForgotPasswordFragment;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

public class LoginForgotPasswordBindingImpl extends LoginForgotPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 3 to 8 are found by view id. Slots 0 to 2 (root FrameLayout, back ImageButton, action
   * button) are found by binding tag instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.form, 3);
    sViewsWithIds.put(R.id.logo, 4);
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.login_progress, 6);
    sViewsWithIds.put(R.id.email_login_form, 7);
    sViewsWithIds.put(R.id.email, 8);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ImageButton mboundView1;

  // variables
  @Nullable
  private LoginForgotPasswordBindingImpl.OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;

  @Nullable
  private LoginForgotPasswordBindingImpl.OnClickListenerImpl1 mHandlerGetPasswordAndroidViewViewOnClickListener;

  public LoginForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, indices 0 through 8; 8 is the email field's slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LoginForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The constructor arguments follow the superclass parameter order, not slot order: e.g.
    // actionButton comes from slot 2 and container from slot 5.
    super(bindingComponent, root, 0
      , (CheckableProgressButton) bindings[2]
      , (LinearLayout) bindings[5]
      , (EditText) bindings[8]
      , (LinearLayout) bindings[7]
      , (ScrollView) bindings[3]
      , (ProgressBar) bindings[6]
      , (ImageView) bindings[4]
      );
    // Tags are cleared on the three tag-located views once they are stored in fields.
    this.actionButton.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because 0x2 already satisfies the 0x3 mask tested by every
        // handler branch.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the handler id is handled. A value that is not a ForgotPasswordFragment throws
    // ClassCastException on the cast.
    if (BR.handler == variableId) {
      setHandler((ForgotPasswordFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable ForgotPasswordFragment Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // OR preserves a full-invalidate bit that has not yet been consumed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy is processed outside the lock; bits set after this point wait for the next
      // executeBindings.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // handler
    ForgotPasswordFragment handler = mHandler;
    // handler.back(viewView)
    View.OnClickListener handlerBackAndroidViewViewOnClickListener = null;
    // handler.getPassword(viewView)
    View.OnClickListener handlerGetPasswordAndroidViewViewOnClickListener = null;

    // Example: setHandler(null) gives flags 0x1, this inner block is skipped, and both buttons
    // lose their listeners below.
    if ((dirtyFlags & 0x3L) != 0) {
      if (handler != null) {
        if (mHandlerBackAndroidViewViewOnClickListener == null) {
          mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        handlerBackAndroidViewViewOnClickListener = mHandlerBackAndroidViewViewOnClickListener.setValue(handler);
        if (mHandlerGetPasswordAndroidViewViewOnClickListener == null) {
          mHandlerGetPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1();
        }
        handlerGetPasswordAndroidViewViewOnClickListener = mHandlerGetPasswordAndroidViewViewOnClickListener.setValue(handler);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {
      // Only full invalidation (0x2) reaches this; a handler change alone does not re-check the
      // button.
      this.actionButton.setChecked(true);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The action button triggers getPassword, and the ImageButton in slot 1 triggers back.
      this.actionButton.setOnClickListener(handlerGetPasswordAndroidViewViewOnClickListener);
      this.mboundView1.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private ForgotPasswordFragment value;
    /**
     * Returns this for a non-null fragment and null otherwise, so a missing handler leaves the
     * view without a listener.
     */
    public LoginForgotPasswordBindingImpl.OnClickListenerImpl setValue(ForgotPasswordFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Forwards the clicked view to back on the fragment from the last setValue.
      this.value.back(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements View.OnClickListener{
    private ForgotPasswordFragment value;
    public LoginForgotPasswordBindingImpl.OnClickListenerImpl1 setValue(
        ForgotPasswordFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Forwards the clicked view to getPassword; reached from the action button.
      this.value.getPassword(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
