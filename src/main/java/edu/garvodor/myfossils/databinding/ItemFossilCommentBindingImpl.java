/*
 * Fills a comment row from a JSON object: author avatar, comment body and post time, plus a fixed
 * light font on the two text views. mDirtyFlags uses bit 0x1 for new data and bit 0x2 for a full
 * refresh. setData and invalidateAll set those bits and request a rebind, and executeBindings
 * reads and clears them under the lock. The data-driven views refresh on either bit, but the fonts
 * are applied only on a full refresh, which the constructor triggers once.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.BR;

public class ItemFossilCommentBindingImpl extends ItemFossilCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFossilCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four layout views: index 0 is the LinearLayout root, 1 is the avatar image,
        // and 2 and 3 are the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFossilCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first bind applies the fonts as well as the data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2: data
        if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets only bit 0x1, so the data views rebind but the fonts are not set again.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object dataAuthorAvatar = null;
        org.jsonmap.JSONObject data = mData;
        int dataPostTime = 0;

        // 0x3 matches either bit. With null data the avatar source stays null and the time stays
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.author_avatar
                    dataAuthorAvatar = data.get("author_avatar");
                    // read data.post_time
                    dataPostTime = data.getInt("post_time");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The my_account drawable is passed alongside the URL. The comment text view receives
            // the whole JSON object instead of a single field.
            edu.garvodor.myfossils.util.BinderAdaptersKt.setRoundImageUrl(this.mboundView1, (java.lang.String) dataAuthorAvatar, getDrawableFromResource(mboundView1, edu.garvodor.myfossils.R.drawable.my_account), (java.lang.String) null);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFossilCommentData(this.mboundView2, data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTimeAgo(this.mboundView3, dataPostTime, (java.lang.String) null);
        }
        // Example: after setData the flags are 0x1. 0x3 & 0x1 is 1, so the three views above
        // rebind, but 0x2 & 0x1 is 0, so this font block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.mboundView2, "SourceSansPro-Light");
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.mboundView3, "SourceSansPro-Light");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
