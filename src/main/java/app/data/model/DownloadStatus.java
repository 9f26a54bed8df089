package app.data.model;

/**
 * Every flag is a primitive boolean, so an absent flag reads as false and version as 0.
 */
public class DownloadStatus {

    @b.f.d.u.b_2("version")
    public int version;

    @b.f.d.u.b_2("skip")
    public boolean skip;

    @b.f.d.u.b_2("status")
    public String status;

    @b.f.d.u.b_2("request")
    public boolean request;

    @b.f.d.u.b_2("magnet")
    public boolean magnet;

    @b.f.d.u.b_2("download")
    public boolean download;

    @b.f.d.u.b_2("torrent")
    public boolean torrent;
}
