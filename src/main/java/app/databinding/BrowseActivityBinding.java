/*
 * Abstract base binding for the browse screen that stores the nine views it is handed and passes
 * the component, root and local field count up to ViewDataBinding. The concrete subclass finds the
 * views in the inflated layout and calls this constructor once. Screens then reach the views
 * through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

/**
 * Holds the browse layout's views as final fields. The subclass finds them once and passes them in,
 * and nothing reassigns them.
 */
public abstract class BrowseActivityBinding extends ViewDataBinding {

    public final AdView adView;
    public final ImageButton browseHeaderBtn;
    public final GridLayout grid;
    public final RelativeLayout header;
    public final ImageButton homeHeaderBtn;

    public final ImageView logoImg;
    public final TextView moviesCount;
    public final LinearLayout scrollViewLayout;
    public final ImageButton searchHeaderBtn;

    /**
     * localFieldCount is passed on to the base binding; the subclass passes 0.
     */
    public BrowseActivityBinding(Object bindingComponent, View root, int localFieldCount, AdView adView, ImageButton browseHeaderBtn, GridLayout grid, RelativeLayout header, ImageButton homeHeaderBtn, ImageView logoImg, TextView moviesCount, LinearLayout scrollViewLayout, ImageButton searchHeaderBtn) {
        super(bindingComponent, root, localFieldCount);
        // Each argument goes into the field of the same name, so the subclass's argument order
        // decides which view goes where; the three ImageButtons share a type, so swapping them
        // would still compile.
        this.adView = adView;
        this.browseHeaderBtn = browseHeaderBtn;
        this.grid = grid;
        this.header = header;
        this.homeHeaderBtn = homeHeaderBtn;
        this.logoImg = logoImg;
        this.moviesCount = moviesCount;
        this.scrollViewLayout = scrollViewLayout;
        this.searchHeaderBtn = searchHeaderBtn;
    }
}
