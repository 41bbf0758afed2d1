package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up (the data binding compiler writes this class for an app):
 * it merges the hand-written form bindings' mapper, the hand-written payment bindings' mapper
 * (app.binding.PaymentsDataBinderMapper) and the app's own mapper,
 * com.melrinia.mobile.DataBinderMapperImpl, which is looked up by name when first needed.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.binding.AppDataBinderMapper());
        addMapper(new app.binding.PaymentsDataBinderMapper());
        addMapper("com.melrinia.mobile");
    }
}
