/*
 * Binds the login screen layout to a LoginFragment handler. The public constructor collects the
 * layout's views into an indexed array, passes the plain views to the LoginBinding superclass, and
 * keeps the root and two text views itself. setHandler records a dirty bit and asks for a rebind.
 * executeBindings then reads and clears the bits under this object's lock and wires three clicks:
 * the login button to login, the first text view to showRegister and the second to
 * showForgotPassword. The full-invalidate bit, set at construction and by invalidateAll, also
 * checks the login button.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;

public class LoginBindingImpl extends LoginBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 4 to 12 are found by id; slots 0 to 3
     * (root, two text views, login button) are not listed here and are located by their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.form, 4);
        sViewsWithIds.put(R.id.login_layout, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.content_form, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.email_login_form, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.password, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerShowRegisterAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerLoginAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHandlerShowForgotPasswordAndroidViewViewOnClickListener;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the array length: slots 0 through 12, the highest slot in sViewsWithIds plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared. Each cast must match the view type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[4]
            , (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the tag that marked this view for lookup, now that it is held in a field.
        this.login.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings checks the login button and
        // applies listeners, which stay null until a handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: every handler-dependent branch tests mask 0x3, so bit
                // 0x2 alone already forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means setHandler or invalidateAll ran since executeBindings last cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler variable is recognised; any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.handler == variableId) {
            setHandler((edu.garvodor.myfossils.login.LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable edu.garvodor.myfossils.login.LoginFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps a pending full-invalidate bit: 0x2 becomes 0x3, and the next pass runs both
            // the checked-state and listener branches.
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
            // Snapshot and clear happen together under the lock, so a setHandler running meanwhile
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        edu.garvodor.myfossils.login.LoginFragment handler = mHandler;
        // handler.showRegister(viewView)
        android.view.View.OnClickListener handlerShowRegisterAndroidViewViewOnClickListener = null;
        // handler.login(viewView)
        android.view.View.OnClickListener handlerLoginAndroidViewViewOnClickListener = null;
        // handler.showForgotPassword(viewView)
        android.view.View.OnClickListener handlerShowForgotPasswordAndroidViewViewOnClickListener = null;

        // Example: after construction the flags are 0x2 and the handler is null, so this block is
        // skipped and all three listeners below become null. After setHandler(f) the flags are 0x1
        // and the listeners are built around f.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // Each listener object is created once and re-pointed at the current handler on
                // later passes.
                if (mHandlerShowRegisterAndroidViewViewOnClickListener == null) {
                    mHandlerShowRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                handlerShowRegisterAndroidViewViewOnClickListener = mHandlerShowRegisterAndroidViewViewOnClickListener.setValue(handler);
                if (mHandlerLoginAndroidViewViewOnClickListener == null) {
                    mHandlerLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                handlerLoginAndroidViewViewOnClickListener = mHandlerLoginAndroidViewViewOnClickListener.setValue(handler);
                if (mHandlerShowForgotPasswordAndroidViewViewOnClickListener == null) {
                    mHandlerShowForgotPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                handlerShowForgotPasswordAndroidViewViewOnClickListener = mHandlerShowForgotPasswordAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on full invalidation; a handler change alone (0x1) skips it.
            this.login.setChecked(true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the handler is null these locals are null, which removes listeners left by an
            // earlier handler.
            this.login.setOnClickListener(handlerLoginAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(handlerShowRegisterAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerShowForgotPasswordAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.login.LoginFragment value;
        /**
         * Returns null for a null fragment, so the result can go straight to setOnClickListener
         * and detach the click.
         */
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.login.LoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment stored by the last setValue.
            this.value.showRegister(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.login.LoginFragment value;
        public OnClickListenerImpl1 setValue(edu.garvodor.myfossils.login.LoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Invoked from the login button.
            this.value.login(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.login.LoginFragment value;
        public OnClickListenerImpl2 setValue(edu.garvodor.myfossils.login.LoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Invoked from the second text view.
            this.value.showForgotPassword(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
