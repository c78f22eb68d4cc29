/*
 * Fills a mention row from a Mention. The avatar gets a round image from the user's avatar entry.
 * The root layout gets the Mention's click handler and holds the user JSON as its tag. Two text
 * views show "@" plus the nicename, and the plain name. setData sets bit 0x1 and invalidateAll
 * sets bit 0x2; executeBindings takes and clears these bits under the lock and reapplies every
 * value when either bit is set.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import edu.garvodor.myfossils.BR;
import edu.garvodor.myfossils.util.BinderAdaptersKt;

public class ItemMentionUserBindingImpl extends ItemMentionUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ItemMentionUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped. Index 1 is the avatar, handed to the base class; indexes 0, 2 and
        // 3 are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMentionUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
        );
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2. This still lies inside the 0x3 mask checked in
                // executeBindings, so a pending data change is not lost.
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
        // Returns false for any id other than data, telling the caller the variable does not
        // belong to this layout.
        if (BR.data == variableId) {
            setData((edu.garvodor.myfossils.ui.Mention) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable edu.garvodor.myfossils.ui.Mention Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.garvodor.myfossils.ui.Mention data = mData;
        java.lang.String dataUserNicename = null;
        android.view.View.OnClickListener dataHandler = null;
        java.lang.String dataUserAvatar = null;
        org.jsonmap.JSONObject dataUser = null;
        java.lang.String dataUserName = null;
        java.lang.String dataUserNicenameText = null;

        // Both the 0x1 data bit and the 0x2 full-rebind bit lead here. A null Mention leaves the
        // user and the handler null.
        if ((dirtyFlags & 0x3L) != 0) { // data

            if (data != null) {
                // read data.user
                dataUser = data.getUser();
                // read data.handler
                dataHandler = data.getHandler();
            }


                // Without a user the strings stay null, so the nicename text becomes "@null"; with
                // nicename "trex" it becomes "@trex".
                if (dataUser != null) {
                    // read data.user.nicename
                    dataUserNicename = dataUser.optString("nicename");
                    // read data.user.avatar
                    dataUserAvatar = dataUser.optString("avatar");
                    // read data.user.name
                    dataUserName = dataUser.optString("name");
                }


                // read ("@") + (data.user.nicename)
                dataUserNicenameText = ("@") + ((dataUserNicename));
        }
        if ((dirtyFlags & 0x3L) != 0) { // data

            BinderAdaptersKt.setRoundImageUrl(this.avatar, dataUserAvatar, null, ((String) null));
            // A null handler replaces the earlier click listener, so rebinding with a Mention that
            // has no handler drops the old one.
            this.mboundView0.setOnClickListener(dataHandler);
            // The user JSON is stored as the row's plain tag, so code handling the click can read
            // it back with getTag.
            this.mboundView0.setTag(dataUser);
            TextViewBindingAdapter.setText(this.mboundView2, dataUserNicenameText);
            TextViewBindingAdapter.setText(this.mboundView3, dataUserName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
