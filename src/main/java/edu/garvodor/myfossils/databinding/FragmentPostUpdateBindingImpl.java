/*
 * Wires the post-update layout to a PostUpdateFragment handler. Once a handler is set,
 * executeBindings wraps it in two reusable click listeners: the camera button launches the photo
 * activity and the post button adds the update. Dirty bits track the included mention layout
 * (0x1), the handler (0x2) and a full-invalidation pass (0x8). setHandler marks its bit and
 * requests a rebind, and executeBindings snapshots and clears the bits under the lock before
 * touching any view. The included mention layout is invalidated, polled for pending work, given
 * the lifecycle owner and executed together with this binding.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.post.PostUpdateFragment;
import edu.garvodor.myfossils.ui.CheckableProgressButton;
import edu.garvodor.myfossils.util.BinderAdaptersKt;

import org.jsonmap.JSONObject;

public class FragmentPostUpdateBindingImpl extends FragmentPostUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, camera 1, post 2, the included mention layout 3, and the five
        // id-only views at 4 through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Layout index 0, the root, holds the mention_layout include in slot 3, so mapBindings
        // builds a MentionLayoutBinding there.
        sIncludes.setIncludes(0, 
            new String[] {"mention_layout"},
            new int[] {3},
            new int[] {R.layout.mention_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.editText, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.postLabel, 7);
        sViewsWithIds.put(R.id.group, 8);
    }
    // listeners
    private OnClickListenerImpl mHandlerAddActivityUpdateAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerLaunchPhotoActivityAndroidViewViewOnClickListener;

    public FragmentPostUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPostUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: field 0 observes the mention layout binding, and onFieldChange handles
        // its changes.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (View) bindings[6]
            , (EditText) bindings[5]
            , (Spinner) bindings[8]
            , (TextView) bindings[4]
            , (MentionLayoutBinding) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (CheckableProgressButton) bindings[2]
            , (TextView) bindings[7]
            );
        this.camera.setTag(null);
        this.navigationRoot.setTag(null);
        this.post.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, not 0x2, yet 0x8 & 0xA = 0x8 is nonzero. The listener masks in
                // executeBindings therefore still match, and the listeners are rebuilt from the
                // current handler on this pass.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately.
        mentionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so waiting on this binding
        // also flushes the child.
        if (mentionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than handler or data returns false, so the caller knows the variable was
        // not applied.
        if (BR.handler == variableId) {
            setHandler((PostUpdateFragment) variable);
        }
        else if (BR.data == variableId) {
            setData((JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable PostUpdateFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable JSONObject Data) {
        // Only stores the value: no dirty bit is set and no notification is sent, so changing data
        // alone does not schedule executeBindings.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mentionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMentionLayout((MentionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMentionLayout(MentionLayoutBinding MentionLayout, int fieldId) {
        // Only a whole-object change of the mention binding sets bit 0x1 and returns true; any
        // other field id leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot first, then clear, both under the lock: a setter running meanwhile sets
            // bits that schedule a new pass rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostUpdateFragment handler = mHandler;
        OnClickListenerImpl1 handlerLaunchPhotoActivityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl handlerAddActivityUpdateAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // With a null handler both listener locals stay null, so the views below receive null
            // listeners and any earlier ones are removed.
            if (handler != null) {
                // read Handler::addActivityUpdate(android.view.View)
                handlerAddActivityUpdateAndroidViewViewOnClickListener = (((mHandlerAddActivityUpdateAndroidViewViewOnClickListener == null) ? (mHandlerAddActivityUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerAddActivityUpdateAndroidViewViewOnClickListener).setValue(handler));
                // read Handler::launchPhotoActivity(android.view.View)
                handlerLaunchPhotoActivityAndroidViewViewOnClickListener = (((mHandlerLaunchPhotoActivityAndroidViewViewOnClickListener == null) ? (mHandlerLaunchPhotoActivityAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerLaunchPhotoActivityAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.camera.setOnClickListener(handlerLaunchPhotoActivityAndroidViewViewOnClickListener);
            this.post.setOnClickListener(handlerAddActivityUpdateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation (bit 0x8): activateWhenPostReady is called with
            // true, and the post button starts out checked.
            BinderAdaptersKt.activateWhenPostReady(this.post, true);
            this.post.setChecked(true);
        }
        // Flushes the included mention layout after this binding's own views.
        executeBindingsOn(mentionLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PostUpdateFragment value;
        /**
         * The cached instance is reused across passes. setValue swaps in the new target and
         * returns null for a null handler, so the view is cleared instead of getting a listener
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(PostUpdateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addActivityUpdate(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PostUpdateFragment value;
        /**
         * Follows the same rule as the add-update listener: a null target yields null, so no
         * listener is installed.
         */
        public OnClickListenerImpl1 setValue(PostUpdateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.launchPhotoActivity(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mentionLayout
        flag 1 (0x2L): Handler
        flag 3 (0x8L): null
    flag mapping end*/
}
