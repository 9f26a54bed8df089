/*
 * Gson target for one movie entry, with ids, titles, images, rating and counts, plus its list of
 * torrent files decoded as YtsTorrent objects. Numeric JSON keys land in primitive fields, so a
 * missing key reads as 0 rather than null.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YtsMovie {
    /**
     * The JSON key "id" becomes movieId, so code looking for a field named id will not find one.
     */
    @SerializedName("id")
    public int movieId;

    @SerializedName("imdb_code")
    public String imdbCode;

    @SerializedName("title")
    public String title;

    @SerializedName("title_english")
    public String titleEnglish;

    @SerializedName("title_long")
    public String titleLong;

    @SerializedName("slug")
    public String slug;

    @SerializedName("year")
    public int year;

    @SerializedName("rating")
    public double rating;

    @SerializedName("runtime")
    public int runtime;

    @SerializedName("genres")
    public List<String> genres;

    @SerializedName("synopsis")
    public String synopsis;

    @SerializedName("summary")
    public String summary;

    /**
     * Filled from the yt_trailer_code key; the field name differs from the key, so the annotation
     * carries the mapping.
     */
    @SerializedName("yt_trailer_code")
    public String trailerYoutubeId;

    @SerializedName("language")
    public String language;

    @SerializedName("mpa_rating")
    public String mpaRating;

    @SerializedName("background_image")
    public String backgroundImage;

    @SerializedName("background_image_original")
    public String backgroundImageOriginal;

    @SerializedName("small_cover_image")
    public String smallCoverImage;

    @SerializedName("medium_cover_image")
    public String mediumCoverImage;

    @SerializedName("large_cover_image")
    public String largeCoverImage;

    @SerializedName("medium_screenshot_image1")
    public String mediumScreenshotImage1;

    @SerializedName("medium_screenshot_image2")
    public String mediumScreenshotImage2;

    @SerializedName("medium_screenshot_image3")
    public String mediumScreenshotImage3;

    @SerializedName("large_screenshot_image1")
    public String largeScreenshotImage1;

    @SerializedName("large_screenshot_image2")
    public String largeScreenshotImage2;

    @SerializedName("large_screenshot_image3")
    public String largeScreenshotImage3;

    /**
     * Cast entries stay untyped Objects, so Gson fills them with its generic maps or primitives
     * and callers must cast.
     */
    @SerializedName("cast")
    public List<Object> cast;

    @SerializedName("state")
    public String state;

    /**
     * Null when the key is absent, so callers iterating the torrents check it first.
     */
    @SerializedName("torrents")
    public List<YtsTorrent> torrents;

    @SerializedName("date_uploaded")
    public String dateUploaded;

    /**
     * Declared int here, while YtsTorrent reads the same-named key into a long.
     */
    @SerializedName("date_uploaded_unix")
    public int dateUploadedUnix;

    @SerializedName("download_count")
    public int downloadCount;

    @SerializedName("like_count")
    public int likeCount;

    @SerializedName("description_full")
    public String descriptionFull;

    @SerializedName("url")
    public String url;
}
