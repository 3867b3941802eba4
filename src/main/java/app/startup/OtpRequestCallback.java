/*
 * Handles replies to the OTP requests of OtpVerifyDialog, with mode selecting the request. A sent
 * code starts a one-minute resend countdown. A verified code triggers a second request that writes
 * the contact to the profile; its reply goes to UpdateContactCallback, mode 0 for phone and 1 for
 * e-mail. A failed send closes the dialog with a toast, while verify errors are shown by the
 * dialog's own static helpers.
 */
package app.startup;

import android.view.View;
import android.app.Activity;

import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.JoshUpdateEmailRequest;
import com.rendanix.games.model.UpdatePhoneRequest;
import com.rendanix.games.model.VerifySASOtpResponse;
import com.rendanix.games.util.AIOApplication;

import app.network.ApiCallback;
import logging.Logger2;
import app.errors.ErrorResponseParser;
import app.repository.ApiRepository;

import retrofit2.Call;
import retrofit2.Response;

import app.callbacks.ActionCountDownTimer;
import app.callbacks.StringResourceIds;

// Mode 0: code sent, mode 1: phone code verified, otherwise: e-mail code verified.
public final class OtpRequestCallback extends ApiCallback {
    public final int mode;

    public final OtpVerifyDialog ctx;

    @Override
    public final void onSuccess(Response response) {
        switch (mode) {
            case 0:
                AIOApplication.dismissProgressDialog();
                ctx.timerText.setVisibility(View.VISIBLE);
                ctx.timerLabel.setVisibility(View.GONE);
                ctx.timerLabel.setClickable(false);
                // secondsLeft starts at 60 to match the timer: 60000 ms in 1000 ms ticks is 60
                // ticks.
                ctx.secondsLeft = 60;
                // Cancelling the old timer first keeps a resend from leaving two timers running on
                // the same dialog.
                if (ctx.callback != null) {
                    ctx.callback.cancel();
                }
                ctx.callback = new ActionCountDownTimer(ctx, 60000L, 1000L, 4);
                ctx.callback.start();
                AIOApplication.showToast(ctx.activity, ctx.activity.getResources().getString(StringResourceIds.code_sent));
                break;
            case 1:
                // The phone update needs the token from the verify reply. A missing body or token
                // goes to the server error display instead.
                if (response.body() != null && ((VerifySASOtpResponse) response.body()).getToken() != null) {
                    String sasToken = ((VerifySASOtpResponse) response.body()).getToken();
                    ApiRepository repos = ctx.repository;
                    String apiKey = ctx.activity.getResources().getString(StringResourceIds.aoi_server_api_key);
                    String authHeader = AIOApplication.getLoginAuthToken(ctx.activity);
                    UpdatePhoneRequest request = new UpdatePhoneRequest(sasToken);
                    repos.apiService.updateProfilePhone(apiKey, authHeader, request).enqueue(new UpdateContactCallback(ctx, ctx.activity, 0));
                } else {
                    OtpVerifyDialog.showServerError(ctx);
                }
                break;
            default:
                // The e-mail path doesn't read the verify reply; it updates the profile with the
                // contact the dialog holds.
                ApiRepository repos = ctx.repository;
                String apiKey = ctx.activity.getResources().getString(StringResourceIds.aoi_server_api_key);
                String auth = AIOApplication.getLoginAuthToken(ctx.activity);
                JoshUpdateEmailRequest request = new JoshUpdateEmailRequest(ctx.contact);
                repos.apiService.getUpdateEmailApi(apiKey, auth, request).enqueue(new UpdateContactCallback(ctx, ctx.activity, 1));
                break;
        }
    }

    @Override
    public final void onError(Response response) {
        switch (mode) {
            case 0:
                AIOApplication.dismissProgressDialog();
                AIOErrorResponse errorBody = ErrorResponseParser.parse(response);
                String message = null;
                if ((errorBody != null)) {
                    message = errorBody.getmMessage();
                    Logger2.log(OtpVerifyDialog.class.getName(), "sendotp UnSuccessful - " + response.errorBody());
                } else {
                    // message ends up null or empty only when a parsed error body carried no
                    // message. In that case the contact-type specific invalid-input text is shown
                    // instead.
                    message = ctx.activity.getResources().getString(StringResourceIds.server_not_responding);
                }
                String errorMessage = ctx.activity.getResources().getString(ctx.contactType == 2 ? StringResourceIds.invalid_ph_no_try_again : StringResourceIds.invalid_email_try_again);
                AIOApplication.showToast(ctx.activity, !(message == null || message.isEmpty()) ? message : errorMessage);
                // A failed send ends the flow by closing the dialog.
                if (ctx.dialog != null) {
                    ctx.dialog.cancel();
                }
                break;
            case 1:
                // Both verify modes share the same error and failure handling.
                OtpVerifyDialog.showVerifyError(ctx, response);
                break;
            default:
                OtpVerifyDialog.showVerifyError(ctx, response);
                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0:
                // A network failure while sending keeps the dialog open and shows the error
                // inline, not as the toast used for an error reply.
                AIOApplication.dismissProgressDialog();
                ctx.errorText.setVisibility(View.VISIBLE);
                ctx.errorText.setText(ctx.activity.getResources().getString(StringResourceIds.server_not_responding));
                break;
            case 1:
                OtpVerifyDialog.showServerError(ctx);
                break;
            default:
                OtpVerifyDialog.showServerError(ctx);
                break;
        }
    }

    public OtpRequestCallback(OtpVerifyDialog ctx, Activity act, int mode) {
        super(act, 1);
        this.mode = mode;
        this.ctx = ctx;
    }
}
