/*
 * Click handler for an AlertDialog button on the payment history screen: action 1 asks the server
 * to cancel a withdrawal, and any other value only closes the dialog.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.rendanix.games.PaymentHistoryActivity;
import com.rendanix.games.util.AIOApplication;

public final class DialogActionListener implements View.OnClickListener {
    public final int action;
    public final PaymentHistoryActivity activity;
    public final AlertDialog dialog;

    public DialogActionListener(PaymentHistoryActivity activity, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 1:
                String loginAuthToken = AIOApplication.getLoginAuthToken(activity.paymentHistoryActivity);
                String apiKey = activity.getResources().getString(StringResourceIds.aoi_server_api_key);
                // Cancels using activity.pageIndex with the API key and login token. The result
                // goes to ActivityApiCallback kind 7, and because enqueue is asynchronous the
                // dialog closes before the server answers.
                AIOApplication.createCancelWithdrawCall(activity.pageIndex, apiKey, loginAuthToken)
                        .enqueue(new ActivityApiCallback(activity, activity.paymentHistoryActivity, 7));
                // the dialog is dismissed for every action
            default:
                dialog.dismiss();
        }

    }
}
