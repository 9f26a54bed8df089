/*
 * Glide target for one gallery card: when the image is ready it goes into the card's image view
 * and the card's progress bar is hidden.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoadTarget extends CustomTarget {

    public final GalleryAdapter.GalleryViewHolder holder;

    public ImageLoadTarget(GalleryAdapter adapter, GalleryAdapter.GalleryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast is needed because the target is raw-typed; the loads in GalleryAdapter produce
        // drawables, since they never ask Glide for another type.
        Drawable drawable = (Drawable) resource;
        holder.image.setImageDrawable(drawable);
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
