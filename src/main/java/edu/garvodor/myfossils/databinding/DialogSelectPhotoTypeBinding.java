/*
 * Declares the views of the photo-type selection dialog and its single bindable variable, a
 * PhotoTypeHandler, plus static factories that inflate the dialog_select_photo_type layout or bind
 * an existing view to it. The subclass implements setHandler and decides when the handler is
 * consulted; getHandler returns the field that setter writes.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.util.PhotoTypeHandler;

public abstract class DialogSelectPhotoTypeBinding extends ViewDataBinding {
    /**
     * All seven views arrive already cast from the subclass's bindings array. takePhoto and
     * chooseImage receive click listeners there, while the icons, labels and textView are only
     * exposed.
     */
    @NonNull
    public final TextView chooseImage;
    @NonNull
    public final ImageView chooseImageIcon;
    @NonNull
    public final TextView chooseImageLabel;
    @NonNull
    public final TextView takePhoto;
    @NonNull
    public final ImageView takePhotoIcon;
    @NonNull
    public final TextView takePhotoLabel;
    @NonNull
    public final TextView textView;
    // variables
    @Bindable
    protected PhotoTypeHandler mHandler;

    /**
     * The local field count is forwarded to ViewDataBinding; the views are stored as final
     * references and never reassigned.
     */
    protected DialogSelectPhotoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView chooseImage
            , ImageView chooseImageIcon
            , TextView chooseImageLabel
            , TextView takePhoto
            , ImageView takePhotoIcon
            , TextView takePhotoLabel
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseImage = chooseImage;
        this.chooseImageIcon = chooseImageIcon;
        this.chooseImageLabel = chooseImageLabel;
        this.takePhoto = takePhoto;
        this.takePhotoIcon = takePhotoIcon;
        this.takePhotoLabel = takePhotoLabel;
        this.textView = textView;
    }

    public abstract void setHandler(@Nullable PhotoTypeHandler Handler);

    @Nullable
    public PhotoTypeHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogSelectPhotoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component through DataBindingUtil; attachToRoot decides whether the
        // inflated view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectPhotoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends in inflateInternal with this layout; the overloads differ only
        // in parent, attach flag and component.
        return ViewDataBinding.<DialogSelectPhotoTypeBinding>inflateInternal(inflater, R.layout.dialog_select_photo_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSelectPhotoTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectPhotoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false leaves the inflated view attached to no container.
        return ViewDataBinding.<DialogSelectPhotoTypeBinding>inflateInternal(inflater, R.layout.dialog_select_photo_type, null, false, bindingComponent);
    }

    @NonNull
    public static DialogSelectPhotoTypeBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout rather than inflating a new one, and casts
        // the shared result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectPhotoTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogSelectPhotoTypeBinding) bind(bindingComponent, view, R.layout.dialog_select_photo_type);
    }
}
