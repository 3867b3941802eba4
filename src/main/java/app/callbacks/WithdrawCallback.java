/*
 * Handles the API response to a withdrawal request on the withdraw-cash screen. The failure and
 * error-response paths show the withdraw button again with a message, while success lowers the
 * shown winnings, posts a wallet update event, and opens a popup with the transaction id before
 * resetting the form. Both the error and success paths record a KYC withdrawal analytics event
 * built from the same KYC value and amount.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendanix.games.WithdrawCashActivity;
import com.rendanix.games.model.JoshWithdrawRaiseOrcancelResponse;
import com.rendanix.games.util.AIOApplication;

import org.greenrobot.eventbus.EventBus;
import app.events.BusEvent;
import app.logging.AnalyticsEvents;
import app.network.ApiCallback;
import tracking.EventTracker;
import retrofit2.Call;
import retrofit2.Response;

public final class WithdrawCallback extends ApiCallback {
    public final WithdrawCashActivity activity;

    public WithdrawCallback(WithdrawCashActivity withdrawCashActivity,
                            WithdrawCashActivity withdrawCashActivity2) {
        // The second activity goes to ApiCallback with 0; the first is the one this callback
        // updates.
        super(withdrawCashActivity2, 0);
        this.activity = withdrawCashActivity;
    }

    @Override
    public void handleErrorResponse(Response response) {
        final WithdrawCashActivity withdrawCashActivity = this.activity;
        AIOApplication.dismissProgressDialog();
        withdrawCashActivity.withdrawButton.setVisibility(View.VISIBLE);
        String str = "";
        // The KYC value sent to analytics is the last entry of the profile's KYC list, or an empty
        // string when the profile, the list or its entries are missing.
        if (withdrawCashActivity.profileDetails != null && withdrawCashActivity.profileDetails.getmKycs() != null && !withdrawCashActivity.profileDetails.getmKycs().isEmpty()) {
            str = withdrawCashActivity.profileDetails.getmKycs().get(withdrawCashActivity.profileDetails.getmKycs().size() - 1);
        }
        // Error responses report a transaction id of 0.
        AnalyticsEvents.trackKycWithdrawal(withdrawCashActivity.thisActivity, str, withdrawCashActivity.withdrawAmount, "failure", String.valueOf(withdrawCashActivity.accountBalance), 0);
        withdrawCashActivity.errorText.setVisibility(View.VISIBLE);
        withdrawCashActivity.errorText.setText("Only one withdrawal is allowed ");
    }

    @Override
    public void handleSuccess(Response response) {
        JoshWithdrawRaiseOrcancelResponse joshWithdrawRaiseOrcancelResponse = (JoshWithdrawRaiseOrcancelResponse) response.body();
        WithdrawCashActivity withdrawCashActivity = this.activity;
        AIOApplication.dismissProgressDialog();
        // Posts an UPDATE_WALLET_BALANCE_AND_BONUS event on the default EventBus; the local
        // winnings are then reduced by the requested amount, e.g. 500.0 minus 100 leaves 400.0,
        // shown after the rupee-sign string.
        EventBus.getDefault().post(new BusEvent("UPDATE_WALLET_BALANCE_AND_BONUS", "com.rendanix.games.WithdrawCashActivity"));
        withdrawCashActivity.winningCash = Double.valueOf(withdrawCashActivity.winningCash - withdrawCashActivity.withdrawAmount);
        withdrawCashActivity.balanceText.setText(withdrawCashActivity.thisActivity.getString(StringResourceIds.rupee_sign) + withdrawCashActivity.amountFormat.format(withdrawCashActivity.winningCash));
        // The transaction id falls back to 0 when the body or its balance data is null; the same
        // fallback is repeated for the analytics call below.
        final String valueOf = String.valueOf((joshWithdrawRaiseOrcancelResponse == null || joshWithdrawRaiseOrcancelResponse.getmCurrentBalanceData() == null) ? 0 : joshWithdrawRaiseOrcancelResponse.getmCurrentBalanceData().getMtxnId());
        withdrawCashActivity.refreshBalance();
        AlertDialog.Builder builder = new AlertDialog.Builder(withdrawCashActivity.thisActivity, StyleIds.CustomAlertDialog);
        View view = LayoutInflater.from(withdrawCashActivity.thisActivity).inflate(LayoutIds.withdrawal_request_raising_popup, (ViewGroup) withdrawCashActivity.findViewById(android.R.id.content), false);
        builder.setView(view);
        final AlertDialog create = builder.create();
        ImageView closeButton = (ImageView) view.findViewById(ViewIds.button_close);
        ((TextView) view.findViewById(ViewIds.txnid_withdraw_tv)).setText(withdrawCashActivity.getString(StringResourceIds.your_transactionId) + " " + valueOf);
        // Mode 1 of WithdrawDialogClickListener is wired to the close button with the dialog it
        // acts on; touches outside the dialog do not cancel it.
        closeButton.setOnClickListener(new WithdrawDialogClickListener(this.activity, create, 1));
        create.setCanceledOnTouchOutside(false);
        create.show();
        EventTracker.trackWithdrawalRequest(withdrawCashActivity.thisActivity, withdrawCashActivity.withdrawAmount);
        JoshWithdrawRaiseOrcancelResponse joshWithdrawRaiseOrcancelResponse2 = joshWithdrawRaiseOrcancelResponse;
        String str = "";
        if (withdrawCashActivity.profileDetails != null && withdrawCashActivity.profileDetails.getmKycs() != null && !withdrawCashActivity.profileDetails.getmKycs().isEmpty()) {
            str = withdrawCashActivity.profileDetails.getmKycs().get(withdrawCashActivity.profileDetails.getmKycs().size() - 1);
        }
        AnalyticsEvents.trackKycWithdrawal(withdrawCashActivity.thisActivity, str, withdrawCashActivity.withdrawAmount, "success", String.valueOf(withdrawCashActivity.accountBalance), (joshWithdrawRaiseOrcancelResponse2 == null || joshWithdrawRaiseOrcancelResponse2.getmCurrentBalanceData() == null) ? 0 : joshWithdrawRaiseOrcancelResponse2.getmCurrentBalanceData().getMtxnId());
        // The form is reset to the 50 amount, chip index 1 (the amount50View), an empty account
        // field and the first payment method.
        withdrawCashActivity.amountInput.setText("50");
        withdrawCashActivity.selectAmountChip(1, withdrawCashActivity.amount50View.getText().toString());
        withdrawCashActivity.accountInput.setText("");
        withdrawCashActivity.paymentMethodSpinner.setSelection(0);
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        WithdrawCashActivity withdrawCashActivity = this.activity;
        Context context = withdrawCashActivity.thisActivity;
        // A network failure shows the technical-issue toast and brings the withdraw button back.
        AIOApplication.showToast(context, context.getString(StringResourceIds.tech_issue_msg));
        withdrawCashActivity.withdrawButton.setVisibility(View.VISIBLE);
    }
}
