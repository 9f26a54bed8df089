/*
 * Click handler for a splash dialog button. It keeps the splash activity it was built with and,
 * when clicked, closes the dialog and passes that activity to SplashActivity.openMainDelayed.
 */
package app.movies;

import android.content.DialogInterface;

import com.nortalia.hosamazzam.ytsmovies.SplashActivity;

public class SplashSkipListener implements DialogInterface.OnClickListener{
    public final SplashActivity activity;

    public SplashSkipListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Dismisses first, then continues to the main screen the same way as when no update is
        // needed.
        dialogInterface.dismiss();
        SplashActivity.openMainDelayed(activity);
    }
}
