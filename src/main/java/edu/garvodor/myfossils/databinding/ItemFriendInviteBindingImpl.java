/*
 * Shows one friend who can be invited. It reads a user JSON object from the Invite and shows its
 * avatar, shows the nicename as the checkbox label, and checks the box from isSelected. Checkbox
 * changes go back to Invite.setChecked, and an avatar click flips the checkbox, which fires that
 * same checked-change path, so both gestures end in setChecked. Bit 0x1 marks new data and bit 0x2
 * a full pass; listeners are installed only on the full pass.
 */
package edu.garvodor.myfossils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.garvodor.myfossils.BR;

public class ItemFriendInviteBindingImpl extends ItemFriendInviteBinding implements edu.garvodor.myfossils.generated.callback.OnCheckedChangeListener.Listener, edu.garvodor.myfossils.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    private long mDirtyFlags = -1L;

    public ItemFriendInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the LinearLayout root at 0, the avatar at 1 and the checkbox at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFriendInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            );
        this.avatar.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 come back as sourceId in the two callbacks; neither callback branches on
        // them.
        mCallback23 = new edu.garvodor.myfossils.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback22 = new edu.garvodor.myfossils.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((edu.garvodor.myfossils.group.create.Invite) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable edu.garvodor.myfossils.group.create.Invite Data) {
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
        edu.garvodor.myfossils.group.create.Invite data = mData;
        java.lang.String dataUserAvatar = null;
        java.lang.String dataUserNicename = null;
        org.jsonmap.JSONObject dataUser = null;
        boolean dataIsSelected = false;

        // Example: setData leaves dirtyFlags at 0x1, which matches 0x3 but not 0x2, so the avatar,
        // check state and label are refreshed while the listeners are left in place.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, dataUser stays null, so the avatar URL and nicename are null and
                // the box is unchecked.
                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                    // read data.isSelected()
                    dataIsSelected = data.isSelected();
                }


                if (dataUser != null) {
                    // read data.user.nicename
                    dataUserNicename = dataUser.optString("nicename");
                    // read data.user.avatar
                    dataUserAvatar = dataUser.optString("avatar");
                }
        }
        // On a full pass the listeners are attached before the check state is applied below.
        if ((dirtyFlags & 0x2L) != 0) {

            this.avatar.setOnClickListener(mCallback22);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, mCallback23, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null drawable is passed where the comment-row binding passes a fallback image.
            edu.garvodor.myfossils.util.BinderAdaptersKt.setRoundImageUrl(this.avatar, dataUserAvatar, (android.graphics.drawable.Drawable) null, (java.lang.String) null);
            // Because the listener is already attached, changing the checked state here can fire
            // mCallback23, which calls Invite.setChecked with the isSelected value just read.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsSelected);
            // The nicename is set as the checkbox's own text, so the label and the box are one
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, dataUserNicename);
        }
    }

    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        edu.garvodor.myfossils.group.create.Invite data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // With no Invite bound, a checked change updates only the view.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.setChecked(callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // checkbox
        android.widget.CheckBox checkbox = null;
        // checkbox.checked
        boolean checkboxChecked = false;
        // checkbox != null
        boolean checkboxJavaLangObjectNull = false;



        checkbox = this.checkbox;


        checkboxJavaLangObjectNull = (checkbox) != (null);
        if (checkboxJavaLangObjectNull) {




                // Reads the current state so the toggle inverts it; the resulting change fires
                // mCallback23, so the Invite is updated through the checked-change callback.
                checkboxChecked = checkbox.isChecked();

                // clicking the avatar toggles the checkbox
                checkbox.setChecked(!checkboxChecked);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
