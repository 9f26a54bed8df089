/*
 * Finishes the details screen from the second request in the chain. It parses the body into
 * OmdbMovie, writes directors and actors one name per line, and fills two more fields from the
 * movie that MovieDetailsCallback stored on the activity. Every path, whether success, parse error
 * or request failure, dismisses the loading dialog opened before the first request.
 */
package app.movies;

import android.widget.TextView;
import android.widget.Toast;

import app.movies.dialog.LoadingDialog;
import app.data.model.OmdbMovie;
import app.network.HttpClient;

import com.nortalia.hosamazzam.ytsmovies.MovieActivity;
import com.nortalia.hosamazzam.ytsmovies.R;
import com.google.gson.Gson;

public class MovieInfoCallback implements HttpClient.Callback {
    public final MovieActivity activity;

    public MovieInfoCallback(MovieActivity movieActivity) {
        this.activity = movieActivity;
    }

    @Override
    public void onSuccess(Object o) {
        final String json = (String) o;
        try {
            // All four views are looked up by id on each response. If one is missing, findViewById
            // returns null and setText throws into the catch below.
            final OmdbMovie omdbMovie = new Gson().fromJson(json, OmdbMovie.class);
            final TextView directors = activity.findViewById(R.id.Directors_names);
            final TextView actors = activity.findViewById(R.id.actors_names);
            final TextView criticsValue = activity.findViewById(R.id.critics_value);
            final TextView audienceValue = activity.findViewById(R.id.audience_value);
            // Comma-separated names become separate lines; for example, "A, B" is shown as "A" and
            // "B" on two lines.
            directors.setText(omdbMovie.director.replace(", ", "\n"));
            actors.setText(omdbMovie.actors.replace(", ", "\n"));
            // Reads the movie stored by MovieDetailsCallback. The empty-string concatenation turns
            // the number into text, because an int passed to setText would be taken as a resource
            // id.
            criticsValue.setText(activity.movie.downloadCount + "");
            // A null or empty MPA rating is shown as N/A.
            String rating = activity.movie.mpaRating != null && activity.movie.mpaRating.length() > 0 ? activity.movie.mpaRating : "N/A";
            audienceValue.setText(rating);
            LoadingDialog.dismissLoading();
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
