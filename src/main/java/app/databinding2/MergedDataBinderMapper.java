package app.databinding2;

import android.util.Log;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.movies.MovieBinderMapper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Combines several DataBinderMapper instances and asks each of them for a ViewDataBinding.
 * Mappers listed by class name are added once their classes can be loaded.
 */
public class MergedDataBinderMapper extends DataBinderMapper {

  /**
   * Types of the mappers that were added to this merged one.
   */
  public Set<Class<? extends DataBinderMapper>> addedMapperTypes = new HashSet<>();

  /**
   * List of DataBinderMapper that tries to create ViewDataBinding.
   */
  public List<DataBinderMapper> mappers = new CopyOnWriteArrayList<>();

  /**
   * Fully-qualified class names of DataBinderMapper implementations
   * that have not been added to this MergedDataBinderMapper yet.
   */
  public List<String> pendingMapperNames = new CopyOnWriteArrayList<>();

  public MergedDataBinderMapper() {
    addMapper(new MovieBinderMapper());
  }

  /**
   * Adds the mapper, then the mappers it depends on, recursively. A mapper whose class is already
   * in addedMapperTypes is skipped along with its dependencies, so each class is added once and
   * dependency cycles end.
   */
  public void addMapper(DataBinderMapper mapper) {
    Class<? extends DataBinderMapper> mapperType = mapper.getClass();
    if(addedMapperTypes.add(mapperType)) {
      mappers.add(mapper);
      for (DataBinderMapper dependency : mapper.collectDependencies()) {
        addMapper(dependency);
      }
    }
  }

  /**
   * Tries each pending class name. A name is removed only after its mapper was added, so a class
   * that cannot be loaded yet stays pending for a later call. Returns true if any name was
   * consumed.
   */
  public final boolean loadPendingMappers() {
    boolean foundNewMappers = false;
    // Iterating a CopyOnWriteArrayList walks a snapshot, so removing the current name inside the
    // loop is allowed.
    for (String className : pendingMapperNames) {
      try {
        Class<?> mapper = Class.forName(className);
        if(DataBinderMapper.class.isAssignableFrom(mapper)) {
          addMapper(DataBinderMapper.class.cast(mapper.newInstance()));
          pendingMapperNames.remove(className);
          foundNewMappers = true;
        }
      }catch (ClassNotFoundException e) {
        // ignored
      }catch (IllegalAccessException | InstantiationException e) {
        Log.e("MergedDataBinderMapper", "unable to add feature mapper for " + className, e);
      }
    }

    return foundNewMappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
      if(result != null) {
        return result;
      }
    }

    // Retries only after loadPendingMappers consumed a pending name. The list shrinks on every
    // retry, so the recursion ends.
    ViewDataBinding binder = null;
    if(loadPendingMappers()) {
      binder = getDataBinder(bindingComponent, view, layoutId);
    }
    return binder;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
      if(result != null) {
        return result;
      }
    }

    ViewDataBinding binder = null;
    if(loadPendingMappers()) {
      binder = getDataBinder(bindingComponent, views, layoutId);
    }
    return binder;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mappers) {
      int layoutId = mapper.getLayoutId(tag);
      if (layoutId != 0) {
        return layoutId;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mappers) {
      String name = mapper.convertBrIdToString(id);
      if (name != null) {
        return name;
      }
    }
    return null;
  }
}
