/*
 * Gson target for one downloadable file of a movie: link, hash, quality, type, swarm counts, and
 * size both as display text and as bytes.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

public class YtsTorrent {
    @SerializedName("url")
    public String url;

    @SerializedName("hash")
    public String hash;

    @SerializedName("quality")
    public String quality;

    @SerializedName("type")
    public String type;

    @SerializedName("seeds")
    public int seeds;

    @SerializedName("peers")
    public int peers;

    @SerializedName("size")
    public String size;

    /**
     * A long, so sizes past 2 GiB fit without overflow.
     */
    @SerializedName("size_bytes")
    public long sizeBytes;

    @SerializedName("date_uploaded")
    public String dateUploaded;

    @SerializedName("date_uploaded_unix")
    public long dateUploadedUnix;
}
