package app.data.model;

/**
 * size is display text, while sizeBytes is a long, so sort or compare on sizeBytes.
 */
public class YtsTorrent {
    @b.f.d.u.b_2("url")
    public String url;

    @b.f.d.u.b_2("hash")
    public String hash;

    @b.f.d.u.b_2("quality")
    public String quality;

    @b.f.d.u.b_2("type")
    public String type;

    @b.f.d.u.b_2("seeds")
    public int seeds;

    @b.f.d.u.b_2("peers")
    public int peers;

    @b.f.d.u.b_2("size")
    public String size;

    @b.f.d.u.b_2("size_bytes")
    public long sizeBytes;

    @b.f.d.u.b_2("date_uploaded")
    public String dateUploaded;

    /**
     * A long holds Unix seconds well past the int range used in YtsMovie.
     */
    @b.f.d.u.b_2("date_uploaded_unix")
    public long dateUploadedUnix;
}
