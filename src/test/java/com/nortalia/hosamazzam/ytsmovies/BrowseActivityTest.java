/*
 * Opens the browse screen with a search_query extra and checks the count text and the cards
 * against the catalogue server's answers, including a search started from the screen itself that
 * replaces the grid.
 */
package com.nortalia.hosamazzam.ytsmovies;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.movies.dialog.LoadingDialog;

import org.junit.Test;

public class BrowseActivityTest extends Host {

    private BrowseActivity browse(String query) {
        BrowseActivity browse = start(BrowseActivity.class, new Intent().putExtra("search_query", query));
        // Loading is done once the dialog is gone and the count text has been filled in.
        runUntil(() -> LoadingDialog.currentDialog == null && browse.moviesCountView.getText().length() > 0);
        return browse;
    }

    private static String title(BrowseActivity browse, int card) {
        return ((TextView) browse.movieGrid.getChildAt(card).findViewById(R.id.movie_name)).getText().toString();
    }

    @Test
    public void showsTheCountAndACardPerMovieFound() {
        // The query string is passed as is; here it matches two movies.
        BrowseActivity browse = browse("?quality=3D&genre=all&sort_by=rating&minimum_rating=0&query_term=");
        assertEquals("2 YIFY Movies Found", browse.moviesCountView.getText().toString());
        assertEquals(2, browse.movieGrid.getChildCount());
        assertEquals("Glass Orbit", title(browse, 0));
        assertEquals("Lanterns of Vell", title(browse, 1));
    }

    @Test
    public void withoutAQueryListsTheWholeCatalogue() {
        // With no query extra, the whole catalogue of ten movies comes back.
        BrowseActivity browse = browse(null);
        assertEquals("10 YIFY Movies Found", browse.moviesCountView.getText().toString());
        assertEquals(10, browse.movieGrid.getChildCount());
    }

    @Test
    public void ownSearchReloadsTheGridWithTheFilteredList() {
        BrowseActivity browse = browse(null);
        View oldGrid = browse.movieGrid;
        ((Spinner) browse.findViewById(R.id.genre_box)).setSelection(6);
        ((Spinner) browse.findViewById(R.id.rate_box)).setSelection(7);
        click(browse.findViewById(R.id.search_btn));
        runUntil(() -> LoadingDialog.currentDialog == null && browse.movieGrid.getChildCount() > 0);
        // A detached old grid shows that the search built a new grid view instead of clearing the
        // old one.
        assertEquals(null, oldGrid.getParent());
        assertEquals("2 YIFY Movies Found", browse.moviesCountView.getText().toString());
        assertEquals(2, browse.movieGrid.getChildCount());

        ((EditText) browse.findViewById(R.id.search_box)).setText("Not In The Catalogue");
        click(browse.findViewById(R.id.search_btn));
        // With no matches there are no cards to wait for, so the wait is on the count text
        // starting at zero.
        runUntil(() -> browse.moviesCountView.getText().toString().startsWith("0 "));
        assertEquals(0, browse.movieGrid.getChildCount());
    }
}
