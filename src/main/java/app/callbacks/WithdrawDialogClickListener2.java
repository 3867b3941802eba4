/*
 * Handles the buttons of the withdrawal-cancel dialog, chosen by type. Type 1 confirms the
 * cancellation: it shows the shimmer placeholder, hides the list and enqueues the cancel request
 * with the server API key and the login token. Types 0 and all others only dismiss the dialog.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.rendanix.games.WithdrawCashActivity1;
import com.rendanix.games.util.AIOApplication;

// Class for handling clicks of the withdrawal cancellation dialog
public final class WithdrawDialogClickListener2 implements View.OnClickListener {
    public final WithdrawCashActivity1 activity;
    public final AlertDialog dialog;
    public final int type;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                WithdrawCashActivity1 withdrawCashActivity = this.activity;
                withdrawCashActivity.shimmerContainer.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the list's space in the layout while the shimmer shows.
                withdrawCashActivity.withdrawRecyclerView.setVisibility(View.INVISIBLE);
                String apiKey = withdrawCashActivity.getResources().getString(StringResourceIds.aoi_server_api_key);
                String loginAuthToken = AIOApplication.getLoginAuthToken(withdrawCashActivity.activity);
                // The cancel request targets cancelRequestIndex, and its result arrives in
                // WithdrawCallback2 mode 1.
                AIOApplication.createCancelWithdrawCall(withdrawCashActivity.cancelRequestIndex, apiKey, loginAuthToken).enqueue(new WithdrawCallback2(withdrawCashActivity, withdrawCashActivity.activity, 1));
                // The dialog closes right after the call is enqueued, and the request continues
                // without it.
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();

        }
    }

    public WithdrawDialogClickListener2(WithdrawCashActivity1 withdrawCashActivity, AlertDialog alertDialog, int i) {
        this.type = i;
        this.activity = withdrawCashActivity;
        this.dialog = alertDialog;
    }
}
