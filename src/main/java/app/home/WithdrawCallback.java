/*
 * Handles the server's answer to a withdrawal request raised by WithdrawFragment, writing results
 * straight into that fragment's public views and fields. Each outcome dismisses the progress
 * dialog the fragment opened before enqueuing. onSuccess updates the shown balance locally, asks
 * the server for a fresh balance and fills the status panel. onError shows the server's message,
 * or a deposit dialog for one particular message, and onFailure covers transport errors. Both
 * onError and onFailure re-enable the submit button the fragment disabled, so the user can retry.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import common.CommonConstants;

import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;

import app.errors.ErrorResponseParser;

import app.events.BusEvent;

import app.logging.AnalyticsEvents;

import app.network.ApiCallback;

import events.EventParams;

import tracking.EventTracker;

import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.JoshWithdrawRaiseOrcancelResponse;
import com.rendanix.games.util.AIOApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment reported to; its views must still be bound when the response arrives, since every
 * path touches them.
 */
public final class WithdrawCallback extends ApiCallback {
    public final WithdrawFragment withdrawFragment;

    public WithdrawCallback(WithdrawFragment withdrawFragment, Context context8) {
        super(context8, 1);
        this.withdrawFragment = withdrawFragment;
    }

    @Override
    public final void onError(Response err) {
        JoshWithdrawRaiseOrcancelResponse bindingx = (JoshWithdrawRaiseOrcancelResponse) err.body();
        Context context = this.withdrawFragment.context;
        AIOApplication.dismissProgressDialog();
        WithdrawFragment fragment = this.withdrawFragment;
        int amount2 = fragment.amount;
        // Falls back to 0 when the error response has no body or no balance data.
        int transactionId2 = bindingx != null && bindingx.getmCurrentBalanceData() != null
                ? bindingx.getmCurrentBalanceData().getMtxnId() : 0;
        EventParams bundle = new EventParams(5);
        bundle.put(amount2, ("Amount"));
        bundle.put(transactionId2, ("Transaction ID"));
        bundle.put("failure", "status");

        LinkedHashMap entries = CommonConstants.registry;
        // Made visible before parsing, so it shows even when there is no error body, keeping
        // whatever text it already held.
        this.withdrawFragment.errorText.setVisibility(View.VISIBLE);
        if (err.errorBody() != null) {
            AIOErrorResponse errorResponse = ErrorResponseParser.parse(err);
            if (errorResponse != null && errorResponse.getmMessage() != null) {
                // Compared case-insensitively against a localized resource string, so the match
                // follows the device language; only this message opens the dialog, any other goes
                // to a toast.
                if (errorResponse.getmMessage().equalsIgnoreCase(this.withdrawFragment.context.getResources().getString(StringResourceIds.withdraw_need_first_deposit_err))) {
                    Dialog dialog = new Dialog(this.withdrawFragment.context);
                    dialog.requestWindowFeature(1);
                    // Not cancelable, so the dialog closes only through the two buttons wired
                    // below, each a DepositDialogClickListener told apart by mode 0 or 1.
                    dialog.setCancelable(false);
                    dialog.setContentView(LayoutIds.dialog);
                    Button btnOk = (Button) dialog.findViewById(ViewIds.btn_dialog);
                    ImageView buttonClose = (ImageView) dialog.findViewById(ViewIds.button_close);

                    btnOk.setOnClickListener(new DepositDialogClickListener(this, dialog, 0));

                    buttonClose.setOnClickListener(new DepositDialogClickListener(this, dialog, 1));
                    dialog.show();
                } else {
                    AIOApplication.showToast(this.withdrawFragment.context, errorResponse.getmMessage());
                }
                // The message is copied into errorText in both the dialog and the toast case.
                this.withdrawFragment.errorText.setText(errorResponse.getmMessage().toString());
            }
        }
        // Runs whether or not an error body was parsed.
        this.withdrawFragment.submitButton.setEnabled(true);
    }

