/*
 * Binds a JSON fossil record and a navigation handler to the views of the fossil header layout.
 * Setting either variable marks a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * snapshots and clears those bits, reads every JSON field it needs in one pass, then pushes texts,
 * transition keys, visibility, the avatar image and the click listener to the views. The data bit
 * (0x1) drives all content, the handler bit (0x2) drives only the click listener, and the 0x4 bit
 * set by invalidateAll forces both plus the one-time font.
 */
package edu.garvodor.myfossils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.R;

@SuppressWarnings("unchecked")
public class ItemFossilHeaderBindingImpl extends ItemFossilHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views have ids but no binding expression; mapping their ids to slots 10 and 11 lets
     * mapBindings find them, and those two slots are the Guideline arguments passed to the base
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 10);
        sViewsWithIds.put(R.id.bottom, 11);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerShowUserProfileFromFeedAndroidViewViewOnClickListener;

    /**
     * Maps the root's views into a 12-element array (indices 0 to 11) and hands it to the private
     * constructor.
     */
    public ItemFossilHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFossilHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken by position from the bindings array: index 0 is the root
        // ConstraintLayout, 10 and 11 come from sViewsWithIds, and the rest are found by
        // mapBindings, so every index must match the slot given to that view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        // Clears the tags mapBindings used to locate the views; fossilHeader's tag is later reused
        // to carry the bound data object.
        this.authorLabel.setTag(null);
        this.authorName.setTag(null);
        this.authorNicename.setTag(null);
        this.avatar.setTag(null);
        this.description.setTag(null);
        this.fossilHeader.setTag(null);
        this.fossilLocation.setTag(null);
        this.fossilName.setTag(null);
        this.fossilUpdateTime.setTag(null);
        this.header.setTag(null);
        // Ties this binding to its root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the 0x4 bit so the first pass applies every expression, font included, even before
        // data or handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x4 alone passes both the 0x5
                // and 0x6 masks in executeBindings, so it covers the data and handler work too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a setter or invalidateAll and the next
        // executeBindings that clears them.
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
        // Dispatches by variable id; a value of the wrong type for a matched id fails the cast
        // with ClassCastException, and an unknown id changes nothing and returns false so the
        // caller can tell it was not consumed.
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
        // Only the dirty bit is guarded by the lock; executeBindings reads mData after taking its
        // snapshot, so a value written here before that read is picked up.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the data property, then requestRebind schedules executeBindings;
        // repeated calls before that pass just OR in the same bit.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only bit 0x2 is set, so a handler change alone rebinds the click listener and leaves
            // the texts untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given a local field count of 0, so no observable fields are
        // tracked and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together; a setter that runs during the rest of this pass
        // sets its bit again and schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        org.jsonmap.JSONObject data = mData;
        // handler
        edu.garvodor.myfossils.NavigationHandler handler = mHandler;
        // handler.showUserProfileFromFeed(fossilHeader)
        OnClickListenerImpl handlerShowUserProfileFromFeedListener = null;
        // data.get("location")
        java.lang.Object dataGetLocation = null;
        // data.getInt("post_time")
        int dataGetIntPostTime = 0;
        // data.get("author_name")
        java.lang.Object dataGetAuthorName = null;
        // data.get("title")
        java.lang.Object dataGetTitle = null;
        // "@"+data.get("author_nicename")
        java.lang.String authorNicenameText = null;
        // data.get("author_nicename")
        java.lang.Object dataGetAuthorNicename = null;
        // data.get("author_avatar")
        java.lang.Object dataGetAuthorAvatar = null;
        // data.get("user_description")
        java.lang.Object dataGetUserDescription = null;
        // "Location: " + data.get("location")
        java.lang.String locationText = null;
        // timestampToDate(data.getInt("post_time"))
        java.lang.String timestampToDateDataGetIntPostTime = null;
        // "Updated: " + timestamp
        java.lang.String updatedText = null;

        // Mask 0x5 matches a data change or a full invalidate; for example setData alone gives
        // 0x1, which passes here but fails both the 0x6 handler check and the 0x4 font check.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null data every field stays null and the post time stays 0, but the
                // concatenations below still run, so the texts become "Location: null" and "@null"
                // and the date is formatted from 0.
                if (data != null) {
                    // read data.get("location")
                    dataGetLocation = data.get("location");
                    // read data.getInt("post_time")
                    dataGetIntPostTime = data.getInt("post_time");
                    // read data.get("author_name")
                    dataGetAuthorName = data.get("author_name");
                    // read data.get("title")
                    dataGetTitle = data.get("title");
                    // read data.get("author_nicename")
                    dataGetAuthorNicename = data.get("author_nicename");
                    // read data.get("author_avatar")
                    dataGetAuthorAvatar = data.get("author_avatar");
                    // read data.get("user_description")
                    dataGetUserDescription = data.get("user_description");
                }


                // read "Location: " + location
                locationText = "Location: " + dataGetLocation;


                // read timestampToDate(data.getInt("post_time"))
                timestampToDateDataGetIntPostTime = edu.garvodor.myfossils.util.BinderAdaptersKt.timestampToDate(dataGetIntPostTime);


                // read "Updated: " + timestamp
                updatedText = "Updated: " + timestampToDateDataGetIntPostTime;


                // read "@"+data.get("author_nicename")
                authorNicenameText = "@"+dataGetAuthorNicename;
        }
        // Reuses one lazily created listener and points it at the current handler; setValue
        // returns the listener for a non-null handler, and a null handler leaves the local null so
        // the click listener is removed below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (handler != null) {
                    // read handler.showUserProfileFromFeed(fossilHeader)
                    handlerShowUserProfileFromFeedListener = (((mHandlerShowUserProfileFromFeedAndroidViewViewOnClickListener == null) ? (mHandlerShowUserProfileFromFeedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerShowUserProfileFromFeedAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Each content view gets setTransitionItem with its own string key plus the whole data
            // object; the CharSequence and String casts in this block require those JSON values to
            // be strings or null, otherwise the pass throws ClassCastException.
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.authorLabel, "author_label", data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, (java.lang.CharSequence) dataGetAuthorName);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.authorName, "author_name", data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorNicename, authorNicenameText);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.authorNicename, "author_nicename", data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.avatar, "author_avatar", data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setRoundImageUrl(this.avatar, (java.lang.String) dataGetAuthorAvatar, null, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, (java.lang.CharSequence) dataGetUserDescription);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.description, "user_description", data);
            // Stores the bound JSON on fossilHeader, the same view the click listener is attached
            // to and that onClick hands to the handler.
            this.fossilHeader.setTag(data);
            // The emptiness check takes the raw location, because locationText is never empty once
            // the "Location: " prefix is added.
            edu.garvodor.myfossils.util.BinderAdaptersKt.hideIfValueIsEmpty(this.fossilLocation, (java.lang.String) dataGetLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fossilLocation, locationText);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.fossilLocation, "fossil_location", data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.hideIfValueIsEmpty(this.fossilName, (java.lang.String) dataGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fossilName, (java.lang.CharSequence) dataGetTitle);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.fossilName, "fossil_name", data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fossilUpdateTime, updatedText);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.fossilUpdateTime, "fossil_update_time", data);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setTransitionItem(this.header, "header", data);
        }
        // The font is constant, so it is applied only on a full invalidate; the setters set only
        // 0x1 or 0x2 and never reach this branch.
        if ((dirtyFlags & 0x4L) != 0) {

            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.authorNicename, "SourceSansPro-SemiBold");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null removes any earlier listener when the handler has been cleared.
            this.fossilHeader.setOnClickListener(handlerShowUserProfileFromFeedListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler held by the single reused listener; replaced on each rebind that has a non-null
         * handler.
         */
        private edu.garvodor.myfossils.NavigationHandler value;
        /**
         * Returns null for a null handler, so the caller gets no listener rather than one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view, which is fossilHeader, to the handler.
            this.value.showUserProfileFromFeed(view);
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
