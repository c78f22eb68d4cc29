/*
 * Declares the typed binding for a picture-editing item layout. Three bindable variables, a data
 * object, a navigation handler and an image switcher, sit beside public handles to a text field, a
 * focus view, the navigation root, a save button and five square thumbnails. The three setters are
 * abstract and left to the concrete subclass. The static methods inflate item_picture_edit or
 * attach to an existing view and return this type.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.NavigationHandler;
import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.fossil.ImageSwitcher;

import org.jsonmap.JSONObject;

public abstract class ItemPictureEditBinding
    extends ViewDataBinding {
    /**
     * The three protected fields back the getters below and are written by the subclass's setters.
     */
    @Bindable
    protected JSONObject mData;
    @Bindable
    protected NavigationHandler mHandler;
    @Bindable
    protected ImageSwitcher mImageSwitcher;
    /**
     * Each public view handle is final and set once by the constructor, so callers reach the views
     * through these fields without looking them up.
     */
    @NonNull
    public final android.widget.EditText content;
    @NonNull
    public final android.view.View focus;
    @NonNull
    public final android.widget.LinearLayout navigationRoot;
    @NonNull
    public final edu.garvodor.myfossils.ui.CheckableProgressButton save;
    /**
     * Each thumbnail is its own field, one per view in the layout, passed to the constructor in
     * order from thumbnail1 to thumbnail5.
     */
    @NonNull
    public final edu.garvodor.myfossils.ui.SquareImageView thumbnail1;
    @NonNull
    public final edu.garvodor.myfossils.ui.SquareImageView thumbnail2;
    @NonNull
    public final edu.garvodor.myfossils.ui.SquareImageView thumbnail3;
    @NonNull
    public final edu.garvodor.myfossils.ui.SquareImageView thumbnail4;
    @NonNull
    public final edu.garvodor.myfossils.ui.SquareImageView thumbnail5;
    /**
     * The argument order must match the order in which the subclass casts its slots; swapping two
     * views of the same type would still compile but bind the wrong view.
     */
    protected ItemPictureEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText content
        , android.view.View focus
        , android.widget.LinearLayout navigationRoot
        , edu.garvodor.myfossils.ui.CheckableProgressButton save
        , edu.garvodor.myfossils.ui.SquareImageView thumbnail1
        , edu.garvodor.myfossils.ui.SquareImageView thumbnail2
        , edu.garvodor.myfossils.ui.SquareImageView thumbnail3
        , edu.garvodor.myfossils.ui.SquareImageView thumbnail4
        , edu.garvodor.myfossils.ui.SquareImageView thumbnail5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.focus = focus;
        this.navigationRoot = navigationRoot;
        this.save = save;
        this.thumbnail1 = thumbnail1;
        this.thumbnail2 = thumbnail2;
        this.thumbnail3 = thumbnail3;
        this.thumbnail4 = thumbnail4;
        this.thumbnail5 = thumbnail5;
    }

    @Nullable
    public org.jsonmap.JSONObject getData() {
        return mData;
    }

    public abstract void setData(@Nullable org.jsonmap.JSONObject Data);

    @Nullable
    public edu.garvodor.myfossils.fossil.ImageSwitcher getImageSwitcher() {
        return mImageSwitcher;
    }

    /**
     * Abstract like the other two setters; getImageSwitcher returns whatever the subclass stores
     * in the field.
     */
    public abstract void setImageSwitcher(@Nullable edu.garvodor.myfossils.fossil.ImageSwitcher ImageSwitcher);

    @Nullable
    public edu.garvodor.myfossils.NavigationHandler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable edu.garvodor.myfossils.NavigationHandler Handler);

    @NonNull
    public static ItemPictureEditBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Supplies the app's default binding component and delegates to the deprecated overload,
        // which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPictureEditBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemPictureEditBinding>inflateInternal(inflater, R.layout.item_picture_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPictureEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPictureEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ItemPictureEditBinding>inflateInternal(inflater, R.layout.item_picture_edit, null, false, bindingComponent);
    }

    @Nullable
    public static ItemPictureEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ItemPictureEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result to this type, so the view must have been inflated from
        // item_picture_edit.
        return (ItemPictureEditBinding)bind(bindingComponent, view, R.layout.item_picture_edit);
    }

}
