/*
 * Constructing it registers the app's own MovieBinderMapper, so binding lookups also reach the
 * app's layouts.
 */
package androidx.databinding;

import app.movies.MovieBinderMapper;

/**
 * DataBindingUtil looks up the app's mapper under this fixed name, which a data binding build
 * generates: the library's merged mapper holding the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new MovieBinderMapper());
  }
}
