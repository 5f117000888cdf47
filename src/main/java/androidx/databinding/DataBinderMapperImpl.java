package androidx.databinding;

/**
 * The entry the data-binding runtime looks up: DataBindingUtil instantiates this class and asks
 * it for bindings. As the data-binding compiler generates it, it hands on to the app's own
 * mapper, io.galrerio.rentals.DataBinderMapperImpl, which brings in the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new io.galrerio.rentals.DataBinderMapperImpl());
  }
}
