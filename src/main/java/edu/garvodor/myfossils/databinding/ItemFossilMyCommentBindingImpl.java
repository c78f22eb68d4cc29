/*
 * Binds one comment row: a JSONObject supplies the author avatar URL, the comment text and the
 * post time, and a NavigationHandler supplies the delete-button click. Each setter ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views tied to the bits that were set. Bit 0x1 tracks the handler, 0x2 the
 * data, and 0x4 a full pass that also applies fonts and link handling. The row's root view carries
 * the data object as its tag.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;

public class ItemFossilMyCommentBindingImpl extends ItemFossilMyCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private OnClickListenerImpl mHandlerDeleteCommentAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemFossilMyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array, indexes 0 to 4, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFossilMyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.navigationRoot.setTag(null);
        setRootTag(root);
        // Called last so the first bind runs only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 overlaps both masks 0x5 and 0x6, so the next
                // executeBindings refreshes every view group.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a known id with the wrong object type
        // fails at the cast.
        if (BR.handler == variableId) {
            setHandler((edu.garvodor.myfossils.NavigationHandler) variable);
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
            // Updated under the same lock executeBindings uses to snapshot and clear the bits, so
            // a change that arrives during a bind stays set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        edu.garvodor.myfossils.NavigationHandler handler = mHandler;
        int dataPostTime = 0;
        java.lang.String dataAuthorAvatar = null;
        OnClickListenerImpl handlerDeleteCommentAndroidViewViewOnClickListener = null;
        org.jsonmap.JSONObject data = mData;

        // Example: after only setHandler, dirtyFlags is 0x1, which matches 0x5 but not 0x6, so
        // only the delete listener is rebuilt and the data views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // One listener instance is kept and reused across rebinds, with setValue swapping
                // in the current handler. A null handler leaves the local null, so the button
                // loses its click listener when the listener is applied further down.
                if (handler != null) {
                    // read handler::deleteComment
                    handlerDeleteCommentAndroidViewViewOnClickListener = (mHandlerDeleteCommentAndroidViewViewOnClickListener == null) ? (mHandlerDeleteCommentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerDeleteCommentAndroidViewViewOnClickListener;
                    handlerDeleteCommentAndroidViewViewOnClickListener = handlerDeleteCommentAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the avatar stays null and the post time stays 0, and both are
                // still passed to the adapters below.
                if (data != null) {
                    // read data.get("author_avatar")
                    dataAuthorAvatar = ((java.lang.String)data.get("author_avatar"));
                    // read data.getInt("post_time")
                    dataPostTime = data.getInt("post_time");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The my_account drawable is passed as the third argument alongside the avatar URL,
            // which may be null.
            edu.garvodor.myfossils.util.BinderAdaptersKt.setRoundImageUrl(this.mboundView1, dataAuthorAvatar, getDrawableFromResource(mboundView1, R.drawable.my_account), (java.lang.String) null);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFossilCommentData(this.mboundView2, data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTimeAgo(this.mboundView4, dataPostTime, (java.lang.String) null);
            // The root view's tag holds the current comment object, so code given this view can
            // read the comment back from it.
            this.navigationRoot.setTag(data);
        }
        // Runs only on a full pass (constructor or invalidateAll), because fonts and link handling
        // do not depend on either variable.
        if ((dirtyFlags & 0x4L) != 0) {

            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.mboundView2, "SourceSansPro-Light");
            edu.garvodor.myfossils.util.BinderAdaptersKt.setLinkListener(this.mboundView2, true);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.mboundView4, "SourceSansPro-Light");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setOnClickListener(handlerDeleteCommentAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            // Returns null for a null handler, so executeBindings ends up clearing the button's
            // listener instead of installing one with no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes value is non-null; executeBindings installs this instance only after
            // setValue has returned it for a non-null handler.
            this.value.deleteComment(arg0); 
        }
    }
}
