/*
 * Dialog button handler that finishes the splash activity when pressed, whatever the button index.
 */
package app.movies;

import android.content.DialogInterface;

import com.nortalia.hosamazzam.ytsmovies.SplashActivity;

public class SplashExitListener implements DialogInterface.OnClickListener{
    public final SplashActivity activity;

    public SplashExitListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
