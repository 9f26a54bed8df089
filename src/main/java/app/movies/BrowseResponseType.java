package app.movies;

import b.f.d.w.a;

import app.data.model.ApiResponse;
import app.data.model.YtsMovieList;

import com.nortalia.hosamazzam.ytsmovies.BrowseActivity;

/**
 * Subclassing fixes ApiResponse<YtsMovieList> as the type argument. The callback is ignored.
 */
public class BrowseResponseType extends a<ApiResponse<YtsMovieList>> {
    public BrowseResponseType(BrowseActivity.BrowseMoviesCallback callback) {
        super();
    }
}
