/*
 * A tap always dismisses the popup first. For OK it then shows a loading dialog and enqueues the
 * cancel request with the kept id, the server key and the login token; the reply goes to
 * WithdrawApiCallback in mode 0.
 */
package app.home;

import android.app.AlertDialog;
import android.view.View;

import app.callbacks.StringResourceIds;

import com.rendanix.games.util.AIOApplication;

/**
 * Buttons of WithdrawFragment's cancel-withdrawal popup. Action 2 (OK) cancels the request whose
 * id the fragment kept in pendingCancelId; every action closes the popup.
 */
public final class CancelDialogClickListener implements View.OnClickListener {
    public final WithdrawFragment fragment;
    public final AlertDialog dialog;
    public final int action;

    public CancelDialogClickListener(WithdrawFragment fragment, AlertDialog dialog, int action) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (action != 2) {
            return;
        }
        WithdrawFragment fragment = this.fragment;
        // On success, mode 0 of WithdrawApiCallback dismisses this loading dialog and requests the
        // balance again.
        AIOApplication.showProgressDialog(fragment.context, fragment.context.getString(StringResourceIds.loading));
        AIOApplication.createCancelWithdrawCall(fragment.pendingCancelId, fragment.context.getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(fragment.context)).enqueue(new WithdrawApiCallback(fragment, fragment.context, 0));
    }
}