    @Override
    public final void onSuccess(Response response) {
        JoshWithdrawRaiseOrcancelResponse bindingx = (JoshWithdrawRaiseOrcancelResponse) response.body();
        Context context = this.withdrawFragment.context;
        AIOApplication.dismissProgressDialog();
        int value = WithdrawFragment.defaultStatus;
        // Posted to the default EventBus so subscribers can reload wallet balance and bonus.
        EventBus.getDefault().post(new BusEvent("UPDATE_WALLET_BALANCE_AND_BONUS", "c4.b0"));
        // Subtracts locally without waiting for the server: a balance of 1500.0 and an amount of
        // 200 give 1300.0, shown as "1300.00" after the rupee sign; walletBalance must already be
        // non-null here or unboxing throws.
        this.withdrawFragment.walletBalance = Double.valueOf(this.withdrawFragment.walletBalance - this.withdrawFragment.amount);
        TextView winningAmountLabel = this.withdrawFragment.winningAmountLabel;
        String sb = this.withdrawFragment.context.getString(StringResourceIds.rupee_sign) +
                this.withdrawFragment.amountFormat.format(this.withdrawFragment.walletBalance);
        winningAmountLabel.setText(sb);
        int transactionId = bindingx != null && bindingx.getmCurrentBalanceData() != null
                ? bindingx.getmCurrentBalanceData().getMtxnId() : 0;
        WithdrawFragment withdrawFragment2 = this.withdrawFragment;
        String transactionIdStr = String.valueOf(transactionId);

        // Queues a server balance refresh after the local update above.
        withdrawFragment2.fetchRummyBalance();
        int amountValue = withdrawFragment2.amount;

        // The status panel shows the requested integer amount, the transaction id (0 if absent)
        // and the local time this response was handled, not a server timestamp.
        withdrawFragment2.statusLayout.setVisibility(View.VISIBLE);
        withdrawFragment2.amountText.setText("R$" + amountValue);
        withdrawFragment2.txnIdLabel.setText(withdrawFragment2.getString(StringResourceIds.transaction_id));
        withdrawFragment2.txnIdText.setText(transactionIdStr);
        withdrawFragment2.txnTimeLabel.setText(StringResourceIds.transaction_time);
        // Day-month-year with 24-hour time, in the device's default locale.
        withdrawFragment2.txnTimeText.setText(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date()));
        EventTracker.trackWithdrawal(this.withdrawFragment.context, this.withdrawFragment.amount);
        String string = "";
        // Uses the last KYC entry of the profile, or an empty string when the profile or its list
        // is missing or empty.
        if (!(this.withdrawFragment.profileDetails == null || this.withdrawFragment.profileDetails.getmKycs() == null
                || this.withdrawFragment.profileDetails.getmKycs().isEmpty())) {
            string = this.withdrawFragment.profileDetails.getmKycs().get(this.withdrawFragment.profileDetails.getmKycs().size() - 1);
        }
        // Same transaction id fallback as above: 0 without balance data.
        AnalyticsEvents.trackKycWithdrawal(this.withdrawFragment.context, string, this.withdrawFragment.amount, "success", String.valueOf(this.withdrawFragment.selectedBankId), bindingx != null
                && bindingx.getmCurrentBalanceData() != null
                ? bindingx.getmCurrentBalanceData().getMtxnId() : 0);
        // Cleared so the input is ready for the next request.
        this.withdrawFragment.amountInput.setText("");
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        Context context = this.withdrawFragment.context;
        AIOApplication.dismissProgressDialog();
        WithdrawFragment fragment = this.withdrawFragment;
        fragment.submitButton.setEnabled(true);
        // Same last-KYC lookup as in onSuccess, written with a size check.
        String string = "";
        if (!(this.withdrawFragment.profileDetails == null || this.withdrawFragment.profileDetails.getmKycs() == null
                || this.withdrawFragment.profileDetails.getmKycs().size() <= 0)) {
            string = this.withdrawFragment.profileDetails.getmKycs().get(this.withdrawFragment.profileDetails.getmKycs().size() - 1);
        }
        // A transport failure carries no server data, so this event always reports transaction id
        // 0 with status "failure".
        AnalyticsEvents.trackKycWithdrawal(this.withdrawFragment.context, string, this.withdrawFragment.amount, "failure", String.valueOf(this.withdrawFragment.selectedBankId), 0);
    }

}
