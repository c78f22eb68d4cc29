/*
 * Connects the fragment_fossil views to their values: the constructor maps the inflated tree into
 * a ten-slot array, hands the views to the base class and schedules a first pass. Setters and the
 * included mention binding record which inputs changed as bits in mDirtyFlags; executeBindings
 * later takes those bits, applies only the matching view updates, then runs the included binding's
 * pass. The fragment input yields one reused click listener that forwards post-button clicks to
 * its addComment method, and the remaining updates use constant values, so they rerun only after a
 * full invalidation.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import edu.garvodor.myfossils.BR;

public class FragmentFossilBindingImpl extends FragmentFossilBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes mention_layout as slot 5; slots 1 to 4 are views
        // found by their binding tags, and sViewsWithIds gives slots 6 to 9 by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"mention_layout"},
            new int[] {5},
            new int[] {edu.garvodor.myfossils.R.layout.mention_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.items, 6);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.focus, 7);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.divider, 8);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.commentEdit, 9);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentAddCommentAndroidViewViewOnClickListener;

    public FragmentFossilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills all ten slots; the private constructor then
        // casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFossilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: index 0 is the included mention binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (edu.garvodor.myfossils.databinding.MentionLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        // Clears the marker tags that mapBindings used to find these views, leaving the tags free
        // for other code.
        this.commentBar.setTag(null);
        this.mainContent.setTag(null);
        this.myAvatar.setTag(null);
        this.post.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags and schedules the first pass, so the constant-valued
        // updates are applied even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, yet the listener branch tests 0xa (flags 1 and 3), so this
                // single bit reruns every update: 0x8 & 0xa = 0x8 and 0x8 & 0x8 = 0x8.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included binding counts as pending here because executeBindings runs
        // it.
        if (mentionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; a fragment value of another type fails the cast with
        // ClassCastException, and unknown ids return false so the caller knows nothing was set.
        if (BR.fragment == variableId) {
            setFragment((edu.garvodor.myfossils.fossil.ActivityUpdateFragment) variable);
        }
        else if (BR.data == variableId) {
            setData(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable edu.garvodor.myfossils.fossil.ActivityUpdateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 1 marks the fragment input; with it alone, executeBindings rebuilds the
            // listener but skips the constant block, since 0x2 & 0x8 = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setData(@Nullable java.lang.Object Data) {
        // Only stores the value: no flag is set, no rebind is requested, and executeBindings never
        // reads mData.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes on the same lifecycle.
        mentionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included mention binding; any other id reports no change.
                return onChangeMentionLayout((edu.garvodor.myfossils.databinding.MentionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMentionLayout(edu.garvodor.myfossils.databinding.MentionLayoutBinding MentionLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; that bit makes hasPendingBindings
        // true, while the included views are refreshed by executeBindingsOn rather than by a
        // branch on this bit.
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
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.garvodor.myfossils.fossil.ActivityUpdateFragment fragment = mFragment;
        OnClickListenerImpl fragmentAddCommentAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // A null fragment leaves the local listener null, so the post button's handler is
            // cleared below; otherwise the single cached OnClickListenerImpl is created once and
            // repointed at the current fragment.
            if (fragment != null) {
                // read fragment::addComment
                fragmentAddCommentAndroidViewViewOnClickListener = (((mFragmentAddCommentAndroidViewViewOnClickListener == null) ? (mFragmentAddCommentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentAddCommentAndroidViewViewOnClickListener).setValue(fragment));
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Constant arguments: this block runs only when flag 3 is set, which happens in
            // invalidateAll.
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.commentBar, "comment_bar", (org.jsonmap.JSONObject)null);
            edu.garvodor.myfossils.util.BinderAdaptersKt.showMyAvatar(this.myAvatar, true);
            this.post.setChecked(true);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.tabLayout, "tab_layout", (org.jsonmap.JSONObject)null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Installs the listener, or null when no fragment is set.
            this.post.setOnClickListener(fragmentAddCommentAndroidViewViewOnClickListener);
        }
        // Runs the included binding's own pending updates after this binding's views are set.
        executeBindingsOn(mentionLayout);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Fragment that clicks are forwarded to; replaced on each setValue.
         */
        private edu.garvodor.myfossils.fossil.ActivityUpdateFragment value;
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.fossil.ActivityUpdateFragment value) {
            this.value = value;
            // Returns null for a null fragment so the caller installs no listener rather than one
            // that would call addComment on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.addComment(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mentionLayout
        flag 1 (0x2L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
