/*
 * Binds an edit row of four views (a root layout, a text field, an image button and a checkable
 * progress button) to a navigation handler, an owning fragment and a JSON object. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. Bit 0x1 is the handler, 0x2 the owner, 0x4 the data and 0x8 a full refresh, so every
 * mask tested there includes 0x8. The click listeners are cached per binding and repointed at the
 * current handler on each pass.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.util.BinderAdaptersKt;

public class ItemGroupEditBindingImpl extends ItemGroupEditBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = null;
    }

    @Nullable
    private static final IncludedLayouts sIncludes;
    static {
        sIncludes = null;
    }

    /**
     * Cached listener for the post button; it is created on the first pass that has a non-null
     * handler and reused after that.
     */
    private OnClickListenerImpl1 mHandlerAddActivityUpdateAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlerAddImageActivityFromGroupAndroidViewViewOnClickListener;
    public ItemGroupEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into an array of four views, in the index order that the
        // private constructor casts by.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Indexes follow the layout: 0 is the root, 1 the text field, 2 the camera button and 3
        // the post button. The base class keeps these as public fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[3]
            );
        // Tags are cleared after mapping so that later passes can store the owner and data objects
        // in them.
        this.camera.setTag(null);
        this.editText.setTag(null);
        this.navigationRoot.setTag(null);
        this.post.setTag(null);
        setRootTag(root);
        // Starts the first full refresh, the only time the text field and post button set-up in
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full refresh replaces any pending bits,
                // because 0x8 alone matches every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, and the value is not
        // stored.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((edu.garvodor.myfossils.NavigationHandler) variable);
        }
        else if (BR.owner == variableId) {
            setOwner((edu.garvodor.myfossils.group.GroupFragment) variable);
        }
        else if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks only the handler bit, so the next pass rebuilds the click listeners without
            // touching the tags or the text field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setOwner(@Nullable edu.garvodor.myfossils.group.GroupFragment Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.owner);
        super.requestRebind();
    }
    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.garvodor.myfossils.NavigationHandler Handler = mHandler;
        edu.garvodor.myfossils.group.GroupFragment Owner = mOwner;
        org.jsonmap.JSONObject Data = mData;
        // These stay null when the handler is null, so the pass below removes both click listeners
        // rather than keeping stale ones.
        OnClickListenerImpl HandlerAddImageActivityFromGroupAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 HandlerAddActivityUpdateAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x9L) != 0) {

                if (Handler != null) {
                    // reuse the cached click listeners, pointed at the current handler
                    OnClickListenerImpl imageListener = mHandlerAddImageActivityFromGroupAndroidViewViewOnClickListener;
                    if (imageListener == null) {
                        imageListener = new OnClickListenerImpl();
                        mHandlerAddImageActivityFromGroupAndroidViewViewOnClickListener = imageListener;
                    }
                    HandlerAddImageActivityFromGroupAndroidViewViewOnClickListener = imageListener.setValue(Handler);
                    OnClickListenerImpl1 updateListener = mHandlerAddActivityUpdateAndroidViewViewOnClickListener;
                    if (updateListener == null) {
                        updateListener = new OnClickListenerImpl1();
                        mHandlerAddActivityUpdateAndroidViewViewOnClickListener = updateListener;
                    }
                    HandlerAddActivityUpdateAndroidViewViewOnClickListener = updateListener.setValue(Handler);
                }
        }
        // Example: after setHandler alone the flags are 0x1. 0x1 & 0x9 is non-zero, so both
        // listeners are reassigned, while 0x1 & 0x8, 0x1 & 0xa and 0x1 & 0xc are zero, so nothing
        // else runs.
        if ((dirtyFlags & 0x9L) != 0) {

            this.camera.setOnClickListener(HandlerAddImageActivityFromGroupAndroidViewViewOnClickListener);
            this.post.setOnClickListener(HandlerAddActivityUpdateAndroidViewViewOnClickListener);
        }
        // Runs only on a full refresh: it sizes the text field on focus from the focused_height
        // dimension, then arms and checks the post button.
        if ((dirtyFlags & 0x8L) != 0) {

            BinderAdaptersKt.expandOnFocus(this.editText, this.editText.getResources().getDimension(R.dimen.focused_height));
            BinderAdaptersKt.activateWhenPostReady(this.post, true);
            this.post.setChecked(true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The fragment is handed to the text field through its tag, for code that reads it
            // back from the view.
            this.editText.setTag(Owner);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.navigationRoot.setTag(Data);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        /**
         * Repoints the shared listener and returns it, or returns null for a null handler so that
         * no listener is attached.
         */
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings has attached this listener, because
            // setValue returns null otherwise.
            this.value.addImageActivityFromGroup(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl1 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addActivityUpdate(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
