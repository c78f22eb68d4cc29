/*
 * Fills the abstract activity_fossil binding with concrete views and keeps a dirty-flag word that
 * steers each binding pass. The constructor resolves twelve slots with mapBindings, passes them up
 * and calls invalidateAll, which marks bit 0x2 and requests a rebind. executeBindings then takes
 * and clears the flags and, if 0x2 was set, checks the post button. Storing the activity sets no
 * flag.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;

public class ActivityFossilBindingImpl extends ActivityFossilBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 2 to 11; slots 0 and 1, mainContent and post, are absent here and have
        // their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.appbar, 2);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.focus, 5);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.tabLayout, 6);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.bottomBar, 7);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.comment_bar, 8);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.divider, 9);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.avatar, 10);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.commentEdit, 11);
    }

    public ActivityFossilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 matches the slot count, one more than the highest index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFossilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mainContent.setTag(null);
        this.post.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2; hasPendingBindings stays true
                // until executeBindings clears it.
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
        if (BR.activity == variableId) {
            setActivity((edu.garvodor.myfossils.fossil.FossilActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable edu.garvodor.myfossils.fossil.FossilActivity Activity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 passed up.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so an invalidateAll racing with this pass is seen
            // either now or on the next one. Example: after invalidateAll, dirtyFlags is 0x2 and
            // 0x2 & 0x2 is nonzero, so post is checked.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.post.setChecked(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
