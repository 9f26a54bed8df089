package app.movies;

import b.f.d.w.a;

import app.data.model.ApiResponse;
import app.data.model.YtsMovieWrapper;

/**
 * Subclassing fixes ApiResponse<YtsMovieWrapper> as the type argument. The callback is ignored.
 */
public class MovieDetailsType extends a<ApiResponse<YtsMovieWrapper>> {
    public MovieDetailsType(MovieDetailsCallback movieactivity) {
        super();
    }
}
