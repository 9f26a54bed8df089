/*
 * Shows a fullscreen splash screen, starts ads and analytics, and sets up Firebase messaging only
 * when Google Play services report success. In every case it then requests a remote settings JSON,
 * whose response goes to a SplashSettingsCallback holding this activity. The static helpers take
 * the activity as a parameter so that code holding only a reference can open the main screen after
 * one second or show the update dialog.
 */
package com.nortalia.hosamazzam.ytsmovies;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.movies.MainLaunchTask;
import app.movies.SplashExitListener;
import app.movies.SplashSkipListener;
import app.movies.SplashSettingsCallback;
import app.movies.SplashUpdateListener;
import app.data.model.DownloadStatus;
import app.network.HttpClient;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

public class SplashActivity
        extends AppCompatActivity {
    public HttpClient settingsFetcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView adds content; Android throws
        // if it is requested afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activity);

        this.settingsFetcher = HttpClient.getInstance(this);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        FirebaseAnalytics.getInstance(this);

        // Zero is ConnectionResult.SUCCESS; any other code asks the user to install or update Play
        // services and skips the messaging setup. The settings request below still runs in both
        // branches.
        int error = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (error != 0) {
            GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this);
        } else {
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);

            // The instance ID arrives asynchronously, so the token is only logged once the task
            // succeeds.
            Task<InstanceIdResult> instanceIdTask = FirebaseInstanceId.getInstance().getInstanceId();
            OnSuccessListener<InstanceIdResult> tokenListener = new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess(InstanceIdResult instanceIdResult) {
                    Log.e("Token", instanceIdResult.getToken());
                }
            };
            // Register the listener on the main thread, bound to this activity's lifecycle
            instanceIdTask.addOnSuccessListener(this, tokenListener);
        }
        this.settingsFetcher.get(
                "https://settings.example/yts/settings.json",
                new SplashSettingsCallback(this));
    }


    public static void openMainDelayed(SplashActivity activity) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread; the launch task runs 1000 ms later.
        new Handler().postDelayed(new MainLaunchTask(activity) , 1000L);
    }

    public static void showUpdateDialog(
            SplashActivity activity, DownloadStatus downloadState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Back presses and outside touches cannot dismiss the dialog, so the user must choose one
        // of its buttons.
        builder.setCancelable(false);
        builder.setTitle("Update Available");
        builder.setMessage("Please update app to continue");
        // The skip button appears only when the status allows skipping; update and exit are always
        // offered.
        if (downloadState.skip) {
            builder.setNeutralButton("skip", new SplashSkipListener(activity));
        }
        builder.setPositiveButton("update", new SplashUpdateListener(activity));
        builder.setNegativeButton("Exit", new SplashExitListener(activity));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
