package androidx.databinding;

/**
 * The mapper the data-binding compiler generates into each app and DataBindingUtil creates by
 * this name: it merges the app's own mapper (which brings the base adapters mapper with it).
 * Written by hand: our build does not run the data-binding compiler.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fentera.fitness.DataBinderMapperImpl());
    }
}
