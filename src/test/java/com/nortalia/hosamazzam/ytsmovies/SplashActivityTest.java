/*
 * Robolectric tests of how SplashActivity starts up. It fetches the remote settings that
 * CatalogueServer serves and stores them under the default preference key "setting". It then
 * either opens MainActivity after a one-second delay or, when the served version is newer, shows
 * an update dialog whose buttons open the store, go on to Home, or close the app. Every test
 * builds a fresh activity through launch() and waits on conditions with runUntil.
 * CatalogueServer.settings is a public static field read by the server on each request, so a test
 * that assigns it changes what every later launch receives.
 */
package com.nortalia.hosamazzam.ytsmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubs.CatalogueServer;

public class SplashActivityTest extends Host {

    /**
     * setup() drives the activity through create, start, resume and visible, so the settings
     * request is already under way when this returns.
     */
    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * The dialog is built only after the settings answer arrives, so it is awaited rather than
     * read straight after launch; checking instanceof in the condition means the cast below cannot
     * fail.
     */
    private AlertDialog updateDialog() {
        runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void savesTheSettingsAndOpensHomeAfterItsDelay() {
        SplashActivity splash = launch();
        // The stored preference is the sign that the download finished. The default settings carry
        // version 20, and this test expects no update dialog for that version, unlike 21 in the
        // update test.
        runUntil(() -> PreferenceManager.getDefaultSharedPreferences(splash).contains("setting"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(splash).getString("setting", "").contains("\"version\":20"));
        // The main looper's clock has not yet moved past the splash delay, so Home must not have
        // been started yet.
        assertNull(nextStarted(splash));
        // Moving the paused main looper forward by 1000 ms runs the delayed hand-over to
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void logsTheTokenOnlyWithPlayServices() {
        // Registering a package named com.google.android.gms makes Play Services look installed to
        // the app's package manager.
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
        SplashActivity splash = launch();
        runUntil(() -> PreferenceManager.getDefaultSharedPreferences(splash).contains("setting"));
        // The settings preference is only the point at which the test checks; by then exactly one
        // entry under the tag "Token" is expected.
        assertTrue(ShadowLog.getLogsForTag("Token").size() == 1);
    }

    @Test
    public void newerVersionAsksForTheUpdateAndSkipFollowsTheSettings() {
        // With "skip":false the neutral (skip) button is hidden with GONE, so the user can only
        // update or leave.
        CatalogueServer.settings = "{\"version\":21,\"skip\":false}";
        SplashActivity splash = launch();
        AlertDialog dialog = updateDialog();
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.example.ytsmovies", nextStarted(splash).getDataString());
        assertTrue(splash.isFinishing());

        // The next launch sees "skip":true and offers the neutral button, which closes the dialog
        // and then falls back to the normal one-second delay before Home.
        CatalogueServer.settings = "{\"version\":21,\"skip\":true}";
        splash = launch();
        dialog = updateDialog();
        click(dialog.getButton(DialogInterface.BUTTON_NEUTRAL));
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        // This launch reuses the "skip":true settings. The negative button must finish the splash
        // without starting any screen.
        splash = launch();
        click(updateDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));
    }

    @Test
    public void noOrEmptySettingsShowTheConnectionToast() {
        // A null body makes the server answer 404, while an empty string gives a 200 with nothing
        // in it; both must end in the same connection toast.
        CatalogueServer.settings = null;
        launch();
        runUntil(() -> "poor internet connection".equals(ShadowToast.getTextOfLatestToast()));

        // Without this reset, the first toast's text would satisfy the second wait before the
        // second launch had shown anything.
        ShadowToast.reset();
        CatalogueServer.settings = "";
        launch();
        runUntil(() -> "poor internet connection".equals(ShadowToast.getTextOfLatestToast()));
    }
}
