/*
 * Drives the home screen against the catalogue server: the two card grids, the cover panel and its
 * three-second timeout, and the search and browse intents. It also covers the rate prompt kept in
 * the apprater preferences, the back interstitial, an empty genre label, and how loading ends when
 * both list answers fail to parse. openHome waits until the loading dialog is gone and both grids
 * hold cards, since the lists arrive in separate answers.
 */
package com.nortalia.hosamazzam.ytsmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.data.model.YtsMovie;
import app.movies.dialog.LoadingDialog;
import app.network.HttpClient;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends Host {

    private MainActivity openHome() {
        MainActivity home = start(MainActivity.class, new Intent());
        runUntil(() -> LoadingDialog.currentDialog == null && home.secondGrid.getChildCount() > 0
                && home.firstGrid.getChildCount() > 0);
        return home;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void fillsPopularAndLatestGrids() {
        MainActivity home = openHome();
        // Ten cards land in the first grid and eight in the second, from the two list answers.
        assertEquals(10, home.firstGrid.getChildCount());
        View top = home.firstGrid.getChildAt(0);
        assertEquals("Glass Orbit", text(top, R.id.movie_name));
        assertEquals("2019", text(top, R.id.movie_year));
        assertEquals("8.1 / 10", text(top, R.id.movie_rate));
        // Each genre is followed by a newline, the last one included.
        assertEquals("Sci-Fi\nAdventure\n", text(top, R.id.movie_type));
        assertEquals(8, home.secondGrid.getChildCount());
        assertEquals("Fourth Lock", text(home.secondGrid.getChildAt(0), R.id.movie_name));
    }

    @Test
    public void coverTapShowsThePanelForThreeSecondsAndViewOpensTheMovie() {
        MainActivity home = openHome();
        View card = home.firstGrid.getChildAt(0);
        View panel = card.findViewById(R.id.movie_hover_panal);
        View cover = card.findViewById(R.id.movie_img);
        click(cover);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(R.drawable.green_border, shadowOf(cover.getBackground()).getCreatedFromResId());
        // Moving the looper clock forward three seconds runs the delayed task that hides the panel
        // and puts the white border back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(R.drawable.white_border, shadowOf(cover.getBackground()).getCreatedFromResId());

        click(card.findViewById(R.id.movie_view_btn));
        Intent movie = nextStarted(home);
        assertEquals(MovieActivity.class.getName(), movie.getComponent().getClassName());
        // The movie is passed to the movie screen as JSON in the film extra.
        assertEquals("Glass Orbit", new Gson().fromJson(movie.getStringExtra("film"), YtsMovie.class).title);
    }

    @Test
    public void searchOpensBrowseWithTheQuery() {
        MainActivity home = openHome();
        ((EditText) home.findViewById(R.id.search_box)).setText("Copper & Harbor");
        ((Spinner) home.findViewById(R.id.genre_box)).setSelection(6);
        ((Spinner) home.findViewById(R.id.rate_box)).setSelection(7);
        ((Spinner) home.findViewById(R.id.order_box)).setSelection(3);
        click(home.findViewById(R.id.search_btn));
        Intent browse = nextStarted(home);
        assertEquals(BrowseActivity.class.getName(), browse.getComponent().getClassName());
        // Spinner positions 6, 7 and 3 give genre Drama, minimum rating 7 and sort by rating.
        // Quality stays all, and the text is percent-encoded with a space as %20 and & as %26.
        assertEquals("?quality=all&genre=Drama&sort_by=rating&minimum_rating=7&query_term=Copper%20%26%20Harbor",
                browse.getStringExtra("search_query"));

        click(home.findViewById(R.id.browse_header_btn));
        // The header's browse button starts the browse screen with no query extra.
        assertNull(nextStarted(home).getStringExtra("search_query"));
    }

    private SharedPreferences rater(long firstLaunch) {
        SharedPreferences prefs = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
        // Seeding two earlier launches and removing the opt-out flag makes the next start the
        // third launch.
        prefs.edit().remove("dontshowagain").putLong("launch_count", 2).putLong("date_firstlaunch", firstLaunch).commit();
        return prefs;
    }

    private static AlertDialog ratePrompt() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void ratePromptComesOnTheThirdLaunchADayAfterTheFirst() {
        // One hour since the first launch is under a day, so no prompt appears.
        rater(System.currentTimeMillis() - 3600_000);
        start(MainActivity.class, new Intent());
        assertNull(ratePrompt());

        // Twenty-five hours is past the one-day mark, so each start below shows the prompt.
        long dayAgo = System.currentTimeMillis() - 25 * 3600_000L;
        int[] buttons = {DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE};
        // Neutral leaves the opt-out flag unset, while negative and positive both store it; each
        // click also closes the prompt.
        boolean[] stored = {false, true, true};
        for (int i = 0; i < buttons.length; i++) {
            SharedPreferences prefs = rater(dayAgo);
            start(MainActivity.class, new Intent());
            click(ratePrompt().getButton(buttons[i]));
            assertEquals(stored[i], prefs.getBoolean("dontshowagain", false));
            assertNull(ratePrompt());
        }
        // The positive button opened the store page for the app's package.
        assertEquals("market://details?id=com.example.ymovies",
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void backShowsTheLoadedInterstitialAndLeaves() {
        MainActivity home = openHome();
        assertBackShowsTheAd(home, () -> home.interstitialAd);
    }

    @Test
    public void movieWithoutGenresGetsAnEmptyLabel() {
        MainActivity home = openHome();
        YtsMovie movie = new Gson().fromJson("{\"id\":99,\"title_english\":\"Untyped\",\"genres\":[]}", YtsMovie.class);
        home.addMovieCard(movie, home.firstGrid);
        // The new card is at index 10, after the ten cards from the list answer, and its genre
        // label is empty.
        assertEquals("", text(home.firstGrid.getChildAt(10), R.id.movie_type));
    }

    @Test
    public void loadingEndsWhenBothListsFailToParseAndAfterOverlappingShows() throws Exception {
        Field shared = HttpClient.class.getDeclaredField("instance");
        shared.setAccessible(true);
        // Replaces the shared client with one that answers every request with text that is not
        // JSON, posted to the main looper.
        shared.set(null, new HttpClient() {
            @Override
            public void get(String url, Callback callback) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("<html>"));
            }
        });
        try {
            MainActivity home = start(MainActivity.class, new Intent());
            runUntil(() -> LoadingDialog.currentDialog == null);
            // Both list answers failing to parse still close the loading dialog and leave the
            // error toast.
            assertEquals("Sorry!!, Something went wrong please try again", ShadowToast.getTextOfLatestToast());

            // Shows the loading dialog twice before one dismiss; the first dialog must also be
            // gone afterwards.
            LoadingDialog.show(home.getSupportFragmentManager());
            LoadingDialog first = LoadingDialog.currentDialog;
            shadowOf(Looper.getMainLooper()).idle();
            LoadingDialog.show(home.getSupportFragmentManager());
            shadowOf(Looper.getMainLooper()).idle();
            LoadingDialog.dismissLoading();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(first.isAdded());
        } finally {
            // Clearing the singleton makes the next getInstance build a new client for later
            // tests.
            shared.set(null, null);
        }
    }
}
