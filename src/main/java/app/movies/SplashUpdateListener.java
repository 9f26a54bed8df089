/*
 * Update-button handler. It opens the store listing through a market: URI, dismisses the dialog
 * and finishes the splash activity, so this path never reaches the main screen.
 */
package app.movies;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.nortalia.hosamazzam.ytsmovies.SplashActivity;

public class SplashUpdateListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashUpdateListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.ytsmovies")));
        dialogInterface.dismiss();
        activity.finish();
    }
}
