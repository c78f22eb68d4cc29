/*
 * Binds a JSON record of group details to a form of fourteen EditText fields and writes each edit
 * back into that same record, so one JSONObject carries both the starting values and the user's
 * input. setData and setHandler store their value, set a dirty bit and request a rebind.
 * executeBindings later reads and clears those bits under the object's lock and refreshes only the
 * parts whose bit is set. Text changes come back through numbered callbacks into
 * _internalCallbackOnTextChanged, where the number picks the JSON key. Clicks on the image view go
 * to the handler's createGroup through one reused OnClickListenerImpl.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;

/**
 * Implements the text-changed listener interface itself, so a single method switched on a source
 * id serves all fourteen watchers.
 */
public class FragmentCreateGroupStep1BindingImpl extends FragmentCreateGroupStep1Binding implements edu.garvodor.myfossils.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array; slots 30, 31 and 32 are the ones
        // the constructor casts to the LinearLayout, the AppCompatSpinner and the plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.data_content, 30);
        sViewsWithIds.put(R.id.group_type, 31);
        sViewsWithIds.put(R.id.focus_catcher, 32);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * These EditTexts and the ImageView are held here rather than as public fields of the parent;
     * the number in each name is its slot, e.g. mboundView10 is bindings[10] and shows the zip
     * value.
     */
    @NonNull
    private final android.widget.EditText mboundView12;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final android.widget.EditText mboundView16;
    @NonNull
    private final android.widget.EditText mboundView24;
    @NonNull
    private final android.widget.EditText mboundView26;
    @NonNull
    private final android.widget.ImageView mboundView29;
    // variables
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback27;
    /**
     * Each callback's number is its source id plus 23: mCallback35 is built with id 12, so case 12
     * handles it and writes the facebook key.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback35;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback30;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback28;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback36;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback24;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback32;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback31;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback25;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback37;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback33;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback29;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback26;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback34;
    // listeners
    private OnClickListenerImpl mHandlerCreateGroupAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an array of 33 slots (indices 0 to 32), which the private
     * constructor then unpacks by index.
     */
    public FragmentCreateGroupStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGroupStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ScrollView root; the 0 passed first is the local field count, so this
        // binding observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.view.View) bindings[32]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.EditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.EditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Tags are cleared once each view has been taken out of bindings, and setRootTag then
        // links the root view to this binding.
        this.blog.setTag(null);
        this.blogLayout.setTag(null);
        this.contactLayout.setTag(null);
        this.description.setTag(null);
        this.descriptionLayout.setTag(null);
        this.email.setTag(null);
        this.emailLayout.setTag(null);
        this.facebookLayout.setTag(null);
        this.latitudeLayout.setTag(null);
        this.longitudeLayout.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView24 = (android.widget.EditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.EditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.name.setTag(null);
        this.nameLayout.setTag(null);
        this.phone.setTag(null);
        this.phoneLayout.setTag(null);
        this.scrollview.setTag(null);
        this.state.setTag(null);
        this.stateLayout.setTag(null);
        this.street.setTag(null);
        this.streetLayout.setTag(null);
        this.twitterLayout.setTag(null);
        this.url.setTag(null);
        this.urlLayout.setTag(null);
        this.zipLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new edu.garvodor.myfossils.generated.callback.OnTextChanged(this, 4);
        // The callbacks must exist before invalidateAll, because the first executeBindings pass
        // attaches them as text watchers.
        mCallback35 = new edu.garvodor.myfossils.generated.callback.OnTextChanged(this, 12);
        mCallback30 = new edu.garvodor.myfossils.generated.callback.OnTextChanged(this, 7);
        mCallback28 = new edu.garvodor.myfossils.generated.callback.OnTextChanged(this, 5);
        mCallback36 = new edu.garvodor.myfossils.generated.callback.OnTextChanged(this, 13);
        mCallback24 = new edu.garvodor.myfossils.generated.callback.OnTextChanged(this, 1);
        mCallback32 = new edu.garvodor.myfossils.generated.callback.OnTextChanged(this, 9);
        mCallback31 = new edu.garvodor.myfossils.generated.callback.OnTextChanged(this, 8);
        mCallback25 = new edu.garvodor.myfossils.generated.callback.OnTextChanged(this, 2);
        mCallback37 = new edu.garvodor.myfossils.generated.callback.OnTextChanged(this, 14);
        mCallback33 = new edu.garvodor.myfossils.generated.callback.OnTextChanged(this, 10);
        mCallback29 = new edu.garvodor.myfossils.generated.callback.OnTextChanged(this, 6);
        mCallback26 = new edu.garvodor.myfossils.generated.callback.OnTextChanged(this, 3);
        mCallback34 = new edu.garvodor.myfossils.generated.callback.OnTextChanged(this, 11);
        // Leaves only bit 0x4 set, replacing the all-ones initial value of mDirtyFlags, so the
        // first pass fills texts and also attaches watchers, fonts and the click listener.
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
            setHandler((edu.garvodor.myfossils.group.create.GroupDataFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, then sets bit 0x1, so the next pass rereads all fourteen strings from
     * it; because the object itself is kept, watcher writes land in the caller's JSONObject.
     */
    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass rebuild only the image view's click listener; texts, watchers
     * and fonts are left as they are.
     */
    public void setHandler(@Nullable edu.garvodor.myfossils.group.create.GroupDataFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter running during this pass sets a
        // fresh bit for a later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLatitude = null;
        java.lang.String dataContact = null;
        java.lang.String dataTwitter = null;
        java.lang.String dataLongitude = null;
        java.lang.String dataUrl = null;
        java.lang.String dataPhone = null;
        java.lang.String dataDescription = null;
        // mHandler and mData are read once into locals, so the whole pass works on one pair even
        // if a setter replaces them meanwhile.
        edu.garvodor.myfossils.group.create.GroupDataFragment handler = mHandler;
        java.lang.String dataFacebook = null;
        java.lang.String dataState = null;
        java.lang.String dataName = null;
        java.lang.String dataZip = null;
        java.lang.String dataStreet = null;
        java.lang.String dataEmail = null;
        org.jsonmap.JSONObject data = mData;
        java.lang.String dataBlogUrl = null;
        android.view.View.OnClickListener handlerCreateGroupAndroidViewViewOnClickListener = null;

        // Example: after setData alone the flags are 0x1; 0x1 & 0x5 is non-zero, so the strings
        // are reread, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the listener, watchers and fonts
        // are not touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no record every string stays null, and the fields below are then given null
                // text.
                if (data != null) {
                    // read data.latitude
                    dataLatitude = data.optString("latitude");
                    // read data.contact
                    dataContact = data.optString("contact");
                    // read data.twitter
                    dataTwitter = data.optString("twitter");
                    // read data.longitude
                    dataLongitude = data.optString("longitude");
                    // read data.url
                    dataUrl = data.optString("url");
                    // read data.phone
                    dataPhone = data.optString("phone");
                    // read data.description
                    dataDescription = data.optString("description");
                    // read data.facebook
                    dataFacebook = data.optString("facebook");
                    // read data.state
                    dataState = data.optString("state");
                    // read data.name
                    dataName = data.optString("name");
                    // read data.zip
                    dataZip = data.optString("zip");
                    // read data.street
                    dataStreet = data.optString("street");
                    // read data.email
                    dataEmail = data.optString("email");
                    // read data.blog_url
                    dataBlogUrl = data.optString("blog_url");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The listener object is created once and reused, with setValue swapping in the
                // current handler; with a null handler the local stays null and the listener is
                // cleared below.
                if (handler != null) {
                    // read (handler)::createGroup
                    handlerCreateGroupAndroidViewViewOnClickListener = (((mHandlerCreateGroupAndroidViewViewOnClickListener == null) ? (mHandlerCreateGroupAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerCreateGroupAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // On the first pass this runs before the watchers are attached further down, so filling
        // the fields does not write values back into the record; on later passes the watchers are
        // already in place and can fire as the text is replaced.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.blog, dataBlogUrl);
            TextViewBindingAdapter.setText(this.description, dataDescription);
            TextViewBindingAdapter.setText(this.email, dataEmail);
            TextViewBindingAdapter.setText(this.mboundView10, dataZip);
            TextViewBindingAdapter.setText(this.mboundView12, dataLatitude);
            TextViewBindingAdapter.setText(this.mboundView14, dataLongitude);
            TextViewBindingAdapter.setText(this.mboundView16, dataContact);
            TextViewBindingAdapter.setText(this.mboundView24, dataFacebook);
            TextViewBindingAdapter.setText(this.mboundView26, dataTwitter);
            TextViewBindingAdapter.setText(this.name, dataName);
            TextViewBindingAdapter.setText(this.phone, dataPhone);
            TextViewBindingAdapter.setText(this.state, dataState);
            TextViewBindingAdapter.setText(this.street, dataStreet);
            TextViewBindingAdapter.setText(this.url, dataUrl);
        }
        // Runs only when bit 0x4 is set, which only invalidateAll does, so watchers and fonts are
        // set up on the first pass and not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.blog, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback37, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            // Fonts go to the TextInputLayout wrappers, all with the same font name string; the
            // EditTexts themselves are not passed to setFont.
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.blogLayout, "SourceSansPro-Light");
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.contactLayout, "SourceSansPro-Light");
            TextViewBindingAdapter.setTextWatcher(this.description, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback25, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.descriptionLayout, "SourceSansPro-Light");
            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback33, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.emailLayout, "SourceSansPro-Light");
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.facebookLayout, "SourceSansPro-Light");
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.latitudeLayout, "SourceSansPro-Light");
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.longitudeLayout, "SourceSansPro-Light");
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback28, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback29, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback30, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback31, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView24, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback35, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView26, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback36, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback24, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.nameLayout, "SourceSansPro-Light");
            TextViewBindingAdapter.setTextWatcher(this.phone, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback32, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.phoneLayout, "SourceSansPro-Light");
            TextViewBindingAdapter.setTextWatcher(this.state, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback27, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.stateLayout, "SourceSansPro-Light");
            TextViewBindingAdapter.setTextWatcher(this.street, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback26, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.streetLayout, "SourceSansPro-Light");
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.twitterLayout, "SourceSansPro-Light");
            TextViewBindingAdapter.setTextWatcher(this.url, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback34, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.urlLayout, "SourceSansPro-Light");
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.zipLayout, "SourceSansPro-Light");
        }
        // Bit 0x2 or 0x4 reattaches the listener; a null value removes any listener set earlier.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView29.setOnClickListener(handlerCreateGroupAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                org.jsonmap.JSONObject data = mData;
                // Nothing is stored while no record is set or the text is null; toString stores a
                // String copy rather than the live CharSequence of the field.
                if ((data) != (null) && (callbackArg_0) != (null)) {
                    data.put("name", ((callbackArg_0).toString()));
                }
                break;
            }
            case 2: {
                org.jsonmap.JSONObject data = mData;
                if ((data) != (null) && (callbackArg_0) != (null)) {
                    data.put("description", ((callbackArg_0).toString()));
                }
                break;
            }
            case 3: {
                org.jsonmap.JSONObject data = mData;
                if ((data) != (null) && (callbackArg_0) != (null)) {
                    data.put("street", ((callbackArg_0).toString()));
                }
                break;
            }
            case 4: {
                org.jsonmap.JSONObject data = mData;
                if ((data) != (null) && (callbackArg_0) != (null)) {
                    data.put("state", ((callbackArg_0).toString()));
                }
                break;
            }
            case 5: {
                org.jsonmap.JSONObject data = mData;
                if ((data) != (null) && (callbackArg_0) != (null)) {
                    data.put("zip", ((callbackArg_0).toString()));
                }
                break;
            }
            // Latitude and longitude are stored as text like every other field; no number parsing
            // or range check is done here.
            case 6: {
                org.jsonmap.JSONObject data = mData;
                if ((data) != (null) && (callbackArg_0) != (null)) {
                    data.put("latitude", ((callbackArg_0).toString()));
                }
                break;
            }
            case 7: {
                org.jsonmap.JSONObject data = mData;
                if ((data) != (null) && (callbackArg_0) != (null)) {
                    data.put("longitude", ((callbackArg_0).toString()));
                }
                break;
            }
            case 8: {
                org.jsonmap.JSONObject data = mData;
                if ((data) != (null) && (callbackArg_0) != (null)) {
                    data.put("contact", ((callbackArg_0).toString()));
                }
                break;
            }
            case 9: {
                org.jsonmap.JSONObject data = mData;
                if ((data) != (null) && (callbackArg_0) != (null)) {
                    data.put("phone", ((callbackArg_0).toString()));
                }
                break;
            }
            case 10: {
                org.jsonmap.JSONObject data = mData;
                if ((data) != (null) && (callbackArg_0) != (null)) {
                    data.put("email", ((callbackArg_0).toString()));
                }
                break;
            }
            case 11: {
                org.jsonmap.JSONObject data = mData;
                if ((data) != (null) && (callbackArg_0) != (null)) {
                    data.put("url", ((callbackArg_0).toString()));
                }
                break;
            }
            // The facebook text comes from mboundView24, which has no public field; the key
            // matches the one executeBindings reads for that view.
            case 12: {
                org.jsonmap.JSONObject data = mData;
                if ((data) != (null) && (callbackArg_0) != (null)) {
                    data.put("facebook", ((callbackArg_0).toString()));
                }
                break;
            }
            case 13: {
                org.jsonmap.JSONObject data = mData;
                if ((data) != (null) && (callbackArg_0) != (null)) {
                    data.put("twitter", ((callbackArg_0).toString()));
                }
                break;
            }
            // The blog field writes blog_url, the same key executeBindings reads into it, so a
            // rebind shows what was typed.
            case 14: {
                org.jsonmap.JSONObject data = mData;
                if ((data) != (null) && (callbackArg_0) != (null)) {
                    data.put("blog_url", ((callbackArg_0).toString()));
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.group.create.GroupDataFragment value;
        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener and
         * clear it.
         */
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.group.create.GroupDataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since executeBindings only
            // attaches it after setValue with a non-null handler.
            this.value.createGroup(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
