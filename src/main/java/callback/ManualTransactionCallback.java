/*
 * Handles the reply to a manual deposit submission. Both outcomes close the shared progress dialog
 * and re-enable the submit button so the user can try again. A server reply moves the screen to
 * its status stage and shows success or failure there; a network failure leaves the form showing
 * and only toasts.
 */
package callback;

import com.rendanix.games.DepositActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.util.AIOApplication;

import app.callbacks.StringResourceIds;
import app.errors.ErrorResponseParser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of a manual (bank transfer / UPI) deposit sent from DepositActivity's manual stage: the
 * screen moves to its status stage and shows success with the UTR the user typed, or failure with
 * the server's reason. Mode 0 is the only mode in use.
 */
public final class ManualTransactionCallback implements Callback {
    public final DepositActivity activity;
    public final String amount;
    public final String offerCode;
    public final String gatewayCode;
    public final int mode;

    public ManualTransactionCallback(DepositActivity activity, String amount, String offerCode, String gatewayCode, int mode) {
        this.activity = activity;
        this.amount = amount;
        this.offerCode = offerCode;
        this.gatewayCode = gatewayCode;
        this.mode = mode;
    }

    @Override
    public void onResponse(Call call, Response response) {
        DepositActivity activity = this.activity;
        AIOApplication.dismissProgressDialog();
        activity.manualSubmitButton.setEnabled(true);
        // Read before the stage changes; an input with no text gives an empty UTR instead of a
        // null.
        String utrNumber = activity.utrNumberInput.getText() != null ? activity.utrNumberInput.getText().toString() : "";
        activity.showStep(3);
        if (response.isSuccessful()) {
            // Status 1 is success, so no reason is passed.
            DepositActivity.showPaymentStatus(activity, 1, utrNumber, amount, "");
            return;
        }
        // The reason prefers the server's message, then its error text, and stays empty when the
        // body has neither.
        String reason = "";
        AIOErrorResponse error = ErrorResponseParser.parse(response);
        if (error != null && error.getmMessage() != null) {
            reason = error.getmMessage();
        } else if (error != null && error.getmError() != null) {
            reason = error.getmError();
        }
        DepositActivity.showPaymentStatus(activity, 0, utrNumber, amount, reason);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        AIOApplication.dismissProgressDialog();
        activity.manualSubmitButton.setEnabled(true);
        // The toast uses the activity's depositActivity as its context, and no status stage is
        // shown.
        AIOApplication.showToast(activity.depositActivity, activity.depositActivity.getResources().getString(StringResourceIds.server_not_responding));
    }
}
