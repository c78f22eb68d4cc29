/*
 * Declares the typed views and bindable variables of the report-user form layout, along with
 * static factories that inflate that layout or bind an existing view to it. The subclass
 * implements the three setters and the bindings; the getters here just return the protected fields
 * those setters write.
 */
package edu.garvodor.myfossils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.garvodor.myfossils.NavigationHandler;
import edu.garvodor.myfossils.R;
import edu.garvodor.myfossils.dialogs.ReportUserDialogFragment;
import edu.garvodor.myfossils.ui.CheckableProgressButton;

import org.jsonmap.JSONObject;

public abstract class DialogReportUserFormBinding extends ViewDataBinding {
    @NonNull
    public final CheckableProgressButton actionButton;
    @NonNull
    public final LinearLayout navigationRoot;
    @NonNull
    public final EditText reason;
    // variables
    @Bindable
    protected NavigationHandler mHandler;
    /**
     * The three variables start null and change only through the subclass setters, which the
     * getters below read back directly.
     */
    @Bindable
    protected ReportUserDialogFragment mDialog;
    @Bindable
    protected JSONObject mData;

    protected DialogReportUserFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckableProgressButton actionButton
            , LinearLayout navigationRoot
            , EditText reason
    ) {
        // The local field count is passed through unchanged; the views arrive already cast from
        // the subclass's bindings array and are kept as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.navigationRoot = navigationRoot;
        this.reason = reason;
    }

    public abstract void setHandler(@Nullable NavigationHandler Handler);

    @Nullable
    public NavigationHandler getHandler() {
        return mHandler;
    }

    public abstract void setDialog(@Nullable ReportUserDialogFragment Dialog);

    @Nullable
    public ReportUserDialogFragment getDialog() {
        return mDialog;
    }

    public abstract void setData(@Nullable JSONObject Data);

    @Nullable
    public JSONObject getData() {
        return mData;
    }

    @NonNull
    public static DialogReportUserFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; attachToRoot decides whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReportUserFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends in inflateInternal with the dialog_report_user_form layout; the
        // overloads differ only in parent, attach flag and component.
        return ViewDataBinding.<DialogReportUserFormBinding>inflateInternal(inflater, R.layout.dialog_report_user_form, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogReportUserFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReportUserFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is inflated without being attached to any
        // container.
        return ViewDataBinding.<DialogReportUserFormBinding>inflateInternal(inflater, R.layout.dialog_report_user_form, null, false, bindingComponent);
    }

    @NonNull
    public static DialogReportUserFormBinding bind(@NonNull View view) {
        // Works on a view that already holds this layout instead of inflating a new one, and casts
        // the shared binding result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReportUserFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogReportUserFormBinding) bind(bindingComponent, view, R.layout.dialog_report_user_form);
    }
}
