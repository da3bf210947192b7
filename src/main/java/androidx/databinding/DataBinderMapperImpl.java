package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by name. It merges this app's mapper, which in turn
 * brings in the mappers it lists as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evviren.mooncalendar.app.DataBinderMapperImpl());
  }
}
