/*
 * Binds zoom_dialog's views to an activity JSON object and a ZoomFragment. setData and setHandler
 * store the value, set a dirty bit and request a rebind, and executeBindings later takes and
 * clears the bits under the instance lock. Only the branches whose bits are set run, so a new
 * handler rewires the close button without reloading the image, and new data reloads the image
 * without touching the listener. The constructor ends with invalidateAll, so the first pass does
 * both.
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

/**
 * Shows the current photo of an activity, images[current_photo], and closes through the handler's
 * exit. Dirty bits: 0x1 data, 0x2 handler, 0x4 full rebind.
 */
public class ZoomDialogBindingImpl extends ZoomDialogBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The background has an id but no expressions, so it comes after the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 3);
    }

    @Nullable
    private static final IncludedLayouts sIncludes;
    static {
        sIncludes = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerExitAndroidViewViewOnClickListener;

    /**
     * mapBindings fills the array with the root, the tagged views and the views whose ids are
     * listed in sViewsWithIds.
     */
    public ZoomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 image, 2 close (by tag), 3 bg (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZoomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // No local fields are observed, so nothing inside the JSON data is watched, and the slots
        // are handed on in the order bg, close, image.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (edu.garvodor.myfossils.zoom.ZoomImageView) bindings[1]
            );
        // The tags served only to locate these views, and they are cleared once the views are held
        // in fields.
        this.close.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 alone matches both masks 0x5 and 0x6 in
                // executeBindings, so the next pass rebinds both the image and the listener.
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
        // Unknown ids return false, so the caller learns that the variable is not part of this
        // layout.
        boolean variableSet = true;
        // Ids 2 and 7 match the notifyPropertyChanged calls in setData and setHandler.
        if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((edu.garvodor.myfossils.zoom.ZoomFragment) variable);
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
    public void setHandler(@Nullable edu.garvodor.myfossils.zoom.ZoomFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed in place, so edits inside the same JSON object show only after
        // setData is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means that a setter running during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.jsonmap.JSONObject Data = mData;
        edu.garvodor.myfossils.zoom.ZoomFragment Handler = mHandler;
        org.jsonmap.JSONArray dataImages = null;
        int dataOptIntCurrentPhoto = 0;
        org.jsonmap.JSONObject dataImagesCurrentPhoto = null;
        OnClickListenerImpl HandlerExitAndroidViewViewOnClickListener = null;

        // 0x5 means data or a full rebind; for example, flags of 0x2 after setHandler alone skip
        // the image.
        if ((dirtyFlags & 0x5L) != 0) {

                if (Data != null) {
                    // read data.optJSONArray("images")
                    dataImages = Data.optJSONArray("images");
                    // read data.optInt("current_photo")
                    dataOptIntCurrentPhoto = Data.optInt("current_photo");
                }


                // read data.images[data.optInt("current_photo")]; no images give null, which
                // clears the image.
                dataImagesCurrentPhoto = ((dataImages != null) ? (dataImages.getJSONObject(dataOptIntCurrentPhoto)) : (null));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null handler leaves the listener null, so the close button loses its click
                // listener.
                if (Handler != null) {
                    // read handler::exit
                    HandlerExitAndroidViewViewOnClickListener = (((mHandlerExitAndroidViewViewOnClickListener == null) ? (mHandlerExitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerExitAndroidViewViewOnClickListener).setValue(Handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.close.setOnClickListener(HandlerExitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BinderAdaptersKt.loadImageFromData(this.image, dataImagesCurrentPhoto);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.zoom.ZoomFragment value;
        /**
         * One instance is kept and its fragment is swapped on each rebind; a null fragment yields
         * a null listener.
         */
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.zoom.ZoomFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, since the binding installs this listener only after
            // calling setValue with a non-null fragment.
            this.value.exit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
