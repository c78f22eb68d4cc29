/*
 * Binds an activity layout's views to a PostActivity handler and to an included mention layout.
 * The constructor collects the inflated view tree into a 31-slot array, passes the named views to
 * the ActivityPostBinding superclass and schedules a first full bind. Setting the handler, or a
 * change in either of its two ObservableBoolean fields or in the included layout, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock
 * and recomputes only the values whose bits are set. It then wires click and check listeners that
 * forward to the handler, sets view visibility, and finally rebinds the included layout.
 */
package edu.garvodor.myfossils.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.garvodor.myfossils.BR;

public class ActivityPostBindingImpl extends ActivityPostBinding  {

    /**
     * Records that the view in binding slot 1 contains one included mention_layout, whose binding
     * object goes into slot 15. The 31 is the total number of slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 through 30, so that mapBindings can place views found by id rather
     * than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"mention_layout"},
            new int[] {15},
            new int[] {edu.garvodor.myfossils.R.layout.mention_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296334, 16);
        sViewsWithIds.put(2131296772, 17);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.description_layout, 18);
        sViewsWithIds.put(2131296411, 19);
        sViewsWithIds.put(2131296759, 20);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.tags_label, 21);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.tags, 22);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.post_label, 23);
        sViewsWithIds.put(2131296477, 24);
        sViewsWithIds.put(2131296379, 25);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.cityLabel, 26);
        sViewsWithIds.put(2131296377, 27);
        sViewsWithIds.put(2131296713, 28);
        sViewsWithIds.put(edu.garvodor.myfossils.R.id.stateLabel, 29);
        sViewsWithIds.put(2131296711, 30);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView9;
    // listeners
    private OnCheckedChangeListenerImpl mHandlerOnFossilStateChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Each method reference gets one cached adapter. executeBindings creates it on first use and
     * afterwards only retargets it, so rebinding does not allocate new listeners.
     */
    private OnClickListenerImpl mHandlerPostAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerHandlerShowUrlAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerHideKeyboardAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnLocationStateChangeAndroidViewViewOnClickListener;
    // dirty flags
    // flag 0 (0x1L): mentionLayout
    // flag 1 (0x2L): handler.isFossil()
    // flag 2 (0x4L): handler.getUseLastDataVisible()
    // flag 3 (0x8L): handler
    // flag 4 (0x10L): invalidate all
    // flag 5 (0x20L) / flag 6 (0x40L): handler.isFossil().get() false / true
    // flag 7 (0x80L) / flag 8 (0x100L): handler.getUseLastDataVisible().get() false / true
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 31-element array using the binding tags, sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivityPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches ids 0 to 2 in onFieldChange.
        // Each cast must agree with the view type in that slot of the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (edu.garvodor.myfossils.ui.CheckableButton) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (edu.garvodor.myfossils.databinding.MentionLayoutBinding) bindings[15]
            , (edu.garvodor.myfossils.ui.CheckableProgressButton) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (edu.garvodor.myfossils.ui.CheckableButton) bindings[4]
            , (edu.garvodor.myfossils.ui.CheckableButton) bindings[3]
            , (edu.garvodor.myfossils.ui.CheckableButton) bindings[2]
            , (edu.garvodor.myfossils.ui.CheckableButton) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            );
        this.mboundView9 = (android.widget.ImageButton) bindings[9];
        // These tags served only as markers for mapBindings, and they are cleared once each view
        // is held in a field.
        this.mboundView9.setTag(null);
        this.content.setTag(null);
        this.isFossil.setTag(null);
        this.locationCity.setTag(null);
        this.locationLayout.setTag(null);
        this.locationState.setTag(null);
        this.locationStateLayout.setTag(null);
        this.mainContent.setTag(null);
        this.post.setTag(null);
        this.tagCollectionSite.setTag(null);
        this.tagEvent.setTag(null);
        this.tagFossil.setTag(null);
        this.tagMethod.setTag(null);
        this.typedLocationLabel.setTag(null);
        this.useLastData.setTag(null);
        // setRootTag associates root with this binding. invalidateAll then queues the first full
        // pass, so no view shows unbound state for long.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the invalidate-all bit 0x10. Every
                // mask tested in executeBindings (0x1e, 0x18, 0x1a, 0x1c, 0x10) contains that bit,
                // so everything is recomputed anyway.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mentionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The local bits are read under the same lock the writers use. The check then defers to
        // the included binding, because executeBindings also flushes that binding's pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mentionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the handler id is accepted. Any other id changes nothing and returns false, so the
        // caller can tell that the variable does not exist in this layout.
        boolean variableSet = true;
        // 7: handler
        if (BR.handler == variableId) {
            setHandler((edu.garvodor.myfossils.post.PostActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable edu.garvodor.myfossils.post.PostActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 makes the next pass recompute every listener, both visibility values and
            // both observable registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to follow lifecycle-aware values.
        mentionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; executeBindings
        // registers slots 1 and 2. Any id without a case reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMentionLayout((edu.garvodor.myfossils.databinding.MentionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHandlerIsFossil((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHandlerUseLastDataVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMentionLayout(edu.garvodor.myfossils.databinding.MentionLayoutBinding MentionLayout, int fieldId) {
        // Only a whole-object notification counts, and a single-field id returns false and marks
        // nothing. Bit 0x1 is in none of the masks in executeBindings, so it only triggers a pass
        // whose last step rebinds the included layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerIsFossil(androidx.databinding.ObservableBoolean HandlerIsFossil, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so each change of the value reaches this
        // branch and marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerUseLastDataVisible(androidx.databinding.ObservableBoolean HandlerUseLastDataVisible, int fieldId) {
        // Works like isFossil, but marks bit 0x4, which drives only the visibility of useLastData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A change that arrives while the views
        // are being updated therefore sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean handlerIsFossilBoolean = false;
        androidx.databinding.ObservableBoolean handlerIsFossil = null;
        edu.garvodor.myfossils.post.PostActivity handler = mHandler;
        int handlerIsFossilViewVISIBLEViewGONE = 0;
        OnClickListenerImpl handlerPostAndroidViewViewOnClickListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener handlerOnFossilStateChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        edu.garvodor.myfossils.NavigationHandler handlerHandler = null;
        OnClickListenerImpl1 handlerHandlerShowUrlAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerHideKeyboardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlerOnLocationStateChangeAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean handlerUseLastDataVisible = null;
        boolean handlerUseLastDataVisibleBoolean = false;
        int handlerUseLastDataVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x1e covers every bit whose value is computed below: isFossil, useLastDataVisible,
        // handler and invalidate-all. A change in mentionLayout alone skips all of this.
        if ((dirtyFlags & 0x1eL) != 0) {


                if ((dirtyFlags & 0x18L) != 0) {
                        // If handler is null, every listener local stays null, and the block below
                        // removes the listeners from their views.
                        if (handler != null) {
                            // read handler::onFossilStateChange
                            handlerOnFossilStateChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mHandlerOnFossilStateChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mHandlerOnFossilStateChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mHandlerOnFossilStateChangeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(handler));
                            // read handler::post
                            handlerPostAndroidViewViewOnClickListener = (((mHandlerPostAndroidViewViewOnClickListener == null) ? (mHandlerPostAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerPostAndroidViewViewOnClickListener).setValue(handler));
                            // read handler.getHandler()
                            handlerHandler = handler.getHandler();
                            // read handler::hideKeyboard
                            handlerHideKeyboardAndroidViewViewOnClickListener = (((mHandlerHideKeyboardAndroidViewViewOnClickListener == null) ? (mHandlerHideKeyboardAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerHideKeyboardAndroidViewViewOnClickListener).setValue(handler));
                            // read handler::onLocationStateChange
                            handlerOnLocationStateChangeAndroidViewViewOnClickListener = (((mHandlerOnLocationStateChangeAndroidViewViewOnClickListener == null) ? (mHandlerOnLocationStateChangeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnLocationStateChangeAndroidViewViewOnClickListener).setValue(handler));
                        }


                        // showUrl is called on the handler's NavigationHandler, not on the
                        // activity itself. If getHandler returns null, mboundView9 gets no click
                        // listener.
                        if (handlerHandler != null) {
                            // read handler.getHandler()::showUrl
                            handlerHandlerShowUrlAndroidViewViewOnClickListener = (((mHandlerHandlerShowUrlAndroidViewViewOnClickListener == null) ? (mHandlerHandlerShowUrlAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerHandlerShowUrlAndroidViewViewOnClickListener).setValue(handlerHandler));
                        }
                }

                // Runs when isFossil, handler or everything is dirty. updateRegistration(1, ...)
                // moves the observer from the previous observable to the current one, or drops it
                // when the value is null, so later calls to set reach onChangeHandlerIsFossil.
                if((dirtyFlags & 0x1aL) != 0) {
                        if (handler != null) {
                            // read handler.isFossil()
                            handlerIsFossil = handler.isFossil();
                        }
                        updateRegistration(1, handlerIsFossil);

                        // Example: with a handler present and isFossil set to true, the result is
                        // VISIBLE for the five location views. A null handler or a null observable
                        // leaves the default false, which gives GONE.
                        if(handlerIsFossil != null) {
                            // read handler.isFossil().get()
                            handlerIsFossilBoolean = handlerIsFossil.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(handlerIsFossilBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read handler.isFossil().get() ? View.VISIBLE : View.GONE
                        handlerIsFossilViewVISIBLEViewGONE = (handlerIsFossilBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }

                // Uses the same pattern for slot 2: a true value shows useLastData, while false or
                // null hides it with GONE.
                if((dirtyFlags & 0x1cL) != 0) {
                        if (handler != null) {
                            // read handler.getUseLastDataVisible()
                            handlerUseLastDataVisible = handler.getUseLastDataVisible();
                        }
                        updateRegistration(2, handlerUseLastDataVisible);

                        if(handlerUseLastDataVisible != null) {
                            // read handler.getUseLastDataVisible().get()
                            handlerUseLastDataVisibleBoolean = handlerUseLastDataVisible.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(handlerUseLastDataVisibleBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read handler.getUseLastDataVisible().get() ? View.VISIBLE : View.GONE
                        handlerUseLastDataVisibleViewVISIBLEViewGONE = (handlerUseLastDataVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        }
        // batch finished
        if ((0x10L & dirtyFlags) != 0) {
            // These values never depend on the handler, so they are applied only on a full
            // invalidation. Both checkboxes get a fixed font through the project's setFont
            // adapter, mboundView9 stores a constant string as its tag, and post starts out
            // checked.
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.isFossil, "SourceSansPro-Light");
            this.mboundView9.setTag("https://www.help-site.example/mobile-app-help-location/");
            this.post.setChecked(true);
            edu.garvodor.myfossils.util.BinderAdaptersKt.setFont(this.useLastData, "SourceSansPro-Light");
        }
        if ((0x18L & dirtyFlags) != 0) {
            // Runs on a handler change or a full invalidation. One hideKeyboard adapter is shared
            // by isFossil and the four tag buttons, and isFossil additionally gets a check-change
            // listener.
            this.isFossil.setOnClickListener(handlerHideKeyboardAndroidViewViewOnClickListener);
            // Passing a null inverse listener installs only the check callback, with no two-way
            // binding of the checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isFossil, handlerOnFossilStateChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            this.locationState.setOnClickListener(handlerOnLocationStateChangeAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(handlerHandlerShowUrlAndroidViewViewOnClickListener);
            this.post.setOnClickListener(handlerPostAndroidViewViewOnClickListener);
            this.tagCollectionSite.setOnClickListener(handlerHideKeyboardAndroidViewViewOnClickListener);
            this.tagEvent.setOnClickListener(handlerHideKeyboardAndroidViewViewOnClickListener);
            this.tagFossil.setOnClickListener(handlerHideKeyboardAndroidViewViewOnClickListener);
            this.tagMethod.setOnClickListener(handlerHideKeyboardAndroidViewViewOnClickListener);
        }
        if ((0x1aL & dirtyFlags) != 0) {
            // The five location views share one visibility value, so they always appear and
            // disappear together.
            this.locationCity.setVisibility(handlerIsFossilViewVISIBLEViewGONE);
            this.locationLayout.setVisibility(handlerIsFossilViewVISIBLEViewGONE);
            this.locationState.setVisibility(handlerIsFossilViewVISIBLEViewGONE);
            this.locationStateLayout.setVisibility(handlerIsFossilViewVISIBLEViewGONE);
            this.typedLocationLabel.setVisibility(handlerIsFossilViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.useLastData.setVisibility(handlerUseLastDataVisibleViewVISIBLEViewGONE);
        }
        // This runs on every pass, even when no local bits were set, so the included layout
        // applies its own pending changes in the same frame.
        executeBindingsOn(mentionLayout);
    }
    // === Listeners ===
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private edu.garvodor.myfossils.post.PostActivity value;
        public OnCheckedChangeListenerImpl setValue(edu.garvodor.myfossils.post.PostActivity value) {
            this.value = value;
            // Returns null for a null target, so executeBindings detaches the listener. A view
            // therefore holds this adapter only while value is non-null, which onCheckedChanged
            // depends on because it calls value without a check.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
            // Passes the button and its new checked state on to the handler.
            this.value.onFossilStateChange(button, isChecked);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.post.PostActivity value;
        public OnClickListenerImpl setValue(edu.garvodor.myfossils.post.PostActivity value) {
            this.value = value;
            // Uses the same null-returning rule; a click forwards the view to the handler's post
            // method.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.post(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.NavigationHandler value;
        public OnClickListenerImpl1 setValue(edu.garvodor.myfossils.NavigationHandler value) {
            this.value = value;
            // Targets the NavigationHandler taken from the activity, so it is retargeted whenever
            // the handler changes.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showUrl(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.post.PostActivity value;
        public OnClickListenerImpl2 setValue(edu.garvodor.myfossils.post.PostActivity value) {
            this.value = value;
            // This one adapter instance is attached to five views, and each click calls
            // hideKeyboard with the view that was clicked.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.hideKeyboard(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private edu.garvodor.myfossils.post.PostActivity value;
        public OnClickListenerImpl3 setValue(edu.garvodor.myfossils.post.PostActivity value) {
            this.value = value;
            // Clicks on locationState forward to onLocationStateChange.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLocationStateChange(view);
        }
    }
}
