/*
 * Base for the screen tests: the catalogue server starts once per test class and its settings are
 * put back after every test. The helpers drive Robolectric's paused main looper, since answers
 * from pool threads only arrive when it is idled. They also click views, start activities through
 * their full lifecycle, save the splash settings, check the back-button interstitial and read the
 * next started intent.
 */
package com.nortalia.hosamazzam.ytsmovies;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.CatalogueServer;

/**
 * What a device does for the app under test: the catalogue server answers over the network while
 * the main thread runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Host {
    private static final String SETTINGS = CatalogueServer.settings;

    @BeforeClass
    public static void startServer() {
        CatalogueServer.start();
    }

    @After
    public void restoreSettings() {
        CatalogueServer.settings = SETTINGS;
    }

    /** Runs the main thread until the app's answers have made the condition true. */
    public static void runUntil(BooleanSupplier done) {
        // At most 400 rounds with 25 ms sleeps, about ten seconds, before failing; sleeping gives
        // pool threads time to finish their network work.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("the screen never got there");
    }

    /** Taps the view and lets the main thread handle the tap. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The settings as the splash saves them. */
    public static void saveSettings(String json) {
        // commit writes synchronously, so the value is there before the next screen reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("setting", json).commit();
    }

    /** Back shows the loaded interstitial, loads the next one and still leaves the screen. */
    public static void assertBackShowsTheAd(Activity screen, Supplier<InterstitialAd> ad) {
        InterstitialAd shown = ad.get();
        assertTrue(shown.isLoaded());
        screen.onBackPressed();
        assertFalse(shown.isLoaded());
        assertNotSame(shown, ad.get());
        assertTrue(ad.get().isLoaded());
        assertTrue(screen.isFinishing());
    }

    public static Intent nextStarted(Activity activity) {
        // Each call takes the next intent off the shadow's queue, or returns null when none is
        // left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
