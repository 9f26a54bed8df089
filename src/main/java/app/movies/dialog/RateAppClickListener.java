/*
 * Rate-button handler. It opens the app's store listing through a market: URI. When an editor is
 * given, it then sets "dontshowagain" to true with a synchronous commit, as DontShowAgainListener
 * does. Finally it dismisses the dialog.
 */
package app.movies.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class RateAppClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final SharedPreferences.Editor editor;

    public RateAppClickListener(Context context, SharedPreferences.Editor editor) {
        this.context = context;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // startActivity runs first. If no activity can handle the URI it throws, and the flag is
        // neither saved nor the dialog dismissed.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.ymovies")));
        if (this.editor != null) {
            this.editor.putBoolean("dontshowagain", true);
            this.editor.commit();
        }
        dialogInterface.dismiss();
    }
}
