/*
 * Handles the settings request made at startup. It parses the body into DownloadStatus and caches
 * it as JSON in the default shared preferences under "setting". It then shows the update dialog or
 * opens the main screen after a delay. A failure only logs and shows a toast, so the splash screen
 * stays where it is.
 */
package app.movies;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import app.data.model.DownloadStatus;
import app.network.HttpClient;

import com.nortalia.hosamazzam.ytsmovies.SplashActivity;
import com.google.gson.Gson;

public class SplashSettingsCallback implements HttpClient.Callback {
    public final SplashActivity activity;

    public SplashSettingsCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onSuccess(Object o) {
        // A malformed body, or an empty one (Gson returns null and the version read throws),
        // goes to onFailure like a failed request.
        try {
            DownloadStatus downloadStatus = new Gson().fromJson((String) o, DownloadStatus.class);
            final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            // The status is written before the version check, so it is cached whichever branch
            // runs.
            editor.putString("setting", new Gson().toJson(downloadStatus));
            editor.apply();
            // Only versions above 20 show the update dialog. 20 itself, or any lower value, goes
            // on to the main screen.
            if (downloadStatus.version > 20) {
                SplashActivity.showUpdateDialog(activity, downloadStatus);
            } else {
                SplashActivity.openMainDelayed(activity);
            }
        } catch (RuntimeException e) {
            onFailure(e);
        }
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        Toast.makeText(activity, "poor internet connection", Toast.LENGTH_SHORT).show();
    }
}
