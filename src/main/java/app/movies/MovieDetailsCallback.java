/*
 * Handles the movie-details response. It parses the body into ApiResponse<YtsMovieWrapper>, stores
 * the movie on the activity and displays it, then requests extra details by the movie's imdbCode,
 * with MovieInfoCallback handling that reply. The loading dialog stays up across the chained
 * request. A parse error or a failed request dismisses it and shows a toast.
 */
package app.movies;

import android.widget.Toast;

import app.movies.dialog.LoadingDialog;
import app.data.model.ApiResponse;
import app.data.model.YtsMovieWrapper;
import app.network.HttpClient;

import com.nortalia.hosamazzam.ytsmovies.MovieActivity;
import com.google.gson.Gson;

public class MovieDetailsCallback implements HttpClient.Callback {
    public final MovieActivity activity;

    public MovieDetailsCallback(MovieActivity movieActivity) {
        this.activity = movieActivity;
    }

    @Override
    public void onSuccess(Object o) {
        final String json = (String) o;
        try {
            final ApiResponse<YtsMovieWrapper> response =
                    new Gson().fromJson(json, new MovieDetailsType(this).getType());
            // The movie must be stored before the second request starts, because MovieInfoCallback
            // later reads activity.movie.
            activity.movie = response.data.movie;
            activity.loadMovieDetails(activity.movie);
            activity.httpClient.get("https://www.omdbapi.com/?i=" + this.activity.movie.imdbCode + "&plot=full&r=json&tomatoes=true&apikey=YOUR_OMDB_API_KEY", new MovieInfoCallback(this.activity));
        } catch (Exception e) {
            e.printStackTrace();
            LoadingDialog.dismissLoading();
            Toast.makeText(activity, "Sorry!!, Something went wrong please try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        LoadingDialog.dismissLoading();
        Toast.makeText(activity, "Sorry!!, Something went wrong please try again", Toast.LENGTH_SHORT).show();
    }
}
