/*
 * Binds the photo-type dialog to a PhotoTypeHandler through two fixed click callbacks rather than
 * listener objects rebuilt per pass. Each callback carries a source id and reports clicks to
 * _internalCallbackOnClick. That method looks up mHandler at that moment and calls the camera or
 * gallery action. A handler change therefore sets bit 0x1 and takes effect on the next click
 * without any view being touched; only a full rebind, bit 0x2, attaches the callbacks.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.generated.callback.OnClickListener;
import edu.garvodor.myfossils.util.PhotoTypeHandler;

public class DialogSelectPhotoTypeBindingImpl extends DialogSelectPhotoTypeBinding implements edu.garvodor.myfossils.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views 3 to 7 are found by their ids; only the root, takePhoto and chooseImage have their
        // tags cleared in the constructor.
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.takePhotoIcon, 4);
        sViewsWithIds.put(R.id.chooseImageIcon, 5);
        sViewsWithIds.put(R.id.takePhotoLabel, 6);
        sViewsWithIds.put(R.id.chooseImageLabel, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mChooseImageCallback;
    @Nullable
    private final android.view.View.OnClickListener mTakePhotoCallback;
    // invalidate flag
    private long mDirtyFlags = -1L;

    public DialogSelectPhotoTypeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the bindings array: slot 0 is the root ConstraintLayout, 1 is takePhoto, 2
        // is chooseImage, 3 is textView, 4 and 5 are the icons, and 6 and 7 are the labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogSelectPhotoTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
    );
        this.chooseImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.takePhoto.setTag(null);
        setRootTag(root);
        // listeners
        this.mChooseImageCallback = new edu.garvodor.myfossils.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id passed back on click: 1 selects the camera case and
        // 2 the gallery case.
        this.mTakePhotoCallback = new edu.garvodor.myfossils.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 drives executeBindings; the 0x1 bit from setHandler is cleared by the next
            // pass without applying anything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            // Unknown ids return false; a value that is not a PhotoTypeHandler throws
            // ClassCastException at the cast.
            setHandler((PhotoTypeHandler) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable PhotoTypeHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // For example, flags 0x1 give 0x1 & 0x2 = 0, so the listeners stay as attached and the
            // next click picks up the new handler.
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a bit set during this pass starts
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.garvodor.myfossils.util.PhotoTypeHandler handler = mHandler;
        // the callbacks read the handler when clicked, so they are only attached once
        if ((dirtyFlags & 0x2L) != 0) {
            this.chooseImage.setOnClickListener(mChooseImageCallback);
            this.takePhoto.setOnClickListener(mTakePhotoCallback);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A null handler makes a click do nothing, and any source id other than 1 or 2 is ignored.
        switch (sourceId) {
            case 1: {
                // take photo
                PhotoTypeHandler handler = mHandler;
                if (handler != null) {
                    handler.launchCameraApp();
                }
                break;
            }
            case 2: {
                // choose image
                PhotoTypeHandler handler = mHandler;
                if (handler != null) {
                    handler.selectPhotoFromGallery();
                }
                break;
            }
        }
    }
}
