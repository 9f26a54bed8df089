package app.movies;

import b.f.d.w.a;

import app.data.model.ApiResponse;
import app.data.model.YtsMovieList;

import com.nortalia.hosamazzam.ytsmovies.MainActivity;

/**
 * Subclassing fixes ApiResponse<YtsMovieList> as the type argument. The callback is ignored.
 */
public class MoviesPageType extends a<ApiResponse<YtsMovieList>> {
    public MoviesPageType(MainActivity.MoviesPageCallback callback) {
        super();
    }
}
