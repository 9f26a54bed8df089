/*
 * Unwraps a JSON object whose single movie key holds one YtsMovie.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

public class YtsMovieWrapper {

    @SerializedName("movie")
    public YtsMovie movie;
}
