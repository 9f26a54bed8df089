/*
 * Glide target for one page of the image pager. When the drawable arrives it is placed in the
 * ImageView and the page's progress bar is hidden. onLoadCleared leaves the view unchanged.
 */
package app.movies;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.nortalia.hosamazzam.ytsmovies.ImageShowActivity;

public class PosterImageTarget extends CustomTarget {
    public final ImageView imageView;
    public final ProgressBar progressBar;

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        // The cast expects the request to deliver a Drawable. Any other resource type throws
        // ClassCastException.
        imageView.setImageDrawable((Drawable) obj);
        progressBar.setVisibility(View.GONE);
    }

    public PosterImageTarget(ImageShowActivity.ImagePagerAdapter adapter, ImageView imageView, ProgressBar progressBar) {
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
