/*
 * Connects the delete-account layout to a DeleteAccountDialogFragment handler: delete button
 * clicks go to its delete method, and clicks on a plain Button go to cancel. A new handler sets
 * bit 0x1 of mDirtyFlags and invalidateAll sets 0x2. executeBindings builds and attaches the
 * listeners for either bit, and applies the check box font and the delete button's checked state
 * only for 0x2. No observable field is watched, so nothing else in this class marks bits dirty.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.BR;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all four views by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    private OnClickListenerImpl1 mHandlerDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlerCancelAndroidViewViewOnClickListener;

    public FragmentDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root frame 0, check box 1, delete button 2 and the Button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[2]
            );
        // Every captured view has its tag cleared, since all of them were found by tag.
        this.consequencesMark.setTag(null);
        this.delete.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The cancel button is at index 3.
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first executeBindings applies the font, checks the delete
        // button and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own is enough because it matches both the 0x2 and the 0x3 masks in
                // executeBindings.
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

    /**
     * Only BR.handler is handled; other ids return false, and a value of the wrong type fails the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((edu.garvodor.myfossils.dialogs.DeleteAccountDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable edu.garvodor.myfossils.dialogs.DeleteAccountDialogFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 reattaches the listeners on the next pass without reapplying the font or the
            // checked state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.garvodor.myfossils.dialogs.DeleteAccountDialogFragment handler = mHandler;
        android.view.View.OnClickListener handlerDeleteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerCancelAndroidViewViewOnClickListener = null;

        // Example: invalidateAll gives 0x2. 0x2 & 0x3 is nonzero, so the listeners are built, and
        // 0x2 & 0x2 is nonzero, so the font and checked state are also set. A later setHandler
        // gives 0x1, which passes only the 0x3 tests.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null handler both listener locals stay null, so the delete and cancel views
            // lose their click listeners below.
            if (handler != null) {
                // read handler::cancel
                handlerCancelAndroidViewViewOnClickListener = (((mHandlerCancelAndroidViewViewOnClickListener == null) ? (mHandlerCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerCancelAndroidViewViewOnClickListener).setValue(handler));
                // read handler::delete
                handlerDeleteAndroidViewViewOnClickListener = (((mHandlerDeleteAndroidViewViewOnClickListener == null) ? (mHandlerDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerDeleteAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Applied only on a full invalidation, because the font name is a constant that does
            // not depend on the handler.
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.consequencesMark, "SourceSansPro-SemiBold");
            this.delete.setChecked(true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.delete.setOnClickListener(handlerDeleteAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlerCancelAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.dialogs.DeleteAccountDialogFragment value;
        public OnClickListenerImpl1 setValue(edu.garvodor.myfossils.dialogs.DeleteAccountDialogFragment value) {
            this.value = value;
            // Returns null for a null handler so that no listener is attached. The cached instance
            // is reused for later handlers.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.delete(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, but clicks reach the handler's cancel method.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.dialogs.DeleteAccountDialogFragment value;
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.dialogs.DeleteAccountDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
