/*
 * Stand-in for androidx.databinding.ViewDataBinding from the AndroidX data-binding runtime
 * (androidx.databinding:databinding-runtime), which no registry here serves. Written from the calls
 * the app's bindings (edu.garvodor.myfossils.databinding) make.
 */
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Base of every generated binding. A binding holds the views of one inflated layout; setters mark
 * dirty bits and call requestRebind, which runs executeBindings later on the main thread, or at once
 * through executePendingBindings.
 */
public abstract class ViewDataBinding extends BaseObservable {

    /**
     * Key of the view tag that holds the binding of a layout root. View.setTag(int, Object) takes any
     * key whose top byte is 2 or more; the app's resources are 0x7f......, the framework's
     * 0x01......, and no resource package 0x02 exists in this app, so the key cannot clash.
     */
    private static final int BINDING_TAG = 0x02000001;

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final String LAYOUT_TAG_PREFIX = "layout/";

    private final View mRoot;

    /** Posts the rebinds requested with requestRebind. */
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /** True from requestRebind until the posted rebind runs. */
    private boolean mPendingRebind = false;

    private boolean mIsExecutingPendingBindings;

    /** One listener per local field id, for the observables given to updateRegistration. */
    private final FieldListener[] mLocalFieldObservers;

    /** The binding that includes this one (setContainedBinding); rebinds go through it. */
    private ViewDataBinding mContainingBinding;

    /**
     * bindingComponent is not kept: the app's bindings call no instance binding adapters.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    /**
     * Marks every expression dirty and requests a rebind.
     */
    public abstract void invalidateAll();

    /**
     * True when some expression is dirty, in this binding or in an included one.
     */
    public abstract boolean hasPendingBindings();

    /**
     * Sets the variable with the given BR id. Returns false when the layout has no such variable.
     */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /**
     * Called when the observable registered under localFieldId reports a change of fieldId. Returns
     * true when the binding must be rebound.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * Writes the dirty expressions into the views and clears the dirty bits.
     */
    protected abstract void executeBindings();

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    /**
     * Runs executeBindings now if anything is dirty. An included binding hands this to the binding
     * that contains it.
     */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // A setter called from executeBindings: bind again afterwards.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    /**
     * Runs the pending bindings of an included binding, from the executeBindings of the binding that
     * contains it.
     */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Schedules executePendingBindings on the main thread, once however often it is called before
     * the rebind runs. An included binding asks the binding that contains it.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * Does nothing here: no layout of the app binds LiveData, and rebinds run whatever the owner's
     * lifecycle state. The bindings with includes override it to pass the owner on.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    }

    /**
     * Makes this binding the container of an included binding.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Observes an observable under a local field id: a change it reports calls
     * onFieldChange(localFieldId, observable, fieldId), and requestRebind when that returns true. A
     * different observable replaces the one observed before; null stops the observation. Returns
     * true when the observed object changed. The listener holds this binding strongly.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.mTarget == observable) {
                return false;
            }
            listener.mTarget.removeOnPropertyChangedCallback(listener);
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return listener != null;
        }
        listener = new FieldListener(localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Stores this binding on the root view, where DataBindingUtil.getBinding and bind find it.
     */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG, this);
    }

    /**
     * The binding stored on a layout root by setRootTag, or null.
     */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        return (ViewDataBinding) view.getTag(BINDING_TAG);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the views of a layout into an array of numBindings slots, walking the tree from root:
     * <ul>
     * <li>the root, when its tag is "layout/&lt;name&gt;_0", goes to slot 0;</li>
     * <li>a view whose tag is "binding_K" goes to slot K;</li>
     * <li>any other view whose id is a key of viewsWithIds goes to the slot mapped to that id;</li>
     * <li>inside the view of a slot that includes lists (setIncludes), a direct child whose tag is
     * "layout/&lt;name&gt;_0" for one of the listed names is bound with DataBindingUtil.bind, with the
     * listed layout id, and that binding goes to the listed slot; its subtree is not walked.</li>
     * </ul>
     * A slot keeps the first view found for it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object objTag = view.getTag();
        String tag = (objTag instanceof String) ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX) && tag.endsWith("_0")) {
            index = 0;
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        String[] includedNames = (index >= 0 && includes != null) ? includes.layouts[index] : null;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (includedNames != null && bindInclude(bindingComponent, child, bindings, includes, index)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /**
     * Binds child when its tag names one of the layouts included in the view of slot parentIndex.
     */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
            IncludedLayouts includes, int parentIndex) {
        Object childTag = child.getTag();
        if (!(childTag instanceof String)) {
            return false;
        }
        String[] names = includes.layouts[parentIndex];
        for (int j = 0; j < names.length; j++) {
            if (childTag.equals(LAYOUT_TAG_PREFIX + names[j] + "_0")) {
                bindings[includes.indexes[parentIndex][j]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][j]);
                return true;
            }
        }
        return false;
    }

    /**
     * The layouts included in a binding's layout, per slot of the view that holds them.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * The view of slot index holds the includes of these layout names; each one's binding goes
         * to the matching slot of indexes and is made for the matching layout id.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    private class FieldListener extends Observable.OnPropertyChangedCallback {
        private final int mLocalFieldId;
        private final Observable mTarget;

        FieldListener(int localFieldId, Observable target) {
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(mLocalFieldId, sender, propertyId);
        }
    }
}
