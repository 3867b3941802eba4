/*
 * Click handler for the OTP dialog, with the action chosen by mode. Verifying joins the six input
 * fields into a number and posts it to the phone or e-mail verify endpoint, depending on the
 * dialog's contactType, with OtpRequestCallback receiving the reply. Resending and closing act on
 * the dialog directly.
 */
package app.startup;

import android.view.View;

import com.rendanix.games.ApiCalls.AIOServicesInterface;
import com.rendanix.games.model.VerifySasEmailOtpRequestData;
import com.rendanix.games.model.VerifySasOtpRequestData;
import com.rendanix.games.util.AIOApplication;

import network.RetrofitClient;
import app.callbacks.StringResourceIds;

// Mode 0: verify the entered code, mode 1: resend the code, otherwise: close the dialog.
public final class OtpClickListener implements View.OnClickListener {
    public final int mode;

    public final OtpVerifyDialog ctx;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                String otp = ctx.otpEdit1.getText().toString() + ctx.otpEdit2.getText().toString() + ctx.otpEdit3.getText().toString() + ctx.otpEdit4.getText().toString() + ctx.otpEdit5.getText().toString() + ctx.otpEdit6.getText().toString();
                // Fewer than six characters does nothing and shows no message.
                if (otp.length() >= 6) {
                    // parseInt drops leading zeros, so "012345" is sent as 12345.
                    final Integer otp2 = Integer.parseInt(otp);
                    if (!AIOApplication.isNetworkConnected(ctx.activity)) {
                        AIOApplication.dismissProgressDialog();
                        ctx.errorText.setVisibility(View.VISIBLE);
                        ctx.errorText.setText(ctx.activity.getResources().getString(StringResourceIds.no_internet_err));
                    } else {
                        AIOApplication.showProgressDialog(ctx.activity, ctx.activity.getResources().getString(StringResourceIds.verifying_otp));
                        String apiKey = ctx.activity.getResources().getString(StringResourceIds.aoi_server_api_key);
                        String authHeader = AIOApplication.getLoginAuthToken(ctx.activity);
                        AIOServicesInterface apiServices = RetrofitClient.getClient().create(AIOServicesInterface.class);
                        // contactType 2 verifies a phone code, with the reply handled in callback
                        // mode 1. Any other type verifies an e-mail code, handled in mode 2.
                        if (ctx.contactType == 2) {
                            apiServices.VerifySasOtp(apiKey, authHeader, new VerifySasOtpRequestData(ctx.contact, OtpVerifyDialog.getAppName(), otp2))
                                    .enqueue(new OtpRequestCallback(ctx, ctx.activity, 1));
                        } else {
                            apiServices.verifySasEmailOtp(apiKey, authHeader, new VerifySasEmailOtpRequestData(ctx.contact, OtpVerifyDialog.getAppName(), otp2))
                                    .enqueue(new OtpRequestCallback(ctx, ctx.activity, 2));
                        }
                    }
                }
                break;
            case 1:
                if (AIOApplication.isNetworkConnected(ctx.activity)) {
                    // On resend the code fields are cleared for the new code, a progress dialog is
                    // shown, and any earlier error line is hidden.
                    ctx.sendOtp();
                    ctx.resetOtpFields();
                    AIOApplication.showProgressDialog(ctx.activity, ctx.activity.getResources().getString(StringResourceIds.resending_otp));
                    ctx.errorText.setVisibility(View.GONE);
                } else {
                    ctx.errorText.setVisibility(View.VISIBLE);
                    ctx.errorText.setText(ctx.activity.getResources().getString(StringResourceIds.no_internet_err));
                }
                break;
            default:
                // Stops the countdown timer before closing, so it doesn't keep ticking against a
                // cancelled dialog.
                if (ctx.callback != null) {
                    ctx.callback.cancel();
                }
                ctx.dialog.cancel();
                break;
        }
    }

    public OtpClickListener(OtpVerifyDialog ctx, int mode) {
        this.mode = mode;
        this.ctx = ctx;
    }
}
