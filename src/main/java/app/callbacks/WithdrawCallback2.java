/*
 * Retrofit callback for the withdrawal screen. The mode fixed at construction selects what a
 * response holds: 0 the withdrawal transactions, 1 the result of cancelling one, 2 the balance, 3
 * the linked payment methods, and any other value the profile details. Every result is written
 * into fields and views of the WithdrawCashActivity1 it holds. For modes 0, 1 and 3 a transport
 * failure is routed into handleFailure, so the screen ends the same way as after an error
 * response; other modes defer to ApiCallback.
 */
package app.callbacks;

import android.view.View;
import android.content.Context;

import com.rendanix.games.WithdrawCashActivity1;
import com.rendanix.games.model.AIOLinkPaymentMethodRequestData;
import com.rendanix.games.model.JoshAllWithdrawalTransactionsResponseData;
import com.rendanix.games.model.JoshFetchBalanceResponseData;
import com.rendanix.games.model.JoshProfileDetailsResponseData;
import com.rendanix.games.model.JoshWithdrawalTransactionsResponseData;
import com.rendanix.games.util.AIOApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

import app.network.ApiCallback;
import app.logging.AnalyticsEvents;

public final class WithdrawCallback2 extends ApiCallback {

    public final WithdrawCashActivity1 activity;
    public final int mode;

    public WithdrawCallback2(WithdrawCashActivity1 withdrawCashActivity1, Context context, int i) {
        super(context, 0);
        this.mode = i;
        this.activity = withdrawCashActivity1;
    }

