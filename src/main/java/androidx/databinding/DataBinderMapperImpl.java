package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil uses: the layouts of edu.garvodor.myfossils and,
 * through its dependencies, those of the data-binding adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new edu.garvodor.myfossils.DataBinderMapperImpl());
    }
}
