package androidx.databinding;

/**
 * The app's mapper as the data-binding build generates it: the app's own layouts and those of the
 * libraries its mapper names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixlevex.period.calendar.DataBinderMapperImpl());
    }
}
