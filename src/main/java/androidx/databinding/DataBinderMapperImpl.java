package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates (written by the data binding compiler in a normal build):
 * it merges the mappers of the app's two sets of binding classes.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.gallazo.app.DataBinderMapperImpl());
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}
