package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up (the data binding compiler writes this class for an app):
 * it merges the hand-written form bindings' mapper, the hand-written payment bindings' mapper
 * (app.binding.PaymentsDataBinderMapper), the mapper of the screen layouts whose bindings are built
 * (app.binding.ScreenDataBinderMapper) and the app's own mapper,
 * com.melrinia.mobile.DataBinderMapperImpl, which is looked up by name when first needed.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.binding.AppDataBinderMapper());
        addMapper(new app.binding.PaymentsDataBinderMapper());
        addMapper(new app.binding.ScreenDataBinderMapper());
        addMapper("com.melrinia.mobile");
    }
}
