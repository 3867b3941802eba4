package app.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Positive actions of the app's permission dialogs.
 */
public final class DialogActions {
    private DialogActions() {
    }

    /**
     * "Open Settings" of a permission-denied dialog: opens this app's own page in the system
     * settings, where the permission can be granted.
     */
    public static void onConfirmed(Activity activity) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
