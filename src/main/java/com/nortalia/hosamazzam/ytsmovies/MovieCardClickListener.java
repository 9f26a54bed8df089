/*
 * Highlights a movie card on tap: shows its hover panel, gives its image the green border, and
 * posts a HideBorderRunnable on the panel that reverts both 3000 ms later. Each tap posts its own
 * runnable, so taps in quick succession each schedule a revert.
 */
package com.nortalia.hosamazzam.ytsmovies;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class MovieCardClickListener implements View.OnClickListener {
    public final BrowseActivity activity;
    public final LinearLayout layout;
    public final ImageView imageView;

    public MovieCardClickListener(BrowseActivity browseActivity, LinearLayout layout, ImageView imageView) {
        activity = browseActivity;
        this.layout = layout;
        this.imageView = imageView;
    }
    @Override
    public void onClick(View v) {
        System.out.println("lool");
        layout.setVisibility(View.VISIBLE);
        imageView.setBackground(activity.getDrawable(R.drawable.green_border));
        layout.postDelayed(new HideBorderRunnable(this),3000);

    }
}
