/*
 * Binds a JSON feed record and a NavigationHandler to a square grid cell with a photo and two
 * overlay images. Each setter stores its value, sets a dirty bit (data 0x1, handler 0x2,
 * everything 0x4) and requests a rebind. executeBindings snapshots and clears the bits, then, when
 * data or everything is dirty, derives from the record the thumbnail source, a transition name and
 * the visibility of both overlays and applies them. When the handler or everything is dirty, it
 * installs or clears a reused click listener that calls showFossil, while the root's tag carries
 * the record itself.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.garvodor.myfossils.BR;

public class ItemFeedGridBindingImpl extends ItemFeedGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private OnClickListenerImpl mHandlerShowFossilAndroidViewViewOnClickListener;

    public ItemFeedGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: index 0 is the root FrameLayout, 1 the photo, 2 and 3 the
        // overlay images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (edu.garvodor.myfossils.ui.SquareImageView) bindings[1]
            );
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.navigationRoot.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        // The first pass runs even without data; with a null record both overlays become GONE and
        // the transition name becomes "image_null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((edu.garvodor.myfossils.NavigationHandler) variable);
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
    public void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.jsonmap.JSONObject dataValue = mData;
        edu.garvodor.myfossils.NavigationHandler handlerValue = mHandler;
        org.jsonmap.JSONObject mDataImages0 = null;
        java.lang.String transitionName = null;
        // 0 equals View.VISIBLE, but these values are only applied under the same 0x5 test whose
        // branch overwrites them.
        int mboundView2AndroidVisibilityVISIBLEAndroidVisibilityGone = 0;
        int mboundView3AndroidVisibilityVISIBLEAndroidVisibilityGone = 0;
        OnClickListenerImpl handlerShowFossilAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
            org.jsonmap.JSONArray mDataImages = null;
            java.lang.String mDataType = null;
            java.lang.Object mDataId = null;
            // With a null record every derived value stays null, so the thumbnail loader receives
            // null.
            if (dataValue != null) {
                mDataImages = dataValue.getJSONArray("images");
                mDataType = dataValue.getString("type");
                mDataImages0 = dataValue.searchJSONObject("images[0]");
                mDataId = dataValue.get("id");
            }
            // A missing images array counts as length 0, which hides the stack marker.
            int mDataImagesLength = mDataImages != null ? mDataImages.length() : 0;
            // The match is exact and case-sensitive; type "dwc_specimen_created" shows the badge,
            // any other type or a null type hides it.
            boolean isSpecimenRecord = mDataType != null && mDataType.equals("dwc_specimen_created");
            if(isSpecimenRecord) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // Java string concatenation gives id 42 as "image_42" and a null id as "image_null";
            // the result is the photo's transition name.
            transitionName = "image_" + mDataId;
            // For example, 3 images give true and show the marker, while 1 or 0 images give false
            // and hide it.
            boolean hasMoreImages = mDataImagesLength > 1;
            if(hasMoreImages) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // badge for specimen records, stack marker for entries with several images
            mboundView2AndroidVisibilityVISIBLEAndroidVisibilityGone = isSpecimenRecord ? View.VISIBLE : View.GONE;
            mboundView3AndroidVisibilityVISIBLEAndroidVisibilityGone = hasMoreImages ? View.VISIBLE : View.GONE;
        }
        // Mask 0x6 is the handler bit or full invalidation; a null handler leaves the local
        // listener null, so the cell stops reacting to clicks.
        if ((dirtyFlags & 0x6L) != 0 && handlerValue != null) {
                // read handler::showFossil
                handlerShowFossilAndroidViewViewOnClickListener = (((mHandlerShowFossilAndroidViewViewOnClickListener == null) ? (mHandlerShowFossilAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerShowFossilAndroidViewViewOnClickListener).setValue(handlerValue));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityVISIBLEAndroidVisibilityGone);
            this.mboundView3.setVisibility(mboundView3AndroidVisibilityVISIBLEAndroidVisibilityGone);
            // The record goes into the root's tag even when null, replacing the old one, so a
            // reused cell never keeps a previous record.
            this.navigationRoot.setTag(dataValue);
            edu.garvodor.myfossils.util.BinderAdaptersKt.loadThumbnailImageFromData(this.photo, mDataImages0);
            // The photo's transition name depends on the record's id, so it is refreshed together
            // with the thumbnail whenever the data changes.
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.photo, transitionName, ((org.jsonmap.JSONObject) null));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.navigationRoot.setOnClickListener(handlerShowFossilAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class  OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            // Returning null for a null handler means the shared instance is only attached when it
            // has a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked root view is passed on, and its tag holds the record bound in the last
            // pass.
            value.showFossil(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
