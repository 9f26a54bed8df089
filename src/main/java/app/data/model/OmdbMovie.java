package app.data.model;

/**
 * Every field is a String, including numeric-looking ones such as ratings, votes and scores. Parse
 * them before comparing or doing arithmetic, and allow for null when a field is absent.
 */
public class OmdbMovie {
    @b.f.d.u.b_2("Title")
    public String title;

    @b.f.d.u.b_2("Year")
    public String year;

    @b.f.d.u.b_2("Rated")
    public String rated;

    @b.f.d.u.b_2("Released")
    public String released;

    @b.f.d.u.b_2("Runtime")
    public String runtime;

    @b.f.d.u.b_2("Genre")
    public String genre;

    @b.f.d.u.b_2("Director")
    public String director;

    @b.f.d.u.b_2("Writer")
    public String writer;

    @b.f.d.u.b_2("Actors")
    public String actors;

    @b.f.d.u.b_2("Plot")
    public String plot;

    @b.f.d.u.b_2("Language")
    public String language;

    @b.f.d.u.b_2("Country")
    public String country;

    @b.f.d.u.b_2("Awards")
    public String awards;

    @b.f.d.u.b_2("Poster")
    public String poster;

    /**
     * Metascore, imdbRating and imdbVotes stay text, so sorting them as strings compares character
     * by character, not by value.
     */
    @b.f.d.u.b_2("Metascore")
    public String metascore;

    @b.f.d.u.b_2("imdbRating")
    public String imdbRating;

    @b.f.d.u.b_2("imdbVotes")
    public String imdbVotes;

    @b.f.d.u.b_2("imdbID")
    public String imdbId;

    @b.f.d.u.b_2("Type")
    public String type;

    @b.f.d.u.b_2("tomatoMeter")
    public String tomatoMeter;

    @b.f.d.u.b_2("tomatoImage")
    public String tomatoImage;

    @b.f.d.u.b_2("tomatoRating")
    public String tomatoRating;

    @b.f.d.u.b_2("tomatoReviews")
    public String tomatoReviews;

    @b.f.d.u.b_2("tomatoFresh")
    public String tomatoFresh;

    @b.f.d.u.b_2("tomatoRotten")
    public String tomatoRotten;

    @b.f.d.u.b_2("tomatoConsensus")
    public String tomatoConsensus;

    @b.f.d.u.b_2("tomatoUserMeter")
    public String tomatoUserMeter;

    @b.f.d.u.b_2("tomatoUserRating")
    public String tomatoUserRating;

    @b.f.d.u.b_2("tomatoUserReviews")
    public String tomatoUserReviews;

    @b.f.d.u.b_2("tomatoURL")
    public String tomatoUrl;

    @b.f.d.u.b_2("DVD")
    public String dvd;

    @b.f.d.u.b_2("BoxOffice")
    public String boxOffice;

    @b.f.d.u.b_2("Production")
    public String production;

    @b.f.d.u.b_2("Website")
    public String website;

    /**
     * Response is also a String, not a boolean, so checks on it must compare text.
     */
    @b.f.d.u.b_2("Response")
    public String response;
}
