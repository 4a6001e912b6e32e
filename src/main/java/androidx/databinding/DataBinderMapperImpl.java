package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates by this name. The Android build generates it;
 * it adds the app's own mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new io.ralbevio.DataBinderMapperImpl());
    }
}
