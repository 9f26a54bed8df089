/*
 * Runnable that starts MainActivity from the splash screen and then finishes the splash activity,
 * so pressing back from the main screen does not return to the splash.
 */
package app.movies;

import android.content.Intent;

import com.nortalia.hosamazzam.ytsmovies.MainActivity;
import com.nortalia.hosamazzam.ytsmovies.SplashActivity;

public class MainLaunchTask implements Runnable {
    public final SplashActivity activity;

    public MainLaunchTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        Intent i = new Intent(activity, MainActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
