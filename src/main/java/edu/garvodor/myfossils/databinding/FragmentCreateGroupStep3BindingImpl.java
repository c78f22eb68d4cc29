/*
 * Connects the third group-creation layout to a CreateGroupPhotoFragment handler. A frame and two
 * image views pass their clicks to the handler's selectPhoto, prev and next methods, and another
 * image view shows the handler's observable photoPath string through BinderAdaptersKt.setImageUrl.
 * setHandler and photoPath change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings then clears the flags under the object's lock and updates only the views those
 * bits affect. Bit 0x1 means photoPath changed, 0x2 means the handler changed, and 0x4 means
 * everything.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;

public class FragmentCreateGroupStep3BindingImpl extends FragmentCreateGroupStep3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // navigation is found by its id rather than by a tag, and goes into slot 5 of the bindings
        // array; the constructor passes it to the base class as its LinearLayout.
        sViewsWithIds.put(R.id.navigation, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    private OnClickListenerImpl1 mHandlerNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerPrevAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlerSelectPhotoAndroidViewViewOnClickListener;

    public FragmentCreateGroupStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 are the tagged views held below and 5 is navigation. mapBindings fills
        // the array before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGroupStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch. Only index 0, the
        // handler's photoPath, is registered, in executeBindings.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each tagged view has its tag cleared once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and requests the first bind, so every view
        // is set on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 matches every mask tested in
                // executeBindings (0x7, 0x6 and 0x7).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags, and again after any
            // later change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.handler is accepted; any other id returns false and changes nothing. A value of
     * another type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((edu.garvodor.myfossils.group.create.CreateGroupPhotoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable edu.garvodor.myfossils.group.create.CreateGroupPhotoFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 makes the next executeBindings rebuild the three click listeners and reread
            // photoPath. The slot-0 registration then moves to the new handler's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the photoPath registered in executeBindings, is watched. Other ids
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerPhotoPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerPhotoPath(androidx.databinding.ObservableField<java.lang.String> HandlerPhotoPath, int fieldId) {
        // Only a whole-object notification (BR._all) marks the image dirty. Returning true tells
        // the base class to schedule a rebind; any other field id is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A change that arrives during
            // binding therefore sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        edu.garvodor.myfossils.group.create.CreateGroupPhotoFragment handler = mHandler;
        java.lang.String handlerPhotoPathGet = null;
        android.view.View.OnClickListener handlerNextAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> handlerPhotoPath = null;
        android.view.View.OnClickListener handlerPrevAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerSelectPhotoAndroidViewViewOnClickListener = null;

        // Example: after a photoPath change only 0x1 is set. 0x1 & 0x6 is 0, so the listeners are
        // left alone, while 0x1 & 0x7 is nonzero, so the image is reloaded.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // The three listener objects are created once and reused, and setValue points them
                // at the current handler. With a null handler the locals stay null, and the views'
                // click listeners are set to null below.
                if (handler != null) {
                    // read handler::selectPhoto
                    handlerSelectPhotoAndroidViewViewOnClickListener = (((mHandlerSelectPhotoAndroidViewViewOnClickListener == null) ? (mHandlerSelectPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSelectPhotoAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::next
                    handlerNextAndroidViewViewOnClickListener = (((mHandlerNextAndroidViewViewOnClickListener == null) ? (mHandlerNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerNextAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::prev
                    handlerPrevAndroidViewViewOnClickListener = (((mHandlerPrevAndroidViewViewOnClickListener == null) ? (mHandlerPrevAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerPrevAndroidViewViewOnClickListener).setValue(handler));
                }
            }


                // read handler.photoPath
                handlerPhotoPath = (((handler != null) ? handler.getPhotoPath() : null));


                // Registering slot 0 on every pass keeps the binding watching the current
                // handler's photoPath. Passing null leaves nothing registered in that slot.
                updateRegistration(0, handlerPhotoPath);


                if (handlerPhotoPath != null) {
                    // read handler.photoPath.get()
                    handlerPhotoPathGet = handlerPhotoPath.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(handlerSelectPhotoAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlerPrevAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(handlerNextAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the fourth argument carries data: the current photoPath string, which is null
            // when the handler or the field is null. The other arguments are passed as null.
            edu.garvodor.myfossils.util.BinderAdaptersKt.setImageUrl(this.mboundView2, (java.lang.String) null, (java.lang.Boolean) null, handlerPhotoPathGet, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.group.create.CreateGroupPhotoFragment value;
        /**
         * Returns null instead of this when given null, so no listener is attached for a missing
         * handler. The value is stored either way.
         */
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.group.create.CreateGroupPhotoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectPhoto(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks reach the handler's next method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.group.create.CreateGroupPhotoFragment value;
        public OnClickListenerImpl1 setValue(edu.garvodor.myfossils.group.create.CreateGroupPhotoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.next(arg0); 
        }
    }
    /**
     * Same pattern again, but clicks reach the handler's prev method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.group.create.CreateGroupPhotoFragment value;
        public OnClickListenerImpl2 setValue(edu.garvodor.myfossils.group.create.CreateGroupPhotoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.prev(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
