package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; the data binding compiler would generate it. It
 * registers the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new sqkj.futher.player.DataBinderMapperImpl());
    }
}
