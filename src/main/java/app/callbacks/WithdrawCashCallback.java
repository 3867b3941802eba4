/*
 * Handles replies to the withdraw screen's requests, with each instance fixed to one request kind
 * by its mode, and writes the results into fields of WithdrawCashActivity before asking it to
 * refresh its views. Mode 0 derives phone verification from a list, mode 1 loads balances, and
 * mode 2 loads profile details. Any other mode reads a bank id from a raw JSON body and then
 * enqueues the actual withdraw request with a WithdrawCallback. Network failures in mode 1 only
 * hide the loader and otherwise go to ApiCallback. Error responses change the screen only in modes
 * 1 and 3.
 */
package app.callbacks;

import android.content.Context;

import com.rendanix.games.WithdrawCashActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.JoshFetchBalanceResponseData;
import com.rendanix.games.model.JoshProfileDetailsResponseData;
import com.rendanix.games.model.VerifiedPhoneData;
import com.rendanix.games.util.AIOApplication;
import app.errors.ErrorResponseParser;
import app.network.ApiCallback;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public final class WithdrawCashCallback extends ApiCallback {
    // Selects which withdraw-screen request this callback handles.
    public final int mode;
    public final WithdrawCashActivity activity;

    public WithdrawCashCallback(WithdrawCashActivity activity2, Context context, int i) {
        // The second argument to the base constructor is 0 here whatever the mode.
        super(context, 0);
        mode = i;
        activity = activity2;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // In mode 1 a network failure just hides the balance loader; every other mode uses the
        // base class's failure handling.
        switch (mode) {
            case 1:
                activity.hideLoader();
                return;
            default:
                super.onFailure(call, th);
        }
    }

    @Override
    public final void handleError(Response response) {
        int i = mode;
        WithdrawCashActivity withdrawCashActivity = activity;
        switch (i) {
            case 1:
                withdrawCashActivity.hideLoader();
                return;
            case 3:
                AIOApplication.dismissProgressDialog();
                // Message priority is mMessage, then mErrorString, then mError, then "Unknown
                // Error"; for example, an error body with both mError and mMessage set shows
                // mMessage.
                String str = "Unknown Error";
                if (response.errorBody() != null) {
                    AIOErrorResponse errorResponse = ErrorResponseParser.parse(response);
                    if (errorResponse != null && errorResponse.getmError() != null) {
                        str = errorResponse.getmError();
                    }
                    if (errorResponse != null && errorResponse.getmMessage() != null) {
                        str = errorResponse.getmMessage();
                    } else if (!(errorResponse == null || errorResponse.getmErrorString() == null)) {
                        str = errorResponse.getmErrorString();
                    }
                }
                AIOApplication.showToast(withdrawCashActivity.thisActivity, str);
                return;
            // Error responses in modes 0, 2 and any mode above 3 produce no visible change.
            default:
        }
    }

    @Override
    public final void handleResponse(Response response) {
        int i = mode;
        WithdrawCashActivity withdrawCashActivity = activity;
        switch (i) {
            case 0:
                // The flag is reset first, so an empty list or a failed response leaves it false,
                // and the views are refreshed either way.
                withdrawCashActivity.isPhoneVerified = false;
                if (response.isSuccessful() && response.body() != null) {
                    Iterator iterator = ((List) response.body()).iterator();
                    while (iterator.hasNext()) {
                        if (((VerifiedPhoneData) iterator.next()).isVerified()) {
                            withdrawCashActivity.isPhoneVerified = true;
                            break;
                        }
                    }
                }
                withdrawCashActivity.updateVerificationViews();
                return;
            case 1:
                if (response.isSuccessful()) {
                    withdrawCashActivity.hideLoader();
                    JoshFetchBalanceResponseData data = (JoshFetchBalanceResponseData) response.body();
                    // Formatting with Locale.US keeps '.' as the decimal separator that
                    // parseDouble needs; 99.999f becomes "100.00" and then 100.0.
                    withdrawCashActivity.winningCash = Double.parseDouble(String.format(Locale.US, "%.2f", Float.valueOf(data.getmWinningCash())));
                    withdrawCashActivity.winningCashText.setText(withdrawCashActivity.thisActivity.getString(StringResourceIds.rupee_sign) + withdrawCashActivity.amountFormat.format(withdrawCashActivity.winningCash));
                    AIOApplication.setCurrentBalance(data.getmCurrentBalanceBonusSum(), withdrawCashActivity.thisActivity);
                    String currentBalanceBonusSumAmount = data.getCurrentBalanceBonusSumAmount();
                    AIOApplication.setBalanceAmount(withdrawCashActivity.thisActivity, currentBalanceBonusSumAmount);
                    AIOApplication.setBonusBalance(data.getmTotalBonus(), withdrawCashActivity.thisActivity);
                    AIOApplication.setCashBalance(data.getmTotalCash(), withdrawCashActivity.thisActivity);
                    // The label shows the amount read back through getBalanceAmount, not the value
                    // taken directly from the response.
                    withdrawCashActivity.balanceText.setText("" + AIOApplication.getBalanceAmount(withdrawCashActivity.thisActivity));
                }
                return;
            case 2: {
                JoshProfileDetailsResponseData profileDetails = (JoshProfileDetailsResponseData) response.body();
                // The profile is stored even when null, but email verification and the views
                // update only when it is present.
                withdrawCashActivity.profileDetails = profileDetails;
                if (profileDetails != null) {
                    withdrawCashActivity.isEmailVerified = profileDetails.isEmailVerified();
                    withdrawCashActivity.updateVerificationViews();
                }
                return;
            }
            default:
                // Mode 3 and any other unlisted mode end up here, dismissing the progress dialog
                // before the body is read.
                AIOApplication.dismissProgressDialog();
                if (response.isSuccessful()) {
                    try {
                        String body = ((ResponseBody) response.body()).string();
                        // The bank id is kept on the activity and sent with the withdraw amount,
                        // the API key resource and the login auth token. A body without an integer
                        // bankId throws, so nothing is enqueued.
                        int bankId = withdrawCashActivity.bankId = new JSONObject(body).getInt("bankId");
                        String apiKey = withdrawCashActivity.thisActivity.getResources().getString(StringResourceIds.aoi_server_api_key);
                        String authToken = AIOApplication.getLoginAuthToken(withdrawCashActivity.thisActivity);
                        AIOApplication.createRaiseWithdrawCall(withdrawCashActivity.withdrawAmount, apiKey, bankId, authToken).enqueue(new WithdrawCallback(withdrawCashActivity, withdrawCashActivity.thisActivity));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
        }
    }
}
