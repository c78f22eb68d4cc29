/*
 * Connects the fragment_group views to this binding without any expressions of its own: the
 * constructor maps the tree into an eleven-slot array, passes the views to the base class, clears
 * marker tags and schedules a first pass. Its dirty flags only track whether a pass is due, and
 * executeBindings just clears them and runs the included mention binding's pass. What changes on
 * screen therefore comes from callers writing the views or from the included binding.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import edu.garvodor.myfossils.BR;

public class FragmentGroupBindingImpl extends FragmentGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the mentionLayoutParent frame, includes mention_layout as slot 2; slot 0 is the
        // root, and slots 3 to 10 are found by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"mention_layout"},
            new int[] {2},
            new int[] {edu.garvodor.myfossils.R.layout.mention_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.swipe_to_refresh, 3);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.items, 4);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.comment_bar, 5);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.divider, 6);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.my_avatar, 7);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.post, 8);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.commentEdit, 9);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.progress_bar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all eleven slots in one walk of the tree before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: index 0 stands for the included mention binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (edu.garvodor.myfossils.databinding.MentionLayoutBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // The root has no public field, so it is kept privately just to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags mapBindings used to locate these two views.
        this.mentionLayoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 has no expression behind it; setting it just makes hasPendingBindings
                // true until the next pass.
                mDirtyFlags = 0x2L;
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
        // Pending work in the included binding counts here because executeBindings runs it.
        if (mentionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held: the value is discarded and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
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
                return onChangeMentionLayout((edu.garvodor.myfossils.databinding.MentionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMentionLayout(edu.garvodor.myfossils.databinding.MentionLayoutBinding MentionLayout, int fieldId) {
        // Only a whole-object change sets flag 0; other field ids report no change.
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
        synchronized(this) {
            // With no expressions, clearing the flags under the lock is the whole of this
            // binding's own work.
            mDirtyFlags = 0;
        }
        // Applies the included binding's pending updates.
        executeBindingsOn(mentionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mentionLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
