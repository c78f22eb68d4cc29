/*
 * Binds one disclosed metadata entry, held as a JSON object, to a row with a checkbox and a help
 * button. Setting the handler or the data only marks a dirty bit and requests a rebind.
 * executeBindings later consumes those bits and updates the views that depend on them. The
 * checkbox is checked when the object's value string equals "true", and toggling it writes the
 * boolean back through _internalCallbackOnCheckedChanged. The help button keeps a fixed URL in its
 * tag and, once a handler is set, forwards clicks to the handler's showUrl.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.garvodor.myfossils.BR;

public class ItemFossilMetadataDisclosedBindingImpl extends ItemFossilMetadataDisclosedBinding implements edu.garvodor.myfossils.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    /**
     * Created the first time a handler is bound and reused on later passes; only the handler it
     * points at changes.
     */
    private OnClickListenerImpl mHandlerShowUrlAndroidViewViewOnClickListener;
    /**
     * Routes checkbox changes to _internalCallbackOnCheckedChanged with source id 1; it is
     * attached to the checkbox only in the constant-bindings pass.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback12;


    public ItemFossilMetadataDisclosedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are mapped: 0 is the root LinearLayout, 1 the CheckBox and 2 the
        // ImageButton, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFossilMetadataDisclosedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        // Tags are cleared once the views are mapped, which leaves the ImageButton's tag free to
        // hold the help URL set in executeBindings.
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback12 = new edu.garvodor.myfossils.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets only bit 0x4. Every mask in executeBindings includes 0x4, so the first pass runs
        // every branch: it sets the checkbox from whatever data is present and sets the click
        // listener to null if no handler is set yet.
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

    /**
     * Stores the handler and marks bit 0x1; the button's click listener is replaced only when
     * executeBindings next runs.
     */
    public void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String helpUrl = null;
        edu.garvodor.myfossils.NavigationHandler handler = mHandler;
        java.lang.Object dataValue = null;
        boolean dataValueEqualsTrue = false;
        OnClickListenerImpl handlerShowUrlAndroidViewViewOnClickListener = null;
        org.jsonmap.JSONObject data = mData;

        // Mask 0x6 means data or constant bits. For example, after setData alone the flags are
        // 0x2: 0x2 & 0x6 is nonzero, so the checkbox is recomputed, while 0x2 & 0x5 is 0, so the
        // click listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // With null data, dataValue stays null and the comparison yields false, so the
                // checkbox is shown unchecked.
                if (data != null) {
                    // read data.value
                    dataValue = data.optString("value");
                }

                // read "true".equals(data.value)
                dataValueEqualsTrue = "true".equals(dataValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                helpUrl = "https://www.app.example/mobile-app-help-location/";
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // With no handler the local listener stays null, so setOnClickListener below
                // removes any listener installed by an earlier pass.
                if (handler != null) {
                    // read handler::showUrl
                    handlerShowUrlAndroidViewViewOnClickListener = (((mHandlerShowUrlAndroidViewViewOnClickListener == null) ? (mHandlerShowUrlAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerShowUrlAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.mboundView1, "SourceSansPro-Light");
                // The change listener is attached once. Replacing the data later does not require
                // reattaching it, because the callback reads mData each time it fires.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, mCallback12, (androidx.databinding.InverseBindingListener)null);
                this.mboundView2.setTag(helpUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, dataValueEqualsTrue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.mboundView2.setOnClickListener(handlerShowUrlAndroidViewViewOnClickListener);
        }
    }
    // writes the checkbox state back into data.value
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        boolean dataJavaLangObjectNull = false;
        org.jsonmap.JSONObject data = mData;

        // When no data object is bound, the checkbox change is simply dropped.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.put("value", callbackArg_1);
        }
    }
    /**
     * Adapts a NavigationHandler to View.OnClickListener. setValue returns null for a null
     * handler, so callers install no listener in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUrl(arg0); 
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): data
        flag 2 (0x4L): constant bindings
    flag mapping end*/
}
