/*
 * Abstract base binding for the home screen that keeps the nine views it is given and hands the
 * component, root and local field count to ViewDataBinding. The concrete subclass looks the views
 * up once and calls this constructor. Screens then read the grids, buttons and ad through the
 * public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

/**
 * Holds the home layout's views, including two grids and the all button. The subclass finds
 * them once and passes them in.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {

    public final AdView adView;
    public final Button allBtn;
    public final ImageButton browseHeaderBtn;
    public final GridLayout grid1;
    public final GridLayout grid2;
    public final RelativeLayout header;
    public final ImageButton homeHeaderBtn;

    public final ImageView logoImg;
    public final ImageButton searchHeaderBtn;

    /**
     * The parameter order must match the casts in the subclass. grid1 and grid2 share a type, so
     * swapping them would still compile.
     */
    public HomeActivityBinding(Object bindingComponent, View root, int localFieldCount, AdView adView, Button allBtn, ImageButton browseHeaderBtn, GridLayout grid1, GridLayout grid2, RelativeLayout header, ImageButton homeHeaderBtn, ImageView logoImg, ImageButton searchHeaderBtn) {
        // Only the base class uses the component, root and field count; the views are stored here,
        // and the final fields are never reassigned.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.allBtn = allBtn;
        this.browseHeaderBtn = browseHeaderBtn;
        this.grid1 = grid1;
        this.grid2 = grid2;
        this.header = header;
        this.homeHeaderBtn = homeHeaderBtn;
        this.logoImg = logoImg;
        this.searchHeaderBtn = searchHeaderBtn;
    }
}
