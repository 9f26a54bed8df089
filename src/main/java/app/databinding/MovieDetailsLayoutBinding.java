/*
 * Data-binding base for the movie details layout that holds a final reference to each of the 34
 * views with ids, from the header buttons and logo through the poster, ratings, screenshot and
 * torrent lists to the ad banner. MovieDetailsLayoutBindingImpl finds the views and passes them
 * all to the constructor in one call, and they are never reassigned after that. The layout has no
 * variables or observed fields, so the class serves as a typed way to reach its views without
 * repeated lookups.
 */
package app.databinding;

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

import com.google.android.gms.ads.AdView;

public abstract class MovieDetailsLayoutBinding extends ViewDataBinding {

    /**
     * Fields are public and final and set once by the constructor, so callers read the views
     * straight from the binding.
     */
    public final TextView Directors_names;
    public final LinearLayout about_panel;
    public final TextView actors_names;
    public final AdView adView;
    public final ImageView audience_type;
    public final TextView audience_value;
    public final ImageButton browseHeaderBtn;
    public final Button btn1080p;
    public final Button btn3d;
    public final Button btn_720p;
    public final ImageView critics_type;
    public final TextView critics_value;
    public final GridLayout grid;
    public final RelativeLayout header;
    public final ImageButton homeHeaderBtn;
    public final TextView imdb_rate;
    public final TextView like_count;
    public final ImageView logoImg;
    public final TextView mov_size;
    public final TextView mov_time;
    public final TextView movie_dec;
    public final ImageView movie_img;
    public final TextView movie_name;
    public final TextView movie_type;
    public final TextView movie_year;
    public final TextView mpaa_rate;
    public final TextView peer_seed;
    public final RecyclerView screen_list;
    public final TextView screen_size;
    public final ImageButton searchHeaderBtn;
    public final TextView subtitle;
    public final LinearLayout torrentHolder;
    public final RecyclerView torrent_list;
    public final Button trailer_btn;

    /**
     * The parameter order must match the order in which MovieDetailsLayoutBindingImpl passes its
     * casts; swapping two views of the same type would still compile but would wire the wrong view
     * to each field.
     */
    public MovieDetailsLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView Directors_names, LinearLayout about_panel, TextView actors_names, AdView adView, ImageView audience_type, TextView audience_value, ImageButton browseHeaderBtn, Button btn1080p, Button btn3d, Button btn_720p, ImageView critics_type, TextView critics_value, GridLayout grid, RelativeLayout header, ImageButton homeHeaderBtn, TextView imdb_rate, TextView like_count, ImageView logoImg, TextView mov_size, TextView mov_time, TextView movie_dec, ImageView movie_img, TextView movie_name, TextView movie_type, TextView movie_year, TextView mpaa_rate, TextView peer_seed, RecyclerView screen_list, TextView screen_size, ImageButton searchHeaderBtn, TextView subtitle, LinearLayout torrentHolder, RecyclerView torrent_list, Button trailer_btn) {
        // localFieldCount is the number of observable fields the base tracks; the subclass passes
        // zero.
        super(bindingComponent, root, localFieldCount);
        this.Directors_names = Directors_names;
        this.about_panel = about_panel;
        this.actors_names = actors_names;
        this.adView = adView;
        this.audience_type = audience_type;
        this.audience_value = audience_value;
        this.browseHeaderBtn = browseHeaderBtn;
        this.btn1080p = btn1080p;
        this.btn3d = btn3d;
        this.btn_720p = btn_720p;
        this.critics_type = critics_type;
        this.critics_value = critics_value;
        this.grid = grid;
        this.header = header;
        this.homeHeaderBtn = homeHeaderBtn;
        this.imdb_rate = imdb_rate;
        this.like_count = like_count;
        this.logoImg = logoImg;
        this.mov_size = mov_size;
        this.mov_time = mov_time;
        this.movie_dec = movie_dec;
        this.movie_img = movie_img;
        this.movie_name = movie_name;
        this.movie_type = movie_type;
        this.movie_year = movie_year;
        this.mpaa_rate = mpaa_rate;
        this.peer_seed = peer_seed;
        this.screen_list = screen_list;
        this.screen_size = screen_size;
        this.searchHeaderBtn = searchHeaderBtn;
        this.subtitle = subtitle;
        this.torrentHolder = torrentHolder;
        this.torrent_list = torrent_list;
        this.trailer_btn = trailer_btn;
    }
}