    @Override // app.api.ApiCallback
    public final void handleFailure(Response response) {
        WithdrawCashActivity1 withdrawCashActivity1 = this.activity;
        // Error responses only settle the loading state. Modes 0 and 1 hide the shimmer; mode 3
        // shows the bank list in place of its shimmer and hides the select-bank label; mode 2 and
        // every mode above 3 change nothing.
        switch (this.mode) {
            case 0:
                withdrawCashActivity1.shimmerContainer.setVisibility(View.GONE);
                break;
            case 1:
                withdrawCashActivity1.shimmerContainer.setVisibility(View.GONE);
                break;
            case 2:
            default:
                break;
            case 3:
                withdrawCashActivity1.bankDetailsRecyclerView.setVisibility(View.VISIBLE);
                withdrawCashActivity1.selectBankTextView.setVisibility(View.GONE);
                withdrawCashActivity1.bankShimmerLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override // app.api.ApiCallback
    public final void handleSuccess(Response response) {
        int i = this.mode;
        int i2 = 0;
        WithdrawCashActivity1 withdrawCashActivity1 = this.activity;
        switch (i) {
            case 0:
                // The shimmer is hidden before the success check, so it also disappears on an
                // error response. setupWithdrawalList then runs either way, with the old list
                // contents if the response failed.
                withdrawCashActivity1.shimmerContainer.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // unusedList receives every transaction, and withdrawalRequests only those
                    // whose status equals INITIALIZED ignoring case. For example, statuses
                    // [INITIALIZED, SUCCESS, initialized] put entries one and three in
                    // withdrawalRequests.
                    ArrayList arrayList = withdrawCashActivity1.unusedList;
                    arrayList.clear();
                    ArrayList arrayList2 = withdrawCashActivity1.withdrawalRequests;
                    arrayList2.clear();
                    arrayList.addAll(((JoshWithdrawalTransactionsResponseData) response.body()).getmWithdrawalTxns());
                    while (i2 < arrayList.size()) {
                        if (((JoshAllWithdrawalTransactionsResponseData) arrayList.get(i2)).getmTxnStatus().equalsIgnoreCase("INITIALIZED")) {
                            arrayList2.add(arrayList.get(i2));
                        }
                        i2++;
                    }
                }
                WithdrawCashActivity1.setupWithdrawalList(withdrawCashActivity1);
                break;
            case 1:
                withdrawCashActivity1.shimmerContainer.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    WithdrawCashActivity1 withdrawCashActivity12 = withdrawCashActivity1.withdrawCashActivity;
                    // After a successful cancel, the event is tracked with cancelRequestIndex. The
                    // pending list is emptied both before and after loadWithdrawRequests returns,
                    // so setupWithdrawalList below sees it empty.
                    AnalyticsEvents.trackCancelledTransaction(withdrawCashActivity1.cancelRequestIndex, withdrawCashActivity12);
                    ArrayList arrayList3 = withdrawCashActivity1.withdrawalRequests;
                    arrayList3.clear();
                    withdrawCashActivity1.loadWithdrawRequests();
                    arrayList3.clear();
                    withdrawCashActivity1.withdrawRecyclerView.setVisibility(View.VISIBLE);
                    withdrawCashActivity1.loadRummyBalance();
                }
                WithdrawCashActivity1.setupWithdrawalList(withdrawCashActivity1);
                break;
            case 2:
                // The winnings label is shown even when the balance response is an error.
                withdrawCashActivity1.winningAmountLabel.setVisibility(View.VISIBLE);
                if (response.isSuccessful()) {
                    // Winning cash is rounded to two decimals before the threshold test: 9.996
                    // becomes 10.00 and passes, while 9.994 becomes 9.99 and is refused.
                    JoshFetchBalanceResponseData joshFetchBalanceResponseData = (JoshFetchBalanceResponseData) response.body();
                    // Fixed locale so the rounded text parses back as a number
                    withdrawCashActivity1.enteredAmount = Double.parseDouble(String.format(Locale.US, "%.2f", Float.valueOf(joshFetchBalanceResponseData.getmWinningCash())));
                    withdrawCashActivity1.winningAmountLabel.setText(withdrawCashActivity1.withdrawCashActivity.getString(StringResourceIds.rupee_sign) + withdrawCashActivity1.decimalFormat.format(withdrawCashActivity1.enteredAmount));
                    AIOApplication.setCurrentBalance(joshFetchBalanceResponseData.getmCurrentBalanceBonusSum(), withdrawCashActivity1.withdrawCashActivity);
                    String currentBalanceBonusSumAmount = joshFetchBalanceResponseData.getCurrentBalanceBonusSumAmount();
                    AIOApplication.setBalanceAmount(withdrawCashActivity1.withdrawCashActivity, currentBalanceBonusSumAmount);
                    AIOApplication.setBonusBalance(joshFetchBalanceResponseData.getmTotalBonus(), withdrawCashActivity1.withdrawCashActivity);
                    AIOApplication.setCashBalance(joshFetchBalanceResponseData.getmTotalCash(), withdrawCashActivity1.withdrawCashActivity);
                    // The label reads the balance back from AIOApplication after storing it, so it
                    // shows the stored combined amount.
                    withdrawCashActivity1.cashValue.setText("" + AIOApplication.getBalanceAmount(withdrawCashActivity1.withdrawCashActivity));
                    // Below 10.0, the error is shown and both the proceed button and the amount
                    // field are disabled. Otherwise only the amount field is enabled, and the
                    // proceed button keeps whatever state other code gave it.
                    if (withdrawCashActivity1.enteredAmount < 10.0d) {
                        withdrawCashActivity1.errorTextView.setVisibility(View.VISIBLE);
                        withdrawCashActivity1.errorTextView.setText(withdrawCashActivity1.getResources().getString(StringResourceIds.you_donot_have_enough_funds_to_withdraw));
                        withdrawCashActivity1.proceedButton.setEnabled(false);
                        withdrawCashActivity1.amountEditText.setEnabled(false);
                        break;
                    } else {
                        withdrawCashActivity1.amountEditText.setEnabled(true);
                        break;
                    }
                }
                break;
            case 3:
                // The loading state is cleared and the list shown before the body is checked. An
                // empty or null body therefore leaves the list visible with no new adapter and
                // bankList unchanged.
                withdrawCashActivity1.bankDetailsRecyclerView.setVisibility(View.VISIBLE);
                withdrawCashActivity1.selectBankTextView.setVisibility(View.VISIBLE);
                withdrawCashActivity1.bankShimmerLayout.setVisibility(View.GONE);
                if (response.body() != null && ((List) response.body()).size() > 0) {
                    withdrawCashActivity1.bankList = (List) response.body();
                    List<AIOLinkPaymentMethodRequestData> list = withdrawCashActivity1.bankList;
                    if (list != null) {
                        // The methods are copied into a fresh list for MultiTypeAdapter, shown in
                        // a vertical list; the adapter receives no fragment (null).
                        ArrayList arrayList4 = new ArrayList();
                        while (i2 < withdrawCashActivity1.bankList.size()) {
                            arrayList4.add((AIOLinkPaymentMethodRequestData) withdrawCashActivity1.bankList.get(i2));
                            i2++;
                        }
                        withdrawCashActivity1.bankDetailsRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(withdrawCashActivity1, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false));
                        withdrawCashActivity1.bankDetailsRecyclerView.setAdapter(new app.adapter.MultiTypeAdapter(withdrawCashActivity1, arrayList4, (app.home.WithdrawFragment) null));
                        break;
                    }
                }
                break;
            default:
                // Any mode above 3 stores the body as the profile details, exactly as it arrives.
                withdrawCashActivity1.profileDetails = (JoshProfileDetailsResponseData) response.body();
                break;
        }
    }

    @Override // app.api.ApiCallback, retrofit2.Callback
    public final void onFailure(Call call, Throwable throwable) {
        switch (this.mode) {
            case 0:
            case 1:
            case 3:
                // handleFailure never reads its argument, so passing null is enough to reuse its
                // view updates.
                handleFailure(null);
                break;
            default:
                // Mode 2 and profile-details transport failures go to ApiCallback.
                super.onFailure(call, throwable);
                break;
        }
    }
}
