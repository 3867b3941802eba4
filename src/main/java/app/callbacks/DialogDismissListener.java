/*
 * Closes the dialog whose button was tapped, whichever button it was, and does nothing else.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.rendanix.games.AIOActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        int byteCount = AIOActivity.NO_FLAGS;
        dialog.dismiss();
    }
}
