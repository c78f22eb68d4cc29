/*
 * Binds a photo-editing item layout to a JSON object, an image switcher and a navigation handler.
 * Each setter stores its variable, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under a lock and pushes only the affected values into the views. From
 * the JSON it reads photo_count and current_photo to show or hide the five thumbnail rows and
 * their markers, loads five thumbnails and shows the current photo's content text. Thumbnail taps
 * and text edits come back through numbered callbacks into the two _internalCallback methods,
 * while the add-photo button and save use cached listener objects that forward to the handler.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;

/**
 * Implements both callback listener interfaces so the callback objects built in the constructor
 * can route each event back here with a numeric source id.
 */
public class  ItemPictureEditBindingImpl extends ItemPictureEditBinding implements edu.garvodor.myfossils.generated.callback.OnClickListener.Listener, edu.garvodor.myfossils.generated.callback.OnTextChanged.Listener {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id focus is found by id; the other bound views are found by their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // The focus view lands in slot 20 of the bindings array, which the constructor hands to
        // the parent as its second view.
        sViewsWithIds.put(R.id.focus, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each mboundView field holds the bindings array entry with the same number, for views that
     * have no public field in the parent.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.ImageButton mboundView17;
    // listeners
    private OnClickListenerImpl1 mHandlerAddPhotoAndroidViewViewOnClickListener;
    /**
     * Created on the first bind with a non-null handler and reused afterwards; later binds only
     * swap the handler it forwards to through setValue.
     */
    private OnClickListenerImpl mHandlerUpdateFossilAndroidViewViewOnClickListener;
    /**
     * Each mCallback object carries a source id, 1 to 5 for the thumbnails and 6 for the text
     * watcher, which the _internalCallback methods switch on.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;

    public ItemPictureEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 21 covers indices 0 through 20, the highest being the focus view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemPictureEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[18]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[19]
            , (edu.garvodor.myfossils.ui.SquareImageView) bindings[3]
            , (edu.garvodor.myfossils.ui.SquareImageView) bindings[6]
            , (edu.garvodor.myfossils.ui.SquareImageView) bindings[9]
            , (edu.garvodor.myfossils.ui.SquareImageView) bindings[12]
            , (edu.garvodor.myfossils.ui.SquareImageView) bindings[15]
            );
        // Clearing each tag removes the marker mapBindings used to find the view; navigationRoot
        // and save are later given the data object as their tag.
        this.content.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.navigationRoot.setTag(null);
        this.save.setTag(null);
        this.thumbnail1.setTag(null);
        this.thumbnail2.setTag(null);
        this.thumbnail3.setTag(null);
        this.thumbnail4.setTag(null);
        this.thumbnail5.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // listeners
        mCallback39 = new edu.garvodor.myfossils.generated.callback.OnClickListener(this, 2);
        mCallback43 = new edu.garvodor.myfossils.generated.callback.OnTextChanged(this, 6);
        mCallback42 = new edu.garvodor.myfossils.generated.callback.OnClickListener(this, 5);
        mCallback40 = new edu.garvodor.myfossils.generated.callback.OnClickListener(this, 3);
        mCallback38 = new edu.garvodor.myfossils.generated.callback.OnClickListener(this, 1);
        mCallback41 = new edu.garvodor.myfossils.generated.callback.OnClickListener(this, 4);
        // Leaves only the full-rebind bit 0x8 set; both the data test (0x9) and the handler test
        // (0xc) include it, so the first pass fills every view and installs the one-time
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x8 bit alone already selects every branch
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Schedules a binding pass instead of binding at once, so several changes made in a row
        // are bound together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits from setters whose values have not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else if (BR.imageSwitcher == variableId) {
            setImageSwitcher((edu.garvodor.myfossils.fossil.ImageSwitcher) variable);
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
            // Bit 0x1 marks new data; executeBindings tests it together with the full-rebind bit
            // as 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setImageSwitcher(@Nullable edu.garvodor.myfossils.fossil.ImageSwitcher ImageSwitcher) {
        this.mImageSwitcher = ImageSwitcher;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2, because _internalCallbackOnClick reads
            // the switcher field at click time, so a new switcher takes effect on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageSwitcher);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 marks a new handler; together with the full bit it forms the 0xc test that
            // rebuilds the add-photo and save listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter called during this pass sets
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one data object and one handler even if a setter
        // runs meanwhile.
        org.jsonmap.JSONObject data = mData;
        edu.garvodor.myfossils.NavigationHandler handler = mHandler;

        java.lang.String dataCurrentPhotoDataContent = null;
        java.lang.String dataImages0Thumb_url = null;
        java.lang.String dataImages1Thumb_url = null;
        java.lang.String dataImages1File = null;
        java.lang.String dataImages2Thumb_url = null;
        java.lang.String dataImages2File = null;
        java.lang.String dataImages3Thumb_url = null;
        java.lang.String dataImages3File = null;
        java.lang.String dataImages4Thumb_url = null;
        java.lang.String dataImages4File = null;
        // With null data these defaults stand: count 0 and current photo 0, so only the marker
        // tested against 0 shows and every count-dependent row is hidden.
        int dataPhoto_countInt = 0;
        int dataCurrent_photoInt = 0;
        boolean dataPhoto_countIntGreaterThan1 = false;
        boolean dataPhoto_countIntGreaterThan2 = false;
        boolean dataPhoto_countIntGreaterThan3 = false;
        boolean dataPhoto_countIntGreaterThan4 = false;
        boolean dataPhoto_countInt5 = false;
        boolean dataCurrent_photoInt0 = false;
        boolean dataCurrent_photoInt1 = false;
        boolean dataCurrent_photoInt2 = false;
        boolean dataCurrent_photoInt3 = false;
        boolean dataCurrent_photoInt4 = false;
        java.lang.String mboundView2AndroidStringAdd_photoDataPhoto_count = null;
        int dataPhoto_countInt5ViewGONEViewVISIBLE = 0;
        int dataPhoto_countIntGreaterThan1ViewVISIBLEViewGONE = 0;
        int dataPhoto_countIntGreaterThan2ViewVISIBLEViewGONE = 0;
        int dataPhoto_countIntGreaterThan3ViewVISIBLEViewGONE = 0;
        int dataPhoto_countIntGreaterThan4ViewVISIBLEViewGONE = 0;
        int dataCurrent_photoInt0ViewVISIBLEViewGONE = 0;
        int dataCurrent_photoInt1ViewVISIBLEViewGONE = 0;
        int dataCurrent_photoInt2ViewVISIBLEViewGONE = 0;
        int dataCurrent_photoInt3ViewVISIBLEViewGONE = 0;
        int dataCurrent_photoInt4ViewVISIBLEViewGONE = 0;

        // Runs on a data change or a full rebind; the values are computed here and applied
        // together further down.
        if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    // read data.current_photo_data.content
                    dataCurrentPhotoDataContent = data.searchString("current_photo_data.content");
                    // read data.images[3].file
                    dataImages3File = data.searchString("images[3].file");
                    // read data.images[2].file
                    dataImages2File = data.searchString("images[2].file");
                    // read data.images[1].file
                    dataImages1File = data.searchString("images[1].file");
                    // read data.photo_count
                    dataPhoto_countInt = data.getInt("photo_count");
                    // read data.images[1].thumb_url
                    dataImages1Thumb_url = data.searchString("images[1].thumb_url");
                    // read data.images[4].thumb_url
                    dataImages4Thumb_url = data.searchString("images[4].thumb_url");
                    // read data.images[4].file
                    dataImages4File = data.searchString("images[4].file");
                    // read data.images[0].thumb_url
                    dataImages0Thumb_url = data.searchString("images[0].thumb_url");
                    // read data.images[3].thumb_url
                    dataImages3Thumb_url = data.searchString("images[3].thumb_url");
                    // read data.current_photo
                    dataCurrent_photoInt = data.getInt("current_photo");
                    // read data.images[2].thumb_url
                    dataImages2Thumb_url = data.searchString("images[2].thumb_url");
                }

            // Row i (counting from 0) needs photo_count > i; for example, photo_count 3 shows the
            // rows tested with > 1 and > 2 and hides those tested with > 3 and > 4.
            dataPhoto_countIntGreaterThan4 = dataPhoto_countInt > 4;
            dataPhoto_countIntGreaterThan1 = dataPhoto_countInt > 1;
            dataPhoto_countIntGreaterThan2 = dataPhoto_countInt > 2;
            // read @string/add_photo
            mboundView2AndroidStringAdd_photoDataPhoto_count = mboundView2.getResources().getString(R.string.add_photo, dataPhoto_countInt);
            dataPhoto_countIntGreaterThan3 = dataPhoto_countInt > 3;
            // Only a count of exactly 5 hides mboundView1 and the add-photo button mboundView17;
            // any other count, 6 included, leaves them visible.
            dataPhoto_countInt5 = dataPhoto_countInt == 5;
            // At most one of the five current_photo tests is true; a value outside 0 to 4 leaves
            // every marker hidden.
            dataCurrent_photoInt3 = dataCurrent_photoInt == 3;
            dataCurrent_photoInt2 = dataCurrent_photoInt == 2;
            dataCurrent_photoInt4 = dataCurrent_photoInt == 4;
            dataCurrent_photoInt1 = dataCurrent_photoInt == 1;
            dataCurrent_photoInt0 = dataCurrent_photoInt == 0;

            // These bits go into the local copy only; mDirtyFlags is not changed by them.
            if((dirtyFlags & 0x9L) != 0) {
                if(dataPhoto_countIntGreaterThan4) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dataPhoto_countIntGreaterThan1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dataPhoto_countIntGreaterThan2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dataPhoto_countIntGreaterThan3) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dataPhoto_countInt5) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dataCurrent_photoInt3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dataCurrent_photoInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dataCurrent_photoInt4) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dataCurrent_photoInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dataCurrent_photoInt0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            // read data.photo_count > 4 ? View.VISIBLE : View.GONE
            dataPhoto_countIntGreaterThan4ViewVISIBLEViewGONE = ((dataPhoto_countIntGreaterThan4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.photo_count > 3 ? View.VISIBLE : View.GONE
            dataPhoto_countIntGreaterThan3ViewVISIBLEViewGONE = ((dataPhoto_countIntGreaterThan3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.photo_count == 5 ? View.GONE : View.VISIBLE
            dataPhoto_countInt5ViewGONEViewVISIBLE = ((dataPhoto_countInt5) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read data.current_photo == 3 ? View.VISIBLE : View.GONE
            dataCurrent_photoInt3ViewVISIBLEViewGONE = ((dataCurrent_photoInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.current_photo == 2 ? View.VISIBLE : View.GONE
            dataCurrent_photoInt2ViewVISIBLEViewGONE = ((dataCurrent_photoInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.current_photo == 1 ? View.VISIBLE : View.GONE
            dataCurrent_photoInt1ViewVISIBLEViewGONE = ((dataCurrent_photoInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.current_photo == 4 ? View.VISIBLE : View.GONE
            dataCurrent_photoInt4ViewVISIBLEViewGONE = ((dataCurrent_photoInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.current_photo == 0 ? View.VISIBLE : View.GONE
            dataCurrent_photoInt0ViewVISIBLEViewGONE = ((dataCurrent_photoInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.photo_count > 2 ? View.VISIBLE : View.GONE
            dataPhoto_countIntGreaterThan2ViewVISIBLEViewGONE = ((dataPhoto_countIntGreaterThan2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.photo_count > 1 ? View.VISIBLE : View.GONE
            dataPhoto_countIntGreaterThan1ViewVISIBLEViewGONE = ((dataPhoto_countIntGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        OnClickListenerImpl handlerUpdateFossilAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerAddPhotoAndroidViewViewOnClickListener = null;

        // Runs on a handler change or a full rebind; with a null handler both listener locals stay
        // null, so the later calls clear the add-photo and save click listeners.
        if ((dirtyFlags & 0xcL) != 0) {

            if (handler != null) {
                // read handler.updateFossil(View)
                handlerUpdateFossilAndroidViewViewOnClickListener = ((mHandlerUpdateFossilAndroidViewViewOnClickListener == null) ? (mHandlerUpdateFossilAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerUpdateFossilAndroidViewViewOnClickListener).setValue(handler);
                // read handler.addPhoto(View)
                handlerAddPhotoAndroidViewViewOnClickListener = ((mHandlerAddPhotoAndroidViewViewOnClickListener == null) ? (mHandlerAddPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerAddPhotoAndroidViewViewOnClickListener).setValue(handler);
            }
        }

        // For example, photo_count 3 and current_photo 1 make mboundView5, mboundView7 and
        // mboundView8 visible, make mboundView4, 10, 11, 13, 14 and 16 gone, and keep mboundView1
        // and mboundView17 visible.
        if ((dirtyFlags & 0x9L) != 0) {
            // The adapter leaves the text alone when it already matches, so a rebind after the
            // watcher writes the same text back does not reset what the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataCurrentPhotoDataContent);
            this.mboundView1.setVisibility(dataPhoto_countInt5ViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(dataCurrent_photoInt2ViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(dataPhoto_countIntGreaterThan3ViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(dataCurrent_photoInt3ViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(dataPhoto_countIntGreaterThan4ViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(dataCurrent_photoInt4ViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(dataPhoto_countInt5ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringAdd_photoDataPhoto_count);
            this.mboundView4.setVisibility(dataCurrent_photoInt0ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(dataPhoto_countIntGreaterThan1ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(dataCurrent_photoInt1ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(dataPhoto_countIntGreaterThan2ViewVISIBLEViewGONE);
            // The data object becomes the tag of navigationRoot and save, so code handling those
            // views can read it from the view.
            this.navigationRoot.setTag(data);
            this.save.setTag(data);
            // Thumbnail n gets images[n-1].thumb_url; thumbnail1 passes null in the place where
            // the others pass their entry's file.
            edu.garvodor.myfossils.util.BinderAdaptersKt.setImageUrl(this.thumbnail1, dataImages0Thumb_url, true, (java.lang.String)null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setImageUrl(this.thumbnail2, dataImages1Thumb_url, true, dataImages1File, (java.lang.Boolean) null, (java.lang.Boolean) null);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setImageUrl(this.thumbnail3, dataImages2Thumb_url, true, dataImages2File, (java.lang.Boolean) null, (java.lang.Boolean) null);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setImageUrl(this.thumbnail4, dataImages3Thumb_url, true, dataImages3File, (java.lang.Boolean) null, (java.lang.Boolean) null);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setImageUrl(this.thumbnail5, dataImages4Thumb_url, true, dataImages4File, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
        // Only on a full rebind: the text watcher, the checked state of save and the thumbnail
        // callbacks do not depend on any variable, so they are installed once.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the on-text-changed hook is set, and it is mCallback43, which reaches
            // _internalCallbackOnTextChanged with source id 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback43, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.save.setChecked(true);
            // Thumbnails 1 to 5 get the callbacks with source ids 1 to 5, in that order.
            this.thumbnail1.setOnClickListener(mCallback38);
            this.thumbnail2.setOnClickListener(mCallback39);
            this.thumbnail3.setOnClickListener(mCallback40);
            this.thumbnail4.setOnClickListener(mCallback41);
            this.thumbnail5.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // These receive null when the handler is null, which removes any listener set by an
            // earlier bind.
            this.mboundView17.setOnClickListener(handlerAddPhotoAndroidViewViewOnClickListener);
            this.save.setOnClickListener(handlerUpdateFossilAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        edu.garvodor.myfossils.fossil.ImageSwitcher imageSwitcher = mImageSwitcher;
        // imageSwitcher != null
        boolean imageSwitcherJavaLangObjectNull = false;



        // Source id n selects photo index n - 1; for example, a tap on thumbnail3 (id 3) calls
        // switchPhoto(2), and with no switcher set the tap does nothing.
        switch(sourceId) {
            case 1: {
                // imageSwitcher != null
                imageSwitcherJavaLangObjectNull = (imageSwitcher) != (null);
                if (imageSwitcherJavaLangObjectNull) {
                    imageSwitcher.switchPhoto(0);
                }
                break;
            }
            case 2: {
                // imageSwitcher != null
                imageSwitcherJavaLangObjectNull = (imageSwitcher) != (null);
                if (imageSwitcherJavaLangObjectNull) {
                    imageSwitcher.switchPhoto(1);
                }
                break;
            }
            case 3: {
                // imageSwitcher != null
                imageSwitcherJavaLangObjectNull = (imageSwitcher) != (null);
                if (imageSwitcherJavaLangObjectNull) {
                    imageSwitcher.switchPhoto(2);
                }
                break;
            }
            case 4: {
                // imageSwitcher != null
                imageSwitcherJavaLangObjectNull = (imageSwitcher) != (null);
                if (imageSwitcherJavaLangObjectNull) {
                    imageSwitcher.switchPhoto(3);
                }
                break;
            }
            case 5: {
                // imageSwitcher != null
                imageSwitcherJavaLangObjectNull = (imageSwitcher) != (null);
                if (imageSwitcherJavaLangObjectNull) {
                    imageSwitcher.switchPhoto(4);
                }
                break;
            }
        }
    }
    /**
     * Writes each text change of content back into data.current_photo_data.content, so the JSON
     * holds the edited text; it does nothing if data is null, the searchJSONObject result is null,
     * or the new text is null.
     */
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Read at call time, so edits go into whichever data object is set when the user types.
        org.jsonmap.JSONObject data = mData;
        org.jsonmap.JSONObject dataCurrentPhotoData = null;
        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            dataCurrentPhotoData = data.searchJSONObject("current_photo_data");

            dataJavaLangObjectNull = (dataCurrentPhotoData) != (null);
            if (dataJavaLangObjectNull) {
                if(callbackArg_0 != null) {
                    callbackArg_0.toString();
                    dataCurrentPhotoData.put("content", callbackArg_0.toString());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        /**
         * The handler from the last setValue, which onClick calls.
         */
        private edu.garvodor.myfossils.NavigationHandler value;

        /**
         * Returns null for a null handler, so the caller passes null to setOnClickListener rather
         * than a listener whose onClick would dereference null.
         */
        public OnClickListenerImpl1 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to addPhoto on the stored handler.
            this.value.addPhoto(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private edu.garvodor.myfossils.NavigationHandler value;

        /**
         * Same contract as OnClickListenerImpl1.setValue: a null handler yields a null listener.
         */
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to updateFossil on the stored handler.
            this.value.updateFossil(arg0);
        }
    }
}
