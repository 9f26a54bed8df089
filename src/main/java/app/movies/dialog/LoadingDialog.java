/*
 * Static helpers around a single shared loading-dialog fragment. show() creates a non-cancelable
 * instance and dismissLoading() removes it, so callbacks can close it without holding a reference.
 * Both helpers catch every exception and only log it. The fragment inflates the loading layout
 * over a transparent window.
 */
package app.movies.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.nortalia.hosamazzam.ytsmovies.R;

import java.util.Objects;

public class LoadingDialog extends DialogFragment {
    /**
     * Holds only the most recent dialog. show() dismisses and replaces it and dismissLoading()
     * clears it.
     */
    public static LoadingDialog currentDialog = null;

    public static void dismissLoading() {
        try {
            if (currentDialog != null)
                currentDialog.dismiss();
            // The field is cleared even when nothing was showing, so repeated calls do nothing
            // harmful.
            currentDialog = null;
        } catch (Exception e) {
            Log.e("LoadingDialog", "Loading Can't hide");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        try {
            // Makes the window background transparent so only the inflated layout is visible. A
            // null dialog or window is logged instead of crashing.
            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow())
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            Log.e("LoadingDialog", "Loading Can't created");
        }
        return view;
    }

    public static void show(FragmentManager supportFragmentManager) {
        try {
            // An earlier instance is dismissed before it is replaced, so none is left showing.
            if (currentDialog != null) {
                dismissLoading();
            }
            currentDialog = new LoadingDialog();
            // Because it is non-cancelable, back presses and outside taps cannot close it; only
            // dismissLoading does.
            currentDialog.setCancelable(false);
            // A new fragment has no tag until it is added, so this passes null as the tag.
            currentDialog.show(supportFragmentManager, currentDialog.getTag());
        } catch (Exception e) {
            Log.e("LoadingDialog", "Loading Can't show");
        }
    }
}
