/*
 * Handles Retrofit results for the add-bank screen, with the constructor's mode choosing the
 * behaviour. When handleResponse runs in mode 0, it dismisses the progress dialog and enqueues a
 * second call for linked payment methods, passing a new instance of this class in mode 1. Mode 1
 * then opens the deposit/withdraw screen and finishes the current one, but only when the returned
 * list is non-empty. Any other mode writes the returned winning cash into the amount text. Errors
 * in mode 0 show the server message as a toast, and mode 1 ignores network failures.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import com.rendanix.games.AddBankDetailsActivity;
import com.rendanix.games.DepositWithdrawFragmentActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.AIOLinkPaymentMethodRequestData;
import com.rendanix.games.model.JoshFetchBalanceResponseData;
import com.rendanix.games.util.AIOApplication;

import java.util.List;

import app.errors.ErrorResponseParser;
import app.network.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

public final class AddBankCallback extends ApiCallback {
    public final AddBankDetailsActivity activity;
    /**
     * Selects the branch in every override: 0 for the first call's result, 1 for the follow-up
     * linked-methods fetch, and anything else treats the body as balance data.
     */
    public final int mode;

    public AddBankCallback(AddBankDetailsActivity addBankDetailsActivity, Context context, int i) {
        super(context, 0);
        this.mode = i;
        this.activity = addBankDetailsActivity;
    }

    @Override
    public final void handleError(Response response) {
        switch (this.mode) {
            case 0:
                final AddBankDetailsActivity activity = this.activity.addBankDetailsActivity;
                AIOApplication.dismissProgressDialog();
                if (response.errorBody() != null) {
                    final AIOErrorResponse errorResponse = ErrorResponseParser.parse(response);
                    if ((errorResponse != null) && (errorResponse.getmError() != null)) {
                        errorResponse.getmError();
                    }
                    // getmMessage takes priority and getmErrorString is shown only when there is
                    // no message. Nothing is shown when the body parses to null or has neither
                    // value.
                    if ((errorResponse != null) && (errorResponse.getmMessage() != null)) {
                        AIOApplication.showToast(activity, errorResponse.getmMessage());
                    } else if ((errorResponse != null) && (errorResponse.getmErrorString() != null)) {
                        AIOApplication.showToast(activity, errorResponse.getmErrorString());
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void handleResponse(Response response) {
        switch (this.mode) {
            case 0:
                final AddBankDetailsActivity activityContext = this.activity.addBankDetailsActivity;
                AIOApplication.dismissProgressDialog();
                // Chains the follow-up request, built from the API key string resource and the
                // stored login token. Its result comes back to this class in mode 1, so the screen
                // change happens only after the second response.
                AIOApplication.createLinkedPaymentMethodsCall(this.activity.getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(this.activity.addBankDetailsActivity)).enqueue(new AddBankCallback(this.activity, this.activity.addBankDetailsActivity, 1));
                break;
            case 1:
                // A null body or an empty list leaves the user on this screen, and nothing is
                // shown.
                if ((response.body() != null) && ((List) response.body()).size() > 0) {
                    final AIOLinkPaymentMethodRequestData aioLinkPaymentMethodRequestData = (AIOLinkPaymentMethodRequestData) ((List) response.body()).get(0);
                    this.activity.startActivity(new Intent(this.activity.addBankDetailsActivity, DepositWithdrawFragmentActivity.class));
                    this.activity.finish();
                }
                break;
            default:
                if (response.isSuccessful()) {
                    // Example: a winning cash of 120.5 is shown as the rupee-sign string followed
                    // by "120.5", using Java's default float-to-string conversion.
                    final float floatValue = ((JoshFetchBalanceResponseData) response.body()).getmWinningCash();
                    this.activity.amountText.setText(this.activity.addBankDetailsActivity.getString(StringResourceIds.rupee_sign) + floatValue);
                    return;
                }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Mode 1 drops failures of the follow-up fetch without any message. Every other mode
        // defers to the base class handling.
        switch (this.mode) {
            case 1:
                return;
            default:
                super.onFailure(call, th);
        }
    }
}
