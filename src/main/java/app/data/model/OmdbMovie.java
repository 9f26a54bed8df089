/*
 * Gson target for one movie record, mapping capitalised or camel-case JSON keys onto lower
 * camel-case fields; every value, numbers, ratings and the response flag included, is kept as raw
 * text.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

public class OmdbMovie {
    @SerializedName("Title")
    public String title;

    @SerializedName("Year")
    public String year;

    @SerializedName("Rated")
    public String rated;

    @SerializedName("Released")
    public String released;

    @SerializedName("Runtime")
    public String runtime;

    @SerializedName("Genre")
    public String genre;

    @SerializedName("Director")
    public String director;

    @SerializedName("Writer")
    public String writer;

    @SerializedName("Actors")
    public String actors;

    @SerializedName("Plot")
    public String plot;

    @SerializedName("Language")
    public String language;

    @SerializedName("Country")
    public String country;

    @SerializedName("Awards")
    public String awards;

    @SerializedName("Poster")
    public String poster;

    /**
     * Kept as a String, so a numeric score must be parsed by whoever uses it, and a non-numeric
     * value passes through unchanged.
     */
    @SerializedName("Metascore")
    public String metascore;

    @SerializedName("imdbRating")
    public String imdbRating;

    /**
     * Also text rather than a number; callers needing arithmetic parse it themselves.
     */
    @SerializedName("imdbVotes")
    public String imdbVotes;

    /**
     * The JSON key spells ID in capitals while the field is imdbId, so renaming the field is safe
     * only while the annotation stays.
     */
    @SerializedName("imdbID")
    public String imdbId;

    @SerializedName("Type")
    public String type;

    @SerializedName("tomatoMeter")
    public String tomatoMeter;

    @SerializedName("tomatoImage")
    public String tomatoImage;

    @SerializedName("tomatoRating")
    public String tomatoRating;

    @SerializedName("tomatoReviews")
    public String tomatoReviews;

    @SerializedName("tomatoFresh")
    public String tomatoFresh;

    @SerializedName("tomatoRotten")
    public String tomatoRotten;

    @SerializedName("tomatoConsensus")
    public String tomatoConsensus;

    @SerializedName("tomatoUserMeter")
    public String tomatoUserMeter;

    @SerializedName("tomatoUserRating")
    public String tomatoUserRating;

    @SerializedName("tomatoUserReviews")
    public String tomatoUserReviews;

    @SerializedName("tomatoURL")
    public String tomatoUrl;

    @SerializedName("DVD")
    public String dvd;

    @SerializedName("BoxOffice")
    public String boxOffice;

    @SerializedName("Production")
    public String production;

    @SerializedName("Website")
    public String website;

    /**
     * Also a String rather than a boolean, so a success check compares text.
     */
    @SerializedName("Response")
    public String response;
}
