/*
 * Handles two different calls selected by kind: 0 is the sign-up phone check on SignUpActivity,
 * and any other value loads a terms page on UsesAndTerms. For kind 0, a success stores the SAS
 * flag in AIOApplication.isInitialized and opens VerifyPhoneActivity with the entered number,
 * while errors go to showLoginError. For other kinds the raw body is parsed as JSON and its HTML
 * page content is shown in termsText, while errors are written to errorMessage. Every path first
 * dismisses the loading indicator.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.rendanix.games.AIOActivity;
import com.rendanix.games.SignUpActivity;
import com.rendanix.games.UsesAndTerms;
import com.rendanix.games.VerifyPhoneActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.SasEnabledResponse;
import com.rendanix.games.util.AIOApplication;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import app.network.ApiCallback;
import app.errors.ErrorResponseParser;

public final class SignUpResponseCallback extends ApiCallback {
    public final int kind;
    /**
     * Must be a SignUpActivity for kind 0 and a UsesAndTerms for any other kind, since each branch
     * casts it.
     */
    public final AIOActivity activity;

    public SignUpResponseCallback(AIOActivity activity, Context c, int kind) {
        super(c, 1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<?> response) {
        switch (kind){
            case 0:
                SignUpActivity sua = (SignUpActivity) activity;
                SignUpActivity activityContext = sua.activityContext;
                sua.dismissLoading();
                // This branch requires a non-null SasEnabledResponse body, because it reads
                // getSasEnable directly.
                final SasEnabledResponse sasEnabledResponse = (SasEnabledResponse) response.body();
                AIOApplication.isInitialized = sasEnabledResponse.getSasEnable();
                Intent intent_otp = new Intent(sua.activityContext, VerifyPhoneActivity.class);
                Bundle extras_otp = new Bundle();
                // The picker gives the code without a plus sign, so one is prepended and
                // surrounding spaces trimmed; a selected code 91 is sent as +91.
                extras_otp.putString("countrycodekey", "+" + sua.countryCodePicker.getSelectedCountryCode().trim());
                extras_otp.putString("phonenokey", sua.phoneNumberInput.getText().toString().trim());
                // The promo code is always passed empty, and the source screen is named by its
                // class name string.
                extras_otp.putString("promocode_key", "");
                extras_otp.putString("fromscreen_key", "com.rendanix.games.SignUpActivity");
                // set_password is added only in reset mode; otherwise the key is absent rather
                // than false.
                if(sua.isResetMode){
                    extras_otp.putBoolean("set_password", true);
                }
                intent_otp.putExtras(extras_otp);
                AIOApplication.launchIntent(sua.activityContext, intent_otp);
                break;
            default:
                UsesAndTerms uat = (UsesAndTerms) activity;
                UsesAndTerms target = uat.activity;
                uat.dismissLoading();
                // termsText is made visible before parsing, so it shows even when the JSON below
                // fails.
                uat.termsText.setVisibility(View.VISIBLE);
                ResponseBody registerLoginApiResponse = (ResponseBody) response.body();
                try {
                    // string() reads the whole body once, and the JSON is expected to hold
                    // response.content.page_content.
                    JSONObject jo = new JSONObject(registerLoginApiResponse.string());
                    try {
                        JSONObject jsonObject = jo.getJSONObject("response").getJSONObject("content");
                        final String cmsPageContent = jsonObject.getString("page_content");
                        // From API 24 the text goes through Html.fromHtml with the legacy mode;
                        // older releases use the one-argument Html.fromHtml.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uat.termsText.setText(Html.fromHtml(cmsPageContent, Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            uat.termsText.setText(Html.fromHtml(cmsPageContent));
                        }
                        CharSequence pageContent = uat.termsText.getText();
                        // linkifyText runs only when the rendered text is exactly Contact Us,
                        // ignoring case.
                        if (pageContent.toString().equalsIgnoreCase("Contact Us")) {
                            UsesAndTerms.linkifyText(uat);
                        }

                    } catch (JSONException ignored) {
                        if(BooleanConstants.FALSE){
                            throw new RuntimeException(ignored);
                        }
                    }
                } catch (JSONException ignored) {
                    if(BooleanConstants.FALSE){
                        throw new RuntimeException(ignored);
                    }
                } catch (IOException ignored) {
                    if(BooleanConstants.FALSE){
                        throw new RuntimeException(ignored);
                    }
                }
                break;
        }
    }

    @Override
    public void onUnsuccessful(Response<?> response) {
        switch (kind){
            case 0:
                SignUpActivity sua = (SignUpActivity) activity;
                SignUpActivity activityContext = sua.activityContext;
                sua.dismissLoading();
                String msg;
                // With an error body present, the parsed getmMessage is shown; without one, the
                // fixed server_not_responding text is used.
                if (response.errorBody() != null) {
                    AIOErrorResponse error = ErrorResponseParser.parse(response);
                    msg = error.getmMessage();
                } else {
                    msg = sua.getResources().getString(StringResourceIds.server_not_responding);
                }
                sua.showLoginError(msg);
                break;
            default:
                UsesAndTerms uat = (UsesAndTerms) activity;
                UsesAndTerms target = uat.activity;
                uat.dismissLoading();
                String message;
                String errorCode;
                AIOErrorResponse error = ErrorResponseParser.parse(response);
                if (error != null) {
                    // This branch shows getmError, not the getmMessage used by the sign-up branch,
                    // and logs the raw error body.
                    message = (error.getmError());
                    errorCode = error.getmErrorCode();
                    Log.d("com.rendanix.games.UsesAndTerms", "getRegisterLoginApiCall UnSuccessfull - " + response.errorBody());
                } else {
                    // If the error body cannot be parsed, the message falls back to
                    // server_not_responding and errorCode to the HTTP status.
                    message = uat.getResources().getString(StringResourceIds.server_not_responding);
                    errorCode = String.valueOf(response.code());
                }

                uat.errorMessage.setVisibility(View.VISIBLE);
                uat.errorMessage.setText(message);
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind){
            case 0:
                SignUpActivity sua = (SignUpActivity) activity;
                SignUpActivity activityContext = sua.activityContext;
                sua.dismissLoading();
                // A transport failure shows server_not_responding on both screens: through
                // showLoginError for sign-up and through errorMessage for terms.
                sua.showLoginError(sua.getResources().getString(StringResourceIds.server_not_responding));
                break;
            default:
                UsesAndTerms uat = (UsesAndTerms) activity;
                UsesAndTerms target = uat.activity;
                uat.dismissLoading();
                uat.errorMessage.setVisibility(View.VISIBLE);
                uat.errorMessage.setText( uat.getResources().getString(StringResourceIds.server_not_responding));
                break;
        }
    }
}
