/*
 * Button handler that dismisses the dialog whose button was pressed, whichever button it was.
 */
package app.adapters;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    /**
     * Private, so the shared instance is the only one.
     */
    private DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
