/*
 * Binds one JSON record to a row of four views. The root layout and the image view get transition
 * names built from the record's id, and the image view also gets a rounded image from the avatar
 * entry. Two text views are each given the whole record, the second with the key "about". setData
 * and invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits under the lock, then pushes values to the views.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.util.BinderAdaptersKt;

public class ItemMemberProfileBindingImpl extends ItemMemberProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemMemberProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four bound views into an array indexed 0 to 3, which
        // the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMemberProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
        );
        // After mapping, each bound view's tag is cleared, and setRootTag links the root view back
        // to this binding.
        this.header.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 also falls in
                // the 0x3 mask used in executeBindings, so nothing is skipped.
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
        // Other variable ids return false. A data value of the wrong type throws
        // ClassCastException from the cast.
        if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so every read below uses the same record even if mData is replaced
        // during the pass.
        org.jsonmap.JSONObject data = mData;
        java.lang.Object dataId = null;
        java.lang.String dataAvatar = null;
        java.lang.String headerTransitionName = null;
        java.lang.String avatarTransitionName = null;

        // Mask 0x3 matches either a data change or a full rebind. With id 42 the names become
        // "header_42" and "avatar_42"; with null data the id stays null and string concatenation
        // yields "header_null".
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.id
                    dataId = data.get("id");
                    // read data.avatar
                    dataAvatar = (java.lang.String) data.get("avatar");
                }


                // read ("header_") + (data.id)
                headerTransitionName = ("header_") + ((dataId));
                // read ("avatar_") + (data.id)
                avatarTransitionName = ("avatar_") + ((dataId));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BinderAdaptersKt.setTransitionItem(this.header, headerTransitionName, ((org.jsonmap.JSONObject) null));
            BinderAdaptersKt.setRoundImageUrl(this.mboundView1, dataAvatar, null, ((String) null));
            BinderAdaptersKt.setTransitionItem(this.mboundView1, avatarTransitionName, ((org.jsonmap.JSONObject) null));
            BinderAdaptersKt.setMyProfileName(this.mboundView2, data);
            BinderAdaptersKt.setExpandable(this.mboundView3, data, "about");
        }
    }

    /**
     * The local field count is 0, so no observable field is ever registered and there is no change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
