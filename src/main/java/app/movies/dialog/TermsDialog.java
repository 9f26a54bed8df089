/*
 * Cancelable dialog fragment that shows the terms page in a WebView, above an accept button.
 * Pressing accept dismisses the dialog and calls the static listener, which must be set before the
 * button is tapped. As with LoadingDialog, the latest instance is kept in a static field.
 */
package app.movies.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.nortalia.hosamazzam.ytsmovies.R;

import java.util.Objects;

public class TermsDialog extends DialogFragment {

    public interface OnAcceptListener {
        void onAccept();
    }


    public static TermsDialog currentDialog = null;
    /**
     * Because the listener is static, every instance shares it and the most recently assigned one
     * is called.
     */
    public static OnAcceptListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_terms, container, false);
        try {
            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow())
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            Log.e("LoadingDialog", "Loading Can't created");
        }

        WebView pdfView = view.findViewById(R.id.pdfView);

        pdfView.loadUrl("https://movies.example/yts/terms.htm");
        pdfView.getSettings().setDisplayZoomControls(true);

        view.findViewById(R.id.acceptBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before onAccept, so it is already closing when the
                // listener runs.
                dismiss();
                listener.onAccept();
            }
        });

        return view;
    }

    public static void show(FragmentManager supportFragmentManager) {
        try {
            if (currentDialog != null) {
                currentDialog = null;
            }
            currentDialog = new TermsDialog();
            // Unlike the loading dialog, this one can be closed by back or an outside tap, and
            // closing it that way never calls the listener.
            currentDialog.setCancelable(true);
            currentDialog.show(supportFragmentManager, currentDialog.getTag());
        } catch (Exception e) {
            Log.e("TermsDialog", "Loading Can't show");
        }
    }
}
