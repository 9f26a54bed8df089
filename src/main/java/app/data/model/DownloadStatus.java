/*
 * Holds feature flags, a version number and a status string that Gson reads from JSON, and
 * rebuilds them from the app's default shared preferences.
 */
package app.data.model;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class DownloadStatus {

    @SerializedName("version")
    public int version;

    @SerializedName("skip")
    public boolean skip;

    @SerializedName("status")
    public String status;

    @SerializedName("request")
    public boolean request;

    @SerializedName("magnet")
    public boolean magnet;

    @SerializedName("download")
    public boolean download;

    @SerializedName("torrent")
    public boolean torrent;

    /**
     * The settings that SplashSettingsCallback saved as JSON under "setting"; every flag is false
     * while none are saved.
     */
    public static DownloadStatus load(Context context) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString("setting", null);
        // A fresh object also leaves version at 0 and status null; keys absent from stored JSON
        // keep these same Java defaults, since Gson only sets fields whose keys appear.
        return json == null ? new DownloadStatus() : new Gson().fromJson(json, DownloadStatus.class);
    }
}
