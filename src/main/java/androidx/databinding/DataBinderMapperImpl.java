/*
 * Builds the data binding mapper for the whole app by merging two module mappers. The engine
 * module's mapper is created here, and the main module's mapper is registered by its package name.
 */
package androidx.databinding;

/**
 * The app's mapper (what the data binding compiler generates per app), which DataBindingUtil loads
 * by this name. The main module's mapper brings in the mappers of the modules it depends on; it is
 * added by module name, so it is loaded when a lookup first needs it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.drake.engine.DataBinderMapperImpl());
    addMapper("com.teldatra.main");
  }
}
