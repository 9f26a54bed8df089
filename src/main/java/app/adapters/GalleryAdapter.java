/*
 * Shows a list of image paths as cards in a RecyclerView, loading each image with Glide into an
 * ImageLoadTarget that fills the card and hides its spinner. Each card's holder keeps its pending
 * load so that a later bind can clear it first. Tapping any card goes through
 * GalleryClickListener, which opens the full list in ImageShowActivity.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.nortalia.hosamazzam.ytsmovies.R;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each entry is appended directly to the host string, so it needs a leading slash;
     * GalleryClickListener passes this whole list on.
     */
    public List<String> imageUrls;
    public Activity activity;

    public GalleryAdapter(Activity activity, List<String> imageUrls) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GalleryViewHolder(LayoutInflater.from(activity).inflate(R.layout.gallery_card, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GalleryViewHolder holder = (GalleryViewHolder) viewHolder;
        // Image paths are relative to the site's host. A recycled card's earlier load is cleared
        // first, so a late image can't land on it.
        Glide.with(activity).clear(holder.target);
        holder.target = Glide.with(activity).load("https://yst.am" + imageUrls.get(position)).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new ImageLoadTarget(this, holder));

        // A new listener is made on each bind; it ignores the position, because every card opens
        // the same list.
        holder.itemView.setOnClickListener(new GalleryClickListener(this));

    }


    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ProgressBar progressBar;
        /**
         * The Glide load for this card, kept so the next bind can clear it.
         */
        public ImageLoadTarget target;

        public GalleryViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.image);
            progressBar = v.findViewById(R.id.progress_bar);
        }
    }
}
