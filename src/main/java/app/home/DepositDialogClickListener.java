package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.rendanix.games.DepositActivity;

/**
 * Buttons of the "first deposit needed" dialog that WithdrawCallback shows when a withdrawal is
 * refused before any deposit. Action 0 (OK) opens the deposit screen; every action closes the
 * dialog.
 */
public final class DepositDialogClickListener implements View.OnClickListener {
    public final WithdrawCallback callback;
    public final Dialog dialog;
    public final int action;

    public DepositDialogClickListener(WithdrawCallback callback, Dialog dialog, int action) {
        this.callback = callback;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (action == 0) {
            WithdrawFragment fragment = callback.withdrawFragment;
            fragment.startActivity(new Intent(fragment.context, DepositActivity.class));
        }
    }
}
