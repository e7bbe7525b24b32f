/*
 * Adds the app module's mapper on construction, so lookups through this merged mapper reach that
 * module's layouts.
 */
package androidx.databinding;

/** Generated per app by the data-binding compiler: DataBindingUtil's entry to the app's mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elmetor.neewerproapp.DataBinderMapperImpl());
  }
}
