/*
 * One page of a movie listing: the decoded movies plus the page number, page size limit and total
 * count.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YtsMovieList {

    @SerializedName("movies")
    public List<YtsMovie> movies;

    @SerializedName("page_number")
    public int pageNumber;

    @SerializedName("limit")
    public int limit;

    @SerializedName("movie_count")
    public int movieCount;
}
