/*
 * Fills a profile header layout from one JSONObject. The constructor maps the inflated views into
 * slots, stores them and schedules a first bind. setData stores the object and marks it dirty.
 * executeBindings later reads the keys it needs and pushes text, images, visibility, transition
 * names and a font onto the views through shared adapter functions. A long of dirty bits, guarded
 * by synchronized(this), is the only state the setters share with the bind pass, which takes and
 * clears it at its start.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;

public class ItemMyProfileHeaderBindingImpl extends ItemMyProfileHeaderBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to descend into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives views that have an id but no binding expression fixed slots in the bindings array:
        // upload_count goes to 13, top to 14 and bottom to 15. The private constructor reads those
        // same three slots when it calls the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upload_count, 13);
        sViewsWithIds.put(R.id.top, 14);
        sViewsWithIds.put(R.id.bottom, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These views are kept private to this class; they come from slots 0, 1, 11 and 12, and only
     * executeBindings writes to them.
     */
    @NonNull
    private final android.widget.TextView uploadCountView;
    @NonNull
    private final android.view.View topDivider;
    @NonNull
    private final android.view.View progressView;

    public ItemMyProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the slot array, indexes 0 to 15; slots 13 to 15 are filled from
        // sViewsWithIds and the rest by mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMyProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable field is watched; slot 13 reaches
        // the superclass as a LinearLayout and slots 14 and 15 as Guidelines.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the tags the layout used to mark these views for binding, so each view starts
        // with no tag until executeBindings sets one.
        this.authorLabel.setTag(null);
        this.authorName.setTag(null);
        this.authorNicename.setTag(null);
        this.avatar.setTag(null);
        this.description.setTag(null);
        this.fossilLocation.setTag(null);
        this.fossilName.setTag(null);
        this.fossilUpdateTime.setTag(null);
        this.header.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.uploadCountView = (android.widget.TextView) bindings[1];
        this.uploadCountView.setTag(null);
        this.topDivider = (android.view.View) bindings[11];
        this.topDivider.setTag(null);
        this.progressView = (android.view.View) bindings[12];
        this.progressView.setTag(null);
        // Ties the root view back to this binding, so a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first bind with the full-rebind bit set, so every branch of
        // executeBindings runs once even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x2 alone enters every branch the 0x1 bit would, since each
        // data branch tests the mask 0x3, so a pending data bit is not lost.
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
        // Only the data variable belongs to this layout; any other id leaves the binding unchanged
        // and returns false.
        if (BR.data == variableId) {
            setData((org.jsonmap.JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable org.jsonmap.JSONObject Data) {
        // The field is written outside the lock; only the dirty bits are guarded, and
        // executeBindings reads mData after it has taken the bits.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind only schedules the pass; the views change when executeBindings runs later.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable object is registered, so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setData that arrives during this
        // pass raises a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.jsonmap.JSONObject data = mData;
        java.lang.String dataOptStringAvatar = null;
        int topDividerViewVISIBLEViewGONE = 0;
        int dataOptIntUpload_count = 0;
        java.lang.Object dataAbout = null;
        java.lang.Object dataArg_update_time = null;
        boolean dataOptBooleanLoading_data = false;
        java.lang.Object dataNicename = null;
        java.lang.Object dataArg_fossil_name = null;
        java.lang.String atDataNicename = null;
        java.lang.String uploadCountViewResourcesGetStringUpload_countDataOptIntUpload_count = null;

        // 0x1L: data changed, 0x2L: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // When data is null all locals keep their defaults. The upload_count string resource
            // is still formatted, with 0 as its argument, the loading flag stays false, and both
            // the divider and the progress view get GONE. With data present, an upload_count of 3
            // is passed as the format argument 3.
            if (data != null) {
                // read data.get("about")
                dataAbout = data.get("about");
                // read data.get("arg_update_time")
                dataArg_update_time = data.get("arg_update_time");
                // read data.optString("avatar")
                dataOptStringAvatar = data.optString("avatar");
                // read data.get("arg_fossil_name")
                dataArg_fossil_name = data.get("arg_fossil_name");
                // read data.optInt("upload_count")
                dataOptIntUpload_count = data.optInt("upload_count");
                // read data.optBoolean("loading_data")
                dataOptBooleanLoading_data = data.optBoolean("loading_data");
                // read data.get("nicename")
                dataNicename = data.get("nicename");
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (dataOptBooleanLoading_data) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read uploadCountView.getResources().getString(R.string.upload_count, data.optInt("upload_count"))
            uploadCountViewResourcesGetStringUpload_countDataOptIntUpload_count = uploadCountView.getResources().getString(R.string.upload_count, dataOptIntUpload_count);
            // read data.optBoolean("loading_data") ? View.VISIBLE : View.GONE
            topDividerViewVISIBLEViewGONE = (dataOptBooleanLoading_data) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read "@" + data.get("nicename")
            atDataNicename = "@" + dataNicename;
        }
        // A setData alone sets 0x1, which enters this block, so every data-driven view is
        // refreshed on each data change, not just the ones whose keys differ.
        if ((dirtyFlags & 0x3L) != 0) {
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.authorLabel, "author_label", data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setMyProfileName(this.authorName, data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.authorName, "author_name", data);
            // The nicename text is "@" joined to the nicename value, so a nicename of rex shows as
            // "@rex".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorNicename, atDataNicename);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.authorNicename, "author_nicename", data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.avatar, "author_avatar", data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setRoundImageUrl(this.avatar, dataOptStringAvatar, null, (java.lang.String) null);
            // The cast requires the about value to be a String or null; any other type throws
            // ClassCastException here.
            edu.garvodor.myfossils.util.BinderAdaptersKt.hideIfValueIsEmpty(this.description, (java.lang.String) dataAbout);
            // The description view carries the whole data object as its tag, set just before
            // setExpandable receives the same object together with the about key.
            this.description.setTag(data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setExpandable(this.description, data, "about");
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.description, "user_description", data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.fossilLocation, "fossil_location", data);
            // The fossil name and update time come straight from get and are cast to CharSequence,
            // so those keys must hold text or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fossilName, (java.lang.CharSequence) dataArg_fossil_name);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.fossilName, "fossil_name", data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fossilUpdateTime, (java.lang.CharSequence) dataArg_update_time);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.fossilUpdateTime, "fossil_update_time", data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.header, "header", data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadCountView, uploadCountViewResourcesGetStringUpload_countDataOptIntUpload_count);
            this.topDivider.setVisibility(topDividerViewVISIBLEViewGONE);
            // showProgress gets the raw loading flag; the next line then gives the progress view
            // the same VISIBLE or GONE value as the top divider.
            edu.garvodor.myfossils.util.BinderAdaptersKt.showProgress(this.progressView, dataOptBooleanLoading_data);
            this.progressView.setVisibility(topDividerViewVISIBLEViewGONE);
        }
        // The font does not depend on data, so it is applied only on a full rebind; setData alone
        // never reaches this branch.
        if ((dirtyFlags & 0x2L) != 0) {
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.authorNicename, "SourceSansPro-SemiBold");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
