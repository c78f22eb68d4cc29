/*
 * Stand-in for androidx.databinding.DataBinderMapper from the AndroidX data-binding runtime
 * (androidx.databinding:databinding-runtime), which no registry here serves. Written from the
 * methods the app's generated mapper (edu.garvodor.myfossils.DataBinderMapperImpl) overrides.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Makes the bindings of one module's layouts.
 */
public abstract class DataBinderMapper {

    /**
     * The binding for a view inflated from layoutId, or null when the layout is not this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /**
     * The layout id for a root tag "layout/&lt;name&gt;_0", or 0 when the tag is not this mapper's.
     */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the modules this one depends on.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
