/*
 * Concrete binding for the movie details layout. It maps the layout's views into an array of 35
 * slots, casts each slot to its view type and hands them to MovieDetailsLayoutBinding, then tags
 * the root view with itself. With no variables or observed fields, the binding cycle only tracks a
 * dirty flag: initialize sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. Every access to the flag is synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.nortalia.hosamazzam.ytsmovies.R;
import com.google.android.gms.ads.AdView;

public class MovieDetailsLayoutBindingImpl extends MovieDetailsLayoutBinding {


    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 has no entry and
     * is read as the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; initialize in the constructor lowers it to 1, and executeBindings
     * lowers it to 0.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.logo_img, 2);
        sViewsWithIds.put(R.id.search_header_btn, 3);
        sViewsWithIds.put(R.id.home_header_btn, 4);
        sViewsWithIds.put(R.id.browse_header_btn, 5);
        sViewsWithIds.put(R.id.grid, 6);
        sViewsWithIds.put(R.id.movie_img, 7);
        sViewsWithIds.put(R.id.trailer_btn, 8);
        sViewsWithIds.put(R.id.movie_name, 9);
        sViewsWithIds.put(R.id.movie_year, 10);
        sViewsWithIds.put(R.id.movie_type, 11);
        sViewsWithIds.put(R.id.like_count, 12);
        sViewsWithIds.put(R.id.imdb_rate, 13);
        sViewsWithIds.put(R.id.critics_type, 14);
        sViewsWithIds.put(R.id.critics_value, 15);
        sViewsWithIds.put(R.id.audience_type, 16);
        sViewsWithIds.put(R.id.audience_value, 17);
        sViewsWithIds.put(R.id.screen_list, 18);
        sViewsWithIds.put(R.id.about_panel, 19);
        sViewsWithIds.put(R.id.Directors_names, 20);
        sViewsWithIds.put(R.id.actors_names, 21);
        sViewsWithIds.put(R.id.movie_dec, 22);
        sViewsWithIds.put(R.id.torrentHolder, 23);
        sViewsWithIds.put(R.id.torrent_list, 24);
        sViewsWithIds.put(R.id.btn_720p, 25);
        sViewsWithIds.put(R.id.btn_1080p, 26);
        sViewsWithIds.put(R.id.btn_3d, 27);
        sViewsWithIds.put(R.id.mov_size, 28);
        sViewsWithIds.put(R.id.screen_size, 29);
        sViewsWithIds.put(R.id.mov_time, 30);
        sViewsWithIds.put(R.id.mpaa_rate, 31);
        sViewsWithIds.put(R.id.subtitle, 32);
        sViewsWithIds.put(R.id.peer_seed, 33);
        sViewsWithIds.put(R.id.adView, 34);
    }

    /**
     * The slot count of 35 covers ids 1 to 34 plus slot 0 for the root.
     */
    public MovieDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views are looked up first so they can be handed to the base binding
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    private MovieDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds: R.id.Directors_names is put at 20, so
        // bindings[20] becomes the first argument and fills Directors_names.
        super(bindingComponent, root, 0, (TextView) bindings[20], (LinearLayout) bindings[19], (TextView) bindings[21], (AdView) bindings[34], (ImageView) bindings[16], (TextView) bindings[17], (ImageButton) bindings[5], (Button) bindings[26], (Button) bindings[27], (Button) bindings[25], (ImageView) bindings[14], (TextView) bindings[15], (GridLayout) bindings[6], (RelativeLayout) bindings[1], (ImageButton) bindings[4], (TextView) bindings[13], (TextView) bindings[12], (ImageView) bindings[2], (TextView) bindings[28], (TextView) bindings[30], (TextView) bindings[22], (ImageView) bindings[7], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[31], (TextView) bindings[33], (RecyclerView) bindings[18], (TextView) bindings[29], (ImageButton) bindings[3], (TextView) bindings[32], (LinearLayout) bindings[23], (RecyclerView) bindings[24], (Button) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the data-binding tag id, so the binding can be
        // retrieved from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is set, because it requests a rebind.
        initialize();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the dirty flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void initialize() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called outside the lock; the base schedules the pass that later runs executeBindings.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        initialize();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
}
