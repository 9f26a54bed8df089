/*
 * Maps layout resource ids and root-view tags to generated data-binding classes for three layouts.
 * A static table turns each layout id into a local index from 1 to 3. getDataBinder uses that
 * index plus the view's tag to pick the binding class, and getLayoutId does the reverse, from tag
 * to layout id. collectDependencies adds the base-adapters mapper so the data-binding runtime can
 * also consult it.
 */
package app.movies;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.HomeActivityBindingImpl;
import app.databinding.BrowseActivityBindingImpl;
import app.databinding.MovieDetailsLayoutBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.nortalia.hosamazzam.ytsmovies.R;

import java.util.ArrayList;
import java.util.List;

public class MovieBinderMapper extends DataBinderMapper {

    /**
     * Maps a layout resource id to a local index. SparseIntArray.get returns 0 for ids not in the
     * table, and callers treat 0 as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(3);

    static {
        layoutIdLookup.put(R.layout.browse_activity, 1);
        layoutIdLookup.put(R.layout.home_activity, 2);
        layoutIdLookup.put(R.layout.movie_activity, 3);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // A zero index means the layout is not one of the three, so the method skips to returning
        // null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The binding class is chosen by the root view's tag, so an untagged view throws
            // instead of binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must name this same layout with the _0 suffix. A mismatch, such as
                    // layout/home_activity_0 on the browse layout, throws rather than building the
                    // wrong binding class.
                    if ("layout/browse_activity_0".equals(tag)) {
                        return new BrowseActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for browse_activity is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/home_activity_0".equals(tag)) {
                        return new HomeActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/movie_activity_0".equals(tag)) {
                        return new MovieDetailsLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for movie_activity is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        final int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Returning the base-adapters mapper lets the data-binding runtime consult it as well as
        // this class.
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unrecognised tag yields 0, meaning no layout.
        if (tag != null) {
            switch (tag) {
                case "layout/browse_activity_0": return R.layout.browse_activity;
                case "layout/home_activity_0": return R.layout.home_activity;
                case "layout/movie_activity_0": return R.layout.movie_activity;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // The layouts bind no variables, so BR holds only _all.
        return id == 0 ? "_all" : null;
    }
}
