package app.movies;

import com.google.gson.reflect.TypeToken;

import app.data.model.ApiResponse;
import app.data.model.YtsMovieList;
import app.network.HttpClient;

/**
 * Subclassing fixes ApiResponse<YtsMovieList> as the type argument. The callback is ignored.
 */
public class MoviesPageType extends TypeToken<ApiResponse<YtsMovieList>> {
    public MoviesPageType(HttpClient.Callback callback) {
        super();
    }
}
