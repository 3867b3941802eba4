/*
 * Handles the two buttons of an AlertDialog on the withdraw screen. Action 0 opens
 * EditProfileActivity and dismisses the dialog, and any other action dismisses it and shows
 * withdrawView.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.rendanix.games.EditProfileActivity;
import com.rendanix.games.WithdrawCashActivity;

public final class WithdrawDialogClickListener implements View.OnClickListener {

    public final int action;
    public final WithdrawCashActivity activity;
    public final AlertDialog dialog;

    public WithdrawDialogClickListener(WithdrawCashActivity activity, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                activity.startActivity(new Intent(activity.context, EditProfileActivity.class));
                // Dismissed after startActivity, so the profile screen is requested before the
                // dialog closes.
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                activity.withdrawView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
