/*
 * Exercises the movie screen against the catalogue server. A screen is opened with only a movie id
 * in the film extra and is filled from the details answer and then the info answer. The tests then
 * follow the screenshot viewer, torrent cards shaped by saved setting flags, and the storage
 * permission and terms dialog that come before a download. They also cover magnet links with and
 * without an app to open them, the subtitles page, trailer playback in the embedded player, and
 * bad answers that end loading with the sorry toast.
 */
package com.nortalia.hosamazzam.ytsmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.movies.MovieDetailsCallback;
import app.movies.MovieInfoCallback;
import app.movies.dialog.LoadingDialog;
import app.movies.dialog.TermsDialog;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MovieActivityTest extends Host {
    /**
     * Settings that turn on the torrent list and both its download and magnet buttons.
     */
    private static final String ALL_FLAGS = "{\"version\":20,\"magnet\":true,\"download\":true,\"torrent\":true}";
    private static final String SORRY = "Sorry!!, Something went wrong please try again";

    private MovieActivity open(int id) {
        // Only the id is given; everything shown comes from the server's answers.
        MovieActivity movie = start(MovieActivity.class, new Intent().putExtra("film", "{\"id\":" + id + "}"));
        runUntil(() -> LoadingDialog.currentDialog == null);
        return movie;
    }

    private static String text(MovieActivity movie, int id) {
        return text(movie.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View card(MovieActivity movie, int list, int position) {
        RecyclerView recycler = movie.findViewById(list);
        // The list lays out its cards after the answers arrive, so the wait is for enough
        // children.
        runUntil(() -> recycler.getChildCount() > position);
        return recycler.getChildAt(position);
    }

    private static void acceptTerms() {
        // The terms fragment has no view until the main looper has created it.
        runUntil(() -> TermsDialog.currentDialog.getView() != null);
        click(TermsDialog.currentDialog.getView().findViewById(R.id.acceptBtn));
    }

    @Test
    public void fillsFromTheDetailsThenTheInfoAnswer() {
        MovieActivity movie = open(1);
        assertEquals("Copper Harbor", text(movie, R.id.movie_name));
        assertEquals("2014", text(movie, R.id.movie_year));
        assertEquals("Crime / Drama / Thriller", text(movie, R.id.movie_type));
        assertEquals("412 - Likes", text(movie, R.id.like_count));
        assertEquals("Mara Kettle", text(movie, R.id.Directors_names));
        assertEquals("Tomas Verey\nLydia Crane\nHal Osgood", text(movie, R.id.actors_names));
        assertEquals("58210", text(movie, R.id.critics_value));
        assertEquals("R", text(movie, R.id.audience_value));
        assertEquals(View.VISIBLE, movie.findViewById(R.id.trailer_btn).getVisibility());

        // Movie 7's answers leave the trailer button hidden, and movie 5's answers give N/A for
        // the audience rating.
        MovieActivity noTrailer = open(7);
        assertEquals("Iron Meridian", text(noTrailer, R.id.movie_name));
        assertEquals(View.GONE, noTrailer.findViewById(R.id.trailer_btn).getVisibility());
        assertEquals("N/A", text(open(5), R.id.audience_value));

        // Reloading the details with an empty genres list leaves the genre label empty.
        movie.movie.genres = new ArrayList<>();
        movie.loadMovieDetails(movie.movie);
        assertEquals("", text(movie, R.id.movie_type));
        ((EditText) movie.findViewById(R.id.search_box)).setText("Copper & Harbor");
        click(movie.findViewById(R.id.search_btn));
        // Searching from the movie screen encodes the text the same way as the home screen.
        assertTrue(nextStarted(movie).getStringExtra("search_query").endsWith("&query_term=Copper%20%26%20Harbor"));
    }

    @Test
    public void screenshotOpensTheViewerWhosePagesShowTheImages() {
        MovieActivity movie = open(1);
        // There are three screenshots; the wait on the progress bar is for the first image to
        // finish loading.
        assertEquals(3, ((RecyclerView) movie.findViewById(R.id.screen_list)).getAdapter().getItemCount());
        View shot = card(movie, R.id.screen_list, 0);
        runUntil(() -> shot.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        click(shot);
        Intent viewer = nextStarted(movie);
        // The viewer gets every screenshot path; the third is checked.
        assertEquals("/assets/images/movie/copper-harbor-2014/shot3.jpg", viewer.getStringArrayListExtra("images").get(2));

        ImageShowActivity images = start(ImageShowActivity.class, viewer);
        ViewPager pager = images.findViewById(R.id.image_imv);
        runUntil(() -> pager.getChildCount() > 0
                && pager.getChildAt(0).findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertNotNull(((ImageView) pager.getChildAt(0).findViewById(R.id.image)).getDrawable());
        click(images.findViewById(R.id.close_btn));
        assertTrue(images.isFinishing());
        // A second viewer is started because the first is already finishing.
        ImageShowActivity again = start(ImageShowActivity.class, viewer);
        assertBackShowsTheAd(again, () -> again.interstitialAd);
    }

    @Test
    public void torrentCardsAndButtonsFollowTheSavedFlags() {
        saveSettings(ALL_FLAGS);
        MovieActivity movie = open(1);
        assertEquals(View.VISIBLE, movie.findViewById(R.id.torrentHolder).getVisibility());
        View torrent = card(movie, R.id.torrent_list, 1);
        assertEquals("1080p bluray", text(torrent, R.id.type_txt));
        assertEquals("2.2 GB", text(torrent, R.id.size_txt));
        assertEquals(View.VISIBLE, torrent.findViewById(R.id.download_btn).getVisibility());
        assertEquals(View.VISIBLE, torrent.findViewById(R.id.magnet_btn).getVisibility());

        // With only the torrent flag, the cards still show but the download and magnet buttons are
        // hidden.
        saveSettings("{\"torrent\":true}");
        torrent = card(open(1), R.id.torrent_list, 0);
        assertEquals(View.GONE, torrent.findViewById(R.id.download_btn).getVisibility());
        assertEquals(View.GONE, torrent.findViewById(R.id.magnet_btn).getVisibility());

        // With no flags at all, the whole torrent section is hidden.
        saveSettings("{}");
        assertEquals(View.GONE, open(1).findViewById(R.id.torrentHolder).getVisibility());
    }

    @Test
    public void downloadAsksForStorageThenEnqueuesTheTorrentOnceTermsAreAccepted() {
        saveSettings(ALL_FLAGS);
        MovieActivity movie = open(1);
        View download = card(movie, R.id.torrent_list, 1).findViewById(R.id.download_btn);
        click(download);
        // The first tap asks for storage with request code 123; a denial cancels the download with
        // a toast.
        assertEquals(123, shadowOf(movie).getLastRequestedPermission().requestCode);
        movie.onRequestPermissionsResult(123, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied, Download canceled", ShadowToast.getTextOfLatestToast());

        // Once permission is granted, the tap goes straight to the terms dialog, and accepting it
        // enqueues one download.
        shadowOf(movie).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(download);
        acceptTerms();
        DownloadManager manager = (DownloadManager) movie.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        // The request is titled with the movie slug and quality and points at that torrent's
        // download URL.
        assertEquals("copper-harbor-2014-1080p.torrent", shadowOf(request).getTitle().toString());
        assertEquals("https://yst.am/torrent/download/6C057A7C373A833B3343E5A00D89FABA44DE8073",
                shadowOf(request).getUri().toString());
    }

    @Test
    public void magnetOpensTheLinkOrExplainsThatNoAppHandlesIt() {
        saveSettings(ALL_FLAGS);
        MovieActivity movie = open(1);
        View magnet = card(movie, R.id.torrent_list, 0).findViewById(R.id.magnet_btn);
        click(magnet);
        acceptTerms();
        // No installed app handles magnet links yet, so an explanation dialog appears whose
        // positive button opens a store search.
        AlertDialog noClient = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Can't use magnet", text(noClient.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        click(noClient.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(nextStarted(movie).getDataString().startsWith("https://play.google.com/store/search"));

        // Registers an activity with a VIEW filter for the magnet scheme, so the second tap opens
        // the link itself.
        ComponentName client = new ComponentName("org.example.torrents", "org.example.torrents.Open");
        IntentFilter magnets = new IntentFilter(Intent.ACTION_VIEW);
        magnets.addCategory(Intent.CATEGORY_DEFAULT);
        magnets.addDataScheme("magnet");
        shadowOf(movie.getPackageManager()).addActivityIfNotPresent(client);
        shadowOf(movie.getPackageManager()).addIntentFilterForActivity(client, magnets);
        click(magnet);
        acceptTerms();
        assertTrue(nextStarted(movie).getDataString().startsWith(
                "magnet:?xt=urn:btih:B898AC0F7401193C37D5F53185EF360B87AE0B4D&dn=copper-harbor-2014&tr="));
    }

    @Test
    public void subtitlesOpenThePageForTheImdbCode() {
        MovieActivity movie = open(1);
        click(movie.findViewById(R.id.subtitle));
        // The subtitles page is built from the movie's IMDb code, and back still shows the
        // interstitial.
        assertEquals("http://www.yifysubtitles.com/movie-imdb/tt9100137", nextStarted(movie).getDataString());
        assertBackShowsTheAd(movie, () -> movie.interstitialAd);
    }

    /**
     * Depth-first search for the first WebView, since the player view keeps it somewhere inside.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void trailerPlaysItsVideoInThePlayer() {
        MovieActivity movie = open(1);
        click(movie.findViewById(R.id.trailer_btn));
        Intent trailer = nextStarted(movie);
        // The trailer screen receives the video id in the yt_id extra.
        assertEquals("Qx7fL2mPzR4", trailer.getStringExtra("yt_id"));

        VideoActivity video = start(VideoActivity.class, trailer);
        video.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        WebView player = webView(video.findViewById(R.id.youtube_player_view));
        // The wait is for the player's JavaScript bridge to be registered on the WebView.
        runUntil(() -> shadowOf(player).getJavascriptInterface("YouTubePlayerBridge") != null);
        YouTubePlayerBridge page = (YouTubePlayerBridge) shadowOf(player).getJavascriptInterface("YouTubePlayerBridge");
        // Calling the bridge as the page would, first API ready and then player ready, makes the
        // player load the trailer id into the page.
        page.sendYouTubeIFrameAPIReady();
        page.sendReady();
        runUntil(() -> String.valueOf(shadowOf(player).getLastLoadedUrl()).contains("loadVideo('Qx7fL2mPzR4'"));
        assertBackShowsTheAd(video, () -> video.interstitialAd);
    }

    @Test
    public void badAnswersEndTheLoadingWithTheToast() {
        // An unknown id fails, shows the toast and leaves the title empty.
        MovieActivity unknown = open(404);
        assertEquals(SORRY, ShadowToast.getTextOfLatestToast());
        assertEquals("", text(unknown, R.id.movie_name));

        MovieActivity movie = open(1);
        // Each reset clears earlier toasts, so each assertion sees only the one that follows a bad
        // answer.
        ShadowToast.reset();
        new MovieDetailsCallback(movie).onSuccess("<html>");
        assertEquals(SORRY, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // An info answer that reports failure is treated like unparseable text, and so is a
        // request failure.
        new MovieInfoCallback(movie).onSuccess("{\"Response\":\"False\",\"Error\":\"Incorrect IMDb ID.\"}");
        assertEquals(SORRY, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        new MovieInfoCallback(movie).onFailure(new IOException("HTTP 500"));
        assertEquals(SORRY, ShadowToast.getTextOfLatestToast());
    }
}
