package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import b.d.a.r.h.c_2;
import b.d.a.r.i.b_2;

/**
 * Puts a loaded drawable into one gallery card and hides that card's spinner only once the image
 * arrives.
 */
public class ImageLoadTarget extends c_2 {

    public final GalleryAdapter.GalleryViewHolder holder;

    public ImageLoadTarget(GalleryAdapter adapter, GalleryAdapter.GalleryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(Object resource, b_2 transition) {
        // The load must produce a Drawable, or this cast throws.
        Drawable drawable = (Drawable) resource;
        holder.image.setImageDrawable(drawable);
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void c(Drawable placeholder) {

    }
}
