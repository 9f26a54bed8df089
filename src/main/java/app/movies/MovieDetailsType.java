package app.movies;

import com.google.gson.reflect.TypeToken;

import app.data.model.ApiResponse;
import app.data.model.YtsMovieWrapper;

/**
 * Subclassing fixes ApiResponse<YtsMovieWrapper> as the type argument. The callback is ignored.
 */
public class MovieDetailsType extends TypeToken<ApiResponse<YtsMovieWrapper>> {
    public MovieDetailsType(MovieDetailsCallback callback) {
        super();
    }
}
