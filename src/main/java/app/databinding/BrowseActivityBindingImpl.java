/*
 * Concrete binding for the browse layout, which has views but no variables. The public constructor
 * has ViewDataBinding.mapBindings walk the root into an 11-slot array, placing views that have ids
 * by sViewsWithIds. The private constructor casts each slot into its field, tags the root with
 * this binding and calls initialize. mDirtyFlags, read and written under a lock on this, is the
 * only changing state: initialize sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.nortalia.hosamazzam.ytsmovies.R;
import com.google.android.gms.ads.AdView;

public class BrowseActivityBindingImpl extends BrowseActivityBinding {



    /**
     * Maps view ids to slots in the bindings array. The slot numbers must match the indexes cast
     * in the private constructor, or views land in the wrong fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks every bit dirty. initialize() narrows this to 1 before the first rebind.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout mboundView0;
    public final LinearLayout mboundView1;

    static {
        // Slots 0 and 1 have no id here; they hold the RelativeLayout and LinearLayout read into
        // mboundView0 and mboundView1.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.logo_img, 3);
        sViewsWithIds.put(R.id.search_header_btn, 4);
        sViewsWithIds.put(R.id.home_header_btn, 5);
        sViewsWithIds.put(R.id.browse_header_btn, 6);
        sViewsWithIds.put(R.id.movies_count, 7);
        sViewsWithIds.put(R.id.scroll_view_layout, 8);
        sViewsWithIds.put(R.id.grid, 9);
        sViewsWithIds.put(R.id.adView, 10);
    }

    /**
     * The array size of 11 is one more than the highest slot, 10.
     */
    public BrowseActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views are looked up first so they can be handed to the base binding
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private BrowseActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 10 becomes
        // adView, slot 6 becomes browseHeaderBtn and slot 9 becomes grid.
        super(bindingComponent, root, 0, (AdView) bindings[10], (ImageButton) bindings[6], (GridLayout) bindings[9], (RelativeLayout) bindings[2], (ImageButton) bindings[5], (ImageView) bindings[3], (TextView) bindings[7], (LinearLayout) bindings[8], (ImageButton) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The view's layout tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The binding is stored on the root view so it can be found again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // initialize comes last, after every field and the root tag are set, so the rebind it
        // requests sees a finished binding.
        initialize();
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so executing only clears the dirty flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; after construction the value is 1 until
            // executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void initialize() {
        // The flags are set before requestRebind, so the first pass reports pending work and runs.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Invalidating repeats the first-time setup: the flags go back to 1 and a rebind is
        // requested.
        initialize();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so no field is observed and there is never a change
        // to handle.
        return false;
    }
}
