package app.data.model;

import java.util.List;

/**
 * Numeric fields here are primitives, unlike OmdbMovie. An absent int or double reads as 0, never
 * null, so 0 cannot be told apart from "missing".
 */
public class YtsMovie {
    @b.f.d.u.b_2("id")
    public int id;

    @b.f.d.u.b_2("imdb_code")
    public String imdbCode;

    @b.f.d.u.b_2("title")
    public String title;

    @b.f.d.u.b_2("title_english")
    public String titleEnglish;

    @b.f.d.u.b_2("title_long")
    public String titleLong;

    @b.f.d.u.b_2("slug")
    public String slug;

    @b.f.d.u.b_2("year")
    public int year;

    /**
     * rating is a double and year and runtime are ints, so they can be compared directly without
     * parsing.
     */
    @b.f.d.u.b_2("rating")
    public double rating;

    @b.f.d.u.b_2("runtime")
    public int runtime;

    @b.f.d.u.b_2("genres")
    public List<String> genres;

    @b.f.d.u.b_2("synopsis")
    public String synopsis;

    @b.f.d.u.b_2("summary")
    public String summary;

    @b.f.d.u.b_2("yt_trailer_code")
    public String trailerYoutubeId;

    @b.f.d.u.b_2("language")
    public String language;

    @b.f.d.u.b_2("mpa_rating")
    public String mpaRating;

    @b.f.d.u.b_2("background_image")
    public String backgroundImage;

    @b.f.d.u.b_2("background_image_original")
    public String background_image_original;

    @b.f.d.u.b_2("small_cover_image")
    public String smallCoverImage;

    @b.f.d.u.b_2("medium_cover_image")
    public String mediumCoverImage;

    @b.f.d.u.b_2("large_cover_image")
    public String largeCoverImage;

    @b.f.d.u.b_2("medium_screenshot_image1")
    public String mediumScreenshotImage1;

    @b.f.d.u.b_2("medium_screenshot_image2")
    public String mediumScreenshotImage2;

    @b.f.d.u.b_2("medium_screenshot_image3")
    public String mediumScreenshotImage3;

    @b.f.d.u.b_2("large_screenshot_image1")
    public String largeScreenshotImage1;

    @b.f.d.u.b_2("large_screenshot_image2")
    public String largeScreenshotImage2;

    @b.f.d.u.b_2("large_screenshot_image3")
    public String largeScreenshotImage3;

    /**
     * The element type is Object, so every consumer has to check and cast each entry itself.
     */
    @b.f.d.u.b_2("cast")
    public List<Object> cast;

    @b.f.d.u.b_2("state")
    public String state;

    /**
     * torrents may be null or empty; do not assume at least one entry.
     */
    @b.f.d.u.b_2("torrents")
    public List<YtsTorrent> torrents;

    @b.f.d.u.b_2("date_uploaded")
    public String dateUploaded;

    /**
     * This is an int, while YtsTorrent uses long for the same kind of value. An int tops out at
     * 2147483647.
     */
    @b.f.d.u.b_2("date_uploaded_unix")
    public int dateUploadedUnix;

    @b.f.d.u.b_2("download_count")
    public int downloadCount;

    @b.f.d.u.b_2("like_count")
    public int likeCount;

    @b.f.d.u.b_2("description_full")
    public String descriptionFull;

    @b.f.d.u.b_2("url")
    public String url;
}
