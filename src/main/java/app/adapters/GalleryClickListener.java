/*
 * Opens ImageShowActivity with every image path in the gallery, whichever card was tapped.
 */
package app.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nortalia.hosamazzam.ytsmovies.ImageShowActivity;

import java.util.ArrayList;

public class GalleryClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;

    public GalleryClickListener(GalleryAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because putStringArrayList accepts only that type, whatever
        // List the adapter holds.
        bundle.putStringArrayList("images", new ArrayList<>(adapter.imageUrls));
        Intent intent = new Intent(this.adapter.activity, ImageShowActivity.class);
        intent.putExtras(bundle);

        adapter.activity.startActivity(intent);
    }
}
