/*
 * Undoes the highlight that MovieCardClickListener applies, putting the white border back on the
 * listener's image and hiding its hover panel.
 */
package com.nortalia.hosamazzam.ytsmovies;

import android.view.View;

public class HideBorderRunnable implements Runnable {

    public final MovieCardClickListener listener;

    public HideBorderRunnable(MovieCardClickListener movieCardClickListener) {
        listener = movieCardClickListener;
    }

    @Override
    public void run() {
        listener.imageView.setBackground(listener.activity.getDrawable(R.drawable.white_border));
        listener.layout.setVisibility(View.GONE);
    }
}
