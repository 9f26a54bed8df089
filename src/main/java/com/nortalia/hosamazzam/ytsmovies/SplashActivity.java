package com.nortalia.hosamazzam.ytsmovies;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertController;

import app.movies.MainLaunchTask;
import app.movies.SplashExitListener;
import app.movies.SplashRetryListener;
import app.movies.SplashSettingsCallback;
import app.movies.SplashUpdateListener;
import app.data.model.DownloadStatus;

import b.f.b.b.c.e_2;
import b.f.b.b.f.a.mb2;
import b.f.b.b.j.c0;
import b.f.b.b.j.i;
import b.f.b.b.j.v;

import c.b.k.g;
import c.b.k.h;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

public class SplashActivity
        extends h {
    public b.g.a.a settingsFetcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activity);

        this.settingsFetcher = b.g.a.a.a(this);

        mb2.a().a(this, "YOUR_ADMOB_APP_ID", null);

        FirebaseAnalytics.getInstance(this);

        // A nonzero result skips all messaging and token setup, but the settings fetch below still
        // runs in both branches.
        int error = e_2.d.a(this, b.f.b.b.c.f_2.a_4);
        if (error != 0) {
            e_2.d.a(this);
        } else {
            FirebaseMessaging.a().b_4.h.a(true);

            b.f.b.b.j.g<b.f.c.l.a> instanceIdTask = FirebaseInstanceId.i().b();
            b.f.b.b.j.e_2 tokenListener = new b.f.b.b.j.e_2() {
                @Override
                public void a(Object instanceIdResult) {
                    // The listener receives a plain Object, so the cast is needed to read the
                    // result.
                    Log.e("Token", ((b.f.c.l.a) instanceIdResult).a());
                }
            };
            // Register the listener on the main thread, bound to this activity's lifecycle
            c0 taskImpl = (c0) instanceIdTask;
            v listenerEntry = new v<>(i.a, tokenListener);
            taskImpl.b.a(listenerEntry);
            b.f.b.b.c.m.h.e_2 lifecycleFragment = LifecycleCallback.a(this);
            // Reuses a callback already registered under this tag if one exists; otherwise a new
            // one is built around the fragment.
            c0.a stopCallback = lifecycleFragment.a("TaskOnStopCallback", c0.a.class);
            (stopCallback == null ? new c0.a(lifecycleFragment) : stopCallback).a(listenerEntry);
            taskImpl.f();
        }
        this.settingsFetcher.a(
                "https://settings.example/yts/settings.json",
                new SplashSettingsCallback(this));
    }


    public static void openMainDelayed(SplashActivity inp) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one; the main screen opens after 1000 ms.
        new Handler().postDelayed(new MainLaunchTask(inp) , 1000L);
    }

    public static void showUpdateDialog(
            SplashActivity inp, DownloadStatus downloadState) {
        g.a builder = new g.a(inp);
        AlertController.b_2 params = builder.a;
        params.o = false;
        params.f = "Update Available";
        params.h = "Please update app to continue";
        // The skip button is added only when the download state allows skipping; otherwise the
        // dialog offers just update and exit.
        if (downloadState.skipAllowed) {
            params.m = "skip";
            params.n = new SplashRetryListener(inp);
        }
        params.i = "update";
        params.j = new SplashUpdateListener(inp);
        params.k = "Exit";
        params.l = new SplashExitListener(inp);
        g alertDialog = builder.a();
        alertDialog.show();
    }
}
