package androidx.databinding;

import app.databinding2.MergedDataBinderMapper;

/**
 * DataBindingUtil looks up the app's mapper under this fixed name, which a data binding build
 * generates: here it is the app's own merged mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
