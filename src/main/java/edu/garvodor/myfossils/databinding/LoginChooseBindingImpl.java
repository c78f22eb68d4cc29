/*
 * Binds the login-choice layout to a ChooseFragment handler, wiring its two
 * CheckableProgressButtons to the fragment's showLogin and showRegister. Construction maps the
 * views into a six-slot array, sets the full-invalidate bit and requests a rebind. setHandler ORs
 * in the handler bit. executeBindings takes and clears the flags under lock, refreshes the
 * reusable listener objects when either bit is set, and checks both buttons only on full
 * invalidation.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;

import edu.garvodor.myfossils.login.ChooseFragment;
import edu.garvodor.myfossils.ui.BouncyLayout;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

public class LoginChooseBindingImpl extends LoginChooseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only views without binding tags are listed: logo, container and policy in slots 3 to 5. Slots
   * 0 to 2 (root and the two buttons) are found by tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(edu.garvodor.myfossils.R.id.logo, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(edu.garvodor.myfossils.R.id.policy, 5);
  }

  // views
  @NonNull
  private final BouncyLayout mboundView0;

  // variables
  @Nullable
  private LoginChooseBindingImpl.OnClickListenerImpl mHandlerShowRegisterAndroidViewViewOnClickListener;

  @Nullable
  private LoginChooseBindingImpl.OnClickListenerImpl1 mHandlerShowLoginAndroidViewViewOnClickListener;

  public LoginChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, 0 through 5, covering the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LoginChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked (count 0), so onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[4]
      , (ImageView) bindings[3]
      , (TextView) bindings[5]
      , (CheckableProgressButton) bindings[1]
      , (CheckableProgressButton) bindings[2]
      );
    this.mboundView0 = (BouncyLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The buttons came from tagged slots 1 and 2; their lookup tags are cleared here.
    this.showLogin.setTag(null);
    this.showRegister.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything. The listener and checked-state branches both fire on
        // it.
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
    // Any id other than handler is reported as unset by returning false.
    if (BR.handler == variableId) {
      setHandler((ChooseFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable ChooseFragment Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x1 marks only the handler as changed. Example: flags 0 become 0x1, so the next pass
      // rewires listeners but leaves the checked state alone.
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
      dirtyFlags = mDirtyFlags;
      // Reading and clearing together under the lock prevents a concurrent setHandler bit from
      // being dropped.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // handler
    ChooseFragment handler = mHandler;
    // handler.showRegister(viewView)
    View.OnClickListener handlerShowRegisterAndroidViewViewOnClickListener = null;
    // handler.showLogin(viewView)
    View.OnClickListener handlerShowLoginAndroidViewViewOnClickListener = null;

    // With a null handler the listener locals stay null, and the calls below detach both buttons.
    if ((dirtyFlags & 0x3L) != 0) {
      if (handler != null) {
        if (mHandlerShowRegisterAndroidViewViewOnClickListener == null) {
          mHandlerShowRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        handlerShowRegisterAndroidViewViewOnClickListener = mHandlerShowRegisterAndroidViewViewOnClickListener.setValue(handler);
        if (mHandlerShowLoginAndroidViewViewOnClickListener == null) {
          mHandlerShowLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1();
        }
        handlerShowLoginAndroidViewViewOnClickListener = mHandlerShowLoginAndroidViewViewOnClickListener.setValue(handler);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {
      // Both buttons are set checked on the first pass after construction or after any
      // invalidateAll.
      this.showLogin.setChecked(true);
      this.showRegister.setChecked(true);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.showLogin.setOnClickListener(handlerShowLoginAndroidViewViewOnClickListener);
      this.showRegister.setOnClickListener(handlerShowRegisterAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private ChooseFragment value;
    /**
     * A null fragment yields null, so the button ends up with no click listener rather than this
     * stub.
     */
    public LoginChooseBindingImpl.OnClickListenerImpl setValue(ChooseFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Uses the fragment stored by the most recent setValue; the stub is only attached when that
      // value was non-null.
      this.value.showRegister(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements View.OnClickListener{
    private ChooseFragment value;
    public LoginChooseBindingImpl.OnClickListenerImpl1 setValue(ChooseFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Invoked from the showLogin button.
      this.value.showLogin(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
