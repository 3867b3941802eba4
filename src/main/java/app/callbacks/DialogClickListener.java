/*
 * Serves as one dialog-button listener for several activities, choosing the action from an integer
 * kind given at construction. The stored activity must be of the type that kind casts to, or the
 * click throws ClassCastException. Kind 0 opens the app's details page in system settings, kinds 1
 * to 3 pass the activity to the matching DialogActions.onConfirmed overload, and any other kind
 * forwards the dialog and the pressed button index to CashfreeCoreNativeVerificationActivity.C.
 */
package app.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.rendanix.games.AIOActivity;
import com.rendanix.games.AccountActivity;
import com.rendanix.games.DepositActivityNew;
import com.rendanix.games.KycActivity;
import com.cashfree.pg.core.api.ui.CashfreeCoreNativeVerificationActivity;

import app.dialogs.DialogActions;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    public DialogClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind){
            case 0: {
                // open this app's system settings page
                Context context = (AIOActivity) activity;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts builds a "package:" URI from this app's own package name so the
                // settings screen opens on this app.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                break;
            }

            case 1:
                // The cast picks which onConfirmed overload runs at compile time; the pressed
                // button index is ignored for kinds 0 to 3.
                DialogActions.onConfirmed((AccountActivity) activity);
                break;

            case 2:
                DialogActions.onConfirmed((DepositActivityNew) activity);
                break;

            case 3:
                DialogActions.onConfirmed((KycActivity) activity);
                break;

            default:
                // Only this branch passes the dialog and button index on.
                CashfreeCoreNativeVerificationActivity.C((CashfreeCoreNativeVerificationActivity) activity, dialog, which);
                break;
        }
    }
}
