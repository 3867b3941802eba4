/*
 * Handles the result of a withdrawal request. On success it dismisses the progress dialog and
 * posts a wallet-refresh event. It then subtracts the amount locally, reloads the balance, swaps
 * the bank-details panel for a status panel with the amount, transaction id and time, tracks the
 * withdrawal and clears the input. On an error response it restores bank details, logs a failed
 * KYC withdrawal and shows a fixed message. On a network failure it shows a toast and restores
 * bank details. The withdrawCashActivity field of the activity is used as the context for tracking
 * and resources.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import app.events.BusEvent;
import app.logging.AnalyticsEvents;
import app.network.ApiCallback;
import tracking.EventTracker;

import com.rendanix.games.WithdrawCashActivity1;
import com.rendanix.games.model.JoshProfileDetailsResponseData;
import com.rendanix.games.model.JoshWithdrawRaiseOrcancelResponse;
import com.rendanix.games.util.AIOApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public final class WithdrawCallback3 extends ApiCallback {
    public final WithdrawCashActivity1 activity;

    @Override
    public final void handleError(Response response) {
        JoshWithdrawRaiseOrcancelResponse data = (JoshWithdrawRaiseOrcancelResponse) response.body();
        WithdrawCashActivity1 withdrawCashActivity = this.activity;
        WithdrawCashActivity1 withdrawCashActivity2 = withdrawCashActivity.withdrawCashActivity;
        AIOApplication.dismissProgressDialog();
        // Bank details are shown again so the form is back in view, the same as in onFailure.
        withdrawCashActivity.showBankDetails();


        // Track the failed withdrawal together with the latest KYC status
        JoshProfileDetailsResponseData profile = withdrawCashActivity.profileDetails;
        // The latest KYC status is the last entry of the list; a null profile, a null list or an
        // empty list gives an empty string. Example: ["pending","verified"] gives "verified".
        String kycStatus = (profile != null &&
                profile.getmKycs() != null &&
                !profile.getmKycs().isEmpty())
                ? profile.getmKycs().get(profile.getmKycs().size() - 1)
                : "";
        // The last argument, which the success path fills with the transaction id, is 0 here.
        AnalyticsEvents.trackKycWithdrawal(
                withdrawCashActivity2,
                kycStatus,
                withdrawCashActivity.withdrawAmount,
                "failure",
                String.valueOf(withdrawCashActivity.selectedBankIndex),
                0
        );
        // Show the error message in the UI
        withdrawCashActivity.errorTextView.setVisibility(View.VISIBLE);
        // The text is fixed and does not depend on what the server returned.
        withdrawCashActivity.errorTextView.setText("Only one withdrawal is allowed ");

    }

    @Override
    public final void handleSuccess(Response response) {
        JoshWithdrawRaiseOrcancelResponse data = (JoshWithdrawRaiseOrcancelResponse) response.body();
        WithdrawCashActivity1 withdrawCashActivity = this.activity;
        WithdrawCashActivity1 withdrawCashActivity2 = withdrawCashActivity.withdrawCashActivity;
        AIOApplication.dismissProgressDialog();
        // The refresh event is posted before the local label changes.
        EventBus.getDefault().post(new BusEvent("UPDATE_WALLET_BALANCE_AND_BONUS", "com.rendanix.games.WithdrawCashActivity1"));
        // Example: with enteredAmount 500 and withdrawAmount 200, the label shows 300 formatted by
        // decimalFormat after the rupee_sign resource.
        withdrawCashActivity.enteredAmount -= withdrawCashActivity.withdrawAmount;
        withdrawCashActivity.winningAmountLabel.setText(withdrawCashActivity2.getString(StringResourceIds.rupee_sign) + withdrawCashActivity.decimalFormat.format(withdrawCashActivity.enteredAmount));
        // The transaction id falls back to 0 when the body or balance data is missing.
        String txnId = String.valueOf((data != null && data.getmCurrentBalanceData() != null) ? data.getmCurrentBalanceData().getMtxnId() : 0);
        withdrawCashActivity.loadRummyBalance();

        // --- Start UI Updates ---
        Integer withdrawAmt = withdrawCashActivity.withdrawAmount; // Use the amount stored in the activity
        // The status panel replaces the bank-details panel.
        withdrawCashActivity.bankDetailsLayout.setVisibility(View.GONE);
        withdrawCashActivity.withdrawalStatusLayout.setVisibility(View.VISIBLE);
        withdrawCashActivity.withdrawAmountTextView.setText("R$" + withdrawAmt); // Use retrieved amount
        withdrawCashActivity.txnIdLabelTextView.setText(withdrawCashActivity.getString(StringResourceIds.transaction_id));
        withdrawCashActivity.txnIdValueTextView.setText(txnId);
        // Passes a string resource id, which TextView.setText(int) resolves itself.
        withdrawCashActivity.txnTimeLabelTextView.setText(StringResourceIds.transaction_time);
        // The time shown is the device clock when the callback runs, not a server time.
        withdrawCashActivity.txnTimeValueTextView.setText(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date()));
        // --- End UI Updates ---


        // --- Send Post-UI Events ---
        EventTracker.trackWithdrawal(withdrawCashActivity2, withdrawCashActivity.withdrawAmount);

        // kyc tracking
        JoshProfileDetailsResponseData profile = withdrawCashActivity.profileDetails;
        String kycHalfVerified = "";
        if (profile != null && profile.getmKycs() != null && !profile.getmKycs().isEmpty()) {
            kycHalfVerified = profile.getmKycs().get(profile.getmKycs().size() - 1);
        }

        // Log the success event
        AnalyticsEvents.trackKycWithdrawal(withdrawCashActivity2, kycHalfVerified, withdrawCashActivity.withdrawAmount, "success", String.valueOf(withdrawCashActivity.selectedBankIndex), (data != null && data.getmCurrentBalanceData() != null) ? data.getmCurrentBalanceData().getMtxnId() : 0);
        // --- Clear Amount EditText on Success ---
        withdrawCashActivity.amountEditText.setText("");
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        WithdrawCashActivity1 withdrawCashActivity = this.activity;
        // The toast uses the activity's activity field as its context.
        Context context = withdrawCashActivity.activity;
        AIOApplication.dismissProgressDialog();
        AIOApplication.showToast(context, context.getString(StringResourceIds.tech_issue_msg));
        withdrawCashActivity.showBankDetails();
    }

    /**
     * The second activity is ApiCallback's context, and the first is the one whose views are
     * updated.
     */
    public WithdrawCallback3(WithdrawCashActivity1 withdrawCashActivity, WithdrawCashActivity1 withdrawCashActivity2) {
        super(withdrawCashActivity2, 0);
        this.activity = withdrawCashActivity;
    }
}
