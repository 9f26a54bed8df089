/*
 * Dialog button handler that sets "dontshowagain" to true through the given preferences editor,
 * writing synchronously with commit, and then dismisses the dialog. A null editor skips the write,
 * but the dismiss still happens.
 */
package app.movies.dialog;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class DontShowAgainListener implements DialogInterface.OnClickListener {
    public final SharedPreferences.Editor editor;

    public DontShowAgainListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (this.editor != null) {
            this.editor.putBoolean("dontshowagain", true);
            this.editor.commit();
        }
        dialogInterface.dismiss();
    }
}
