/*
 * Binds the profile-edit layout to profile data, a photo and a fragment handler. The constructor
 * collects twelve views and creates two text-change callbacks, then sets the initial bit 0x8. The
 * setters OR in 0x1 for data, 0x2 for handler and 0x4 for photo. executeBindings takes those bits
 * and reads the JSON fields, builds click listeners and picks the avatar source from whether photo
 * is null. It then writes only to the views covered by each dirty mask. Typing in the about or
 * location field writes the text straight back into the same JSONObject, so that object also holds
 * the user's edits.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.profile.EditProfileFragment;

/**
 * Implementing the text-change listener lets both callbacks report back here, tagged with their
 * source id.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements edu.garvodor.myfossils.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.EditText firstName;
    @NonNull
    private final android.widget.EditText lastName;
    @NonNull
    private final android.widget.TextView consentText;
    // listeners
    private OnClickListenerImpl deleteAccountListener;
    private OnClickListenerImpl1 updateProfileListener;
    private OnClickListenerImpl2 changePhotoListener;
    private OnClickListenerImpl3 logoutListener;
    // text change callbacks
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged aboutCallback;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged locationCallback;

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the number of view slots that mapBindings fills, indexed 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index has to match the parent constructor's parameter order. For example,
        // index 3 is the avatar and index 11 is the delete-account button.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[10]
            , (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[9]
            );
        this.avatar.setTag(null);
        this.changePhotoButton.setTag(null);
        this.deleteAccount.setTag(null);
        this.editText.setTag(null);
        this.header.setTag(null);
        this.location.setTag(null);
        this.logout.setTag(null);
        // These four views are not exposed by the parent type, so they are held privately here.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.firstName = (android.widget.EditText) bindings[4];
        this.firstName.setTag(null);
        this.lastName = (android.widget.EditText) bindings[5];
        this.lastName.setTag(null);
        this.consentText = (android.widget.TextView) bindings[8];
        this.consentText.setTag(null);
        this.post.setTag(null);
        setRootTag(root);
        // listeners
        this.aboutCallback = new edu.garvodor.myfossils.generated.callback.OnTextChanged(this, 2);
        this.locationCallback = new edu.garvodor.myfossils.generated.callback.OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside each of the masks 0x9, 0xa and 0xd, so the first pass evaluates
                // every branch.
                mDirtyFlags = 0x8L;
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
        // Routes each known variable id to its typed setter. The cast fails if the value has the
        // wrong type.
        if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((EditProfileFragment) variable);
        }
        else if (BR.photo == variableId) {
            setPhoto((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps other pending bits. For example, setting data and then photo leaves 0x5,
            // and both take effect in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setHandler(@Nullable edu.garvodor.myfossils.profile.EditProfileFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setPhoto(@Nullable java.lang.String Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.photo);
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
        java.lang.Object dataAbout = null;
        java.lang.Object dataFirstName = null;
        java.lang.Object dataLocation = null;
        java.lang.Object dataId = null;
        java.lang.Object dataLastName = null;
        java.lang.String headerTransitionName = null;
        java.lang.String dataAvatar = null;
        boolean photoIsNull = false;
        FragmentEditProfileBindingImpl.OnClickListenerImpl deleteAccountListenerValue = null;
        FragmentEditProfileBindingImpl.OnClickListenerImpl1 updateProfileListenerValue = null;
        FragmentEditProfileBindingImpl.OnClickListenerImpl2 changePhotoListenerValue = null;
        FragmentEditProfileBindingImpl.OnClickListenerImpl3 logoutListenerValue = null;
        // Copying the fields into locals keeps one consistent set of values for the whole pass,
        // even if a setter runs in the meantime.
        org.jsonmap.JSONObject data = mData;
        edu.garvodor.myfossils.profile.EditProfileFragment handler = mHandler;
        java.lang.String photo = mPhoto;

        // The mask 0x9 matches a data change or the initial pass.
        if ((dirtyFlags & 0x9L) != 0) {
                // With null data every field stays null.
                if (data != null) {
                    // read data.get("about")
                    dataAbout = data.get("about");
                    // read data.get("first_name")
                    dataFirstName = data.get("first_name");
                    // read data.get("location")
                    dataLocation = data.get("location");
                    // read data.get("id")
                    dataId = data.get("id");
                    // read data.get("last_name")
                    dataLastName = data.get("last_name");
                }
                // read ("header_") + (data.get("id"))
                headerTransitionName = ("header_") + (dataId);
        }
        // The mask 0xa matches a handler change or the initial pass. Each listener object is
        // created once and then reused, and setValue returns null when the handler is null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (handler != null) {
                    // read handler.deleteAccount(*)
                    deleteAccountListenerValue = ((deleteAccountListener == null) ? (deleteAccountListener = new OnClickListenerImpl()) : deleteAccountListener).setValue(handler);
                    // read handler.updateMyProfile(*)
                    updateProfileListenerValue = ((updateProfileListener == null) ? (updateProfileListener = new OnClickListenerImpl1()) : updateProfileListener).setValue(handler);
                    // read handler.changeProfilePhoto(*)
                    changePhotoListenerValue = ((changePhotoListener == null) ? (changePhotoListener = new OnClickListenerImpl2()) : changePhotoListener).setValue(handler);
                    // read handler.logout(*)
                    logoutListenerValue = ((logoutListener == null) ? (logoutListener = new OnClickListenerImpl3()) : logoutListener).setValue(handler);
                }
        }
        // The mask 0xd matches a data change, a photo change or the initial pass. The result sets
        // 0x20 when photo is null and 0x10 otherwise, and these two bits exist only within this
        // pass.
        if ((dirtyFlags & 0xdL) != 0) {
                // read photo == null
                photoIsNull = (photo) == null;
                if (photoIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // The stored avatar is read only in the photo-is-null case. For example, with photo null
        // and data present, dataAvatar comes from data.optString("avatar").
        if ((dirtyFlags & 0x20L) != 0) {
                if (data != null) {
                    // read data.optString("avatar")
                    dataAvatar = data.optString("avatar");
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The avatar image and the change-photo button share one listener, so tapping either
            // one calls changeProfilePhoto.
            this.avatar.setOnClickListener(changePhotoListenerValue);
            this.changePhotoButton.setOnClickListener(changePhotoListenerValue);
            this.deleteAccount.setOnClickListener(deleteAccountListenerValue);
            this.logout.setOnClickListener(logoutListenerValue);
            this.post.setOnClickListener(updateProfileListenerValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // the stored avatar is shown only while no new photo has been picked
            edu.garvodor.myfossils.util.BinderAdaptersKt.setRoundImageUrl(this.avatar, ((photoIsNull) ? (dataAvatar) : (null)), null, photo);
        }
        // Setup that runs only on the initial pass: it sets the checked states, attaches the text
        // watchers and sets up the consent link listener. Later passes leave these in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.deleteAccount.setChecked(true);
            // Only the on-text-changed slot is filled, so the watcher reacts to each change and
            // there is no two-way inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, aboutCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.location, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, locationCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.logout.setChecked(true);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setLinkListener(this.consentText, true);
            this.post.setChecked(true);
        }
        // This branch runs after the watchers were attached, so each setText below on the about
        // and location fields also fires their callback and writes the bound text back into data
        // as a String.
        if ((dirtyFlags & 0x9L) != 0) {
            // Values under these keys must be CharSequence or null, because each one is cast
            // before it is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, (java.lang.CharSequence) dataAbout);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.header, headerTransitionName, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, (java.lang.CharSequence) dataLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, (java.lang.CharSequence) dataFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, (java.lang.CharSequence) dataLastName);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setConsentText(this.consentText, data);
            // Stores the current data object as the post button's tag, replacing the null tag set
            // in the constructor.
            this.post.setTag(data);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence text, int start, int before, int count) {
        // localize variables for thread safety
        org.jsonmap.JSONObject data = mData;

        // Dispatches on the callback's source id. The case for 2 writes to "about" and the case
        // for 1 writes to "location". Nothing is written while data or text is null.
        switch(sourceId) {
            case 2: {
                if (data != null && text != null) {
                    // data.put("about", text.toString())
                    data.put("about", text.toString());
                }
                break;
            }
            case 1: {
                if (data != null && text != null) {
                    // data.put("location", text.toString())
                    data.put("location", text.toString());
                }
                break;
            }
        }
    }
    /**
     * Each listener class holds one handler reference and forwards the clicked view to a single
     * handler method. This one calls updateMyProfile.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.profile.EditProfileFragment value;
        public OnClickListenerImpl1 setValue(edu.garvodor.myfossils.profile.EditProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.updateMyProfile(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.profile.EditProfileFragment value;
        public OnClickListenerImpl3 setValue(edu.garvodor.myfossils.profile.EditProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the logout button's click to the handler.
            this.value.logout(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.profile.EditProfileFragment value;
        public OnClickListenerImpl2 setValue(edu.garvodor.myfossils.profile.EditProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks from the avatar or the change-photo button to the handler.
            this.value.changeProfilePhoto(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.profile.EditProfileFragment value;
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.profile.EditProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the delete-account button's click to the handler.
            this.value.deleteAccount(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): photo
        flag 3 (0x8L): null
        flag 4 (0x10L): photo == null is false
        flag 5 (0x20L): photo == null is true
    flag mapping end*/
}
