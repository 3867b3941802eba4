/*
 * Applies the replies to WithdrawFragment's requests to the fragment's fields and views, with mode
 * choosing how the body is read. A successful cancel starts a fresh balance request. The balance
 * reply enables or disables the amount field and the submit button against the minimum, the bank
 * reply fills the account list, and the profile reply toggles the email prompt. A failed bank
 * request only ends the list's loading state; other failures go to ApiCallback's handling.
 */
package app.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MultiTypeAdapter;
import app.callbacks.StringResourceIds;
import app.network.ApiCallback;

import com.rendanix.games.model.JoshFetchBalanceResponseData;
import com.rendanix.games.model.JoshProfileDetailsResponseData;
import com.rendanix.games.util.AIOApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Replies to WithdrawFragment's requests. Mode 0 is a cancelled withdrawal, 1 the balance, 2 the
 * linked bank accounts and 3 the profile.
 */
public final class WithdrawApiCallback extends ApiCallback {
    public final WithdrawFragment fragment;
    public final int mode;

    public WithdrawApiCallback(WithdrawFragment fragment, Context context, int mode) {
        super(context, 0);
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void handleSuccess(Response response) {
        WithdrawFragment fragment = this.fragment;
        // Any mode other than 0, 1 or 2 is handled as the profile reply.
        switch (mode) {
            case 0:
                // The cancelled amount goes back to the winnings, so the balance is read again.
                AIOApplication.dismissProgressDialog();
                fragment.fetchRummyBalance();
                return;
            case 1: {
                JoshFetchBalanceResponseData data = (JoshFetchBalanceResponseData) response.body();
                if (data == null) {
                    return;
                }
                // Rounded to two decimals with a '.' separator, so parseDouble reads it back
                // under any locale.
                fragment.walletBalance = Double.parseDouble(String.format(Locale.US, "%.2f", Float.valueOf(data.getmWinningCash())));
                fragment.winningAmountLabel.setVisibility(View.VISIBLE);
                fragment.winningAmountLabel.setText(fragment.context.getString(StringResourceIds.rupee_sign) + fragment.amountFormat.format(fragment.walletBalance));
                // The same reply also refreshes the balances that AIOApplication keeps for this
                // context.
                AIOApplication.setCurrentBalance(data.getmCurrentBalanceBonusSum(), fragment.context);
                AIOApplication.setBalanceAmount(fragment.context, data.getCurrentBalanceBonusSumAmount());
                AIOApplication.setBonusBalance(data.getmTotalBonus(), fragment.context);
                AIOApplication.setCashBalance(data.getmTotalCash(), fragment.context);
                // Below the minimum withdrawal of 10 nothing can be withdrawn.
                boolean enough = fragment.walletBalance >= 10.0d;
                if (!enough) {
                    fragment.errorText.setVisibility(View.VISIBLE);
                    fragment.errorText.setText(fragment.context.getString(StringResourceIds.you_donot_have_enough_funds_to_withdraw));
                }
                // Both controls follow the check in both directions, so a later reply of at least
                // 10 enables them again.
                fragment.amountInput.setEnabled(enough);
                fragment.submitButton.setEnabled(enough);
                return;
            }
            case 2: {
                // The shimmer gives way to the list before the body is checked, so loading ends
                // even when there are no accounts.
                fragment.bankShimmer.setVisibility(View.GONE);
                fragment.bankRecycler.setVisibility(View.VISIBLE);
                fragment.selectBankText.setVisibility(View.VISIBLE);
                // A null or empty body leaves bankList null, and submit then asks to link an
                // account.
                List banks = (List) response.body();
                if (banks != null && banks.size() > 0) {
                    fragment.bankList = banks;
                    // The adapter gets its own ArrayList copy, so bankList and the adapter's rows
                    // are separate list objects.
                    fragment.accountAdapter = new MultiTypeAdapter(fragment.getActivity(), new ArrayList(banks), fragment);
                    fragment.bankRecycler.setLayoutManager(new LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false));
                    fragment.bankRecycler.setAdapter(fragment.accountAdapter);
                }
                return;
            }
            default: {
                JoshProfileDetailsResponseData profile = (JoshProfileDetailsResponseData) response.body();
                // profileDetails is overwritten even by a null body; in that case the prompt keeps
                // its earlier visibility.
                fragment.profileDetails = profile;
                // Withdrawals need a verified email; the prompt links to the profile screen.
                if (profile != null) {
                    fragment.emailPromptLayout.setVisibility(profile.isEmailVerified() ? View.GONE : View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final void handleFailure(Response response) {
        // For the bank request, a failure ends the shimmer and hides the select-bank label instead
        // of using the base class's handling.
        if (mode == 2) {
            fragment.bankShimmer.setVisibility(View.GONE);
            fragment.bankRecycler.setVisibility(View.VISIBLE);
            fragment.selectBankText.setVisibility(View.GONE);
            return;
        }
        super.handleFailure(response);
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        if (mode == 2) {
            // A network failure of the bank request takes the same path as an error reply, with no
            // response.
            handleFailure(null);
            return;
        }
        super.onFailure(call, throwable);
    }
}
