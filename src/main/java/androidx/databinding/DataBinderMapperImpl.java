package androidx.databinding;

/**
 * Root mapper DataBindingUtil loads; it merges the app's mapper and its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // The app's mapper is the only one added, so only its layouts get bindings.
        addMapper(new com.example.society.DataBinderMapperImpl());
    }
}
