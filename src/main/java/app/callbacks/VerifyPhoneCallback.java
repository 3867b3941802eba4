/*
 * Handles two phone verification calls of VerifyPhoneActivity, chosen by mode. Mode 0 follows the
 * request for a code: on success it hides loading, starts the resend countdown, logs a
 * "start_registration" analytics event with the phone number and shows a code-sent toast. Any
 * other mode follows code verification: the returned token goes into a signup request with the
 * promo code, a random code, fingerprint and ad ids and any stored UTM parameters, whose response
 * is handed to MultiRoleCallback. Failures show a server-not-responding message on this screen.
 * Error responses send the user back to sign-up or sign-in with a message, except a wrong code in
 * the second mode, which stays here.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.rendanix.games.SignInActivity;
import com.rendanix.games.SignUpActivity;
import com.rendanix.games.VerifyPhoneActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.JoshRegisterRequestData;
import com.rendanix.games.model.VerifySASOtpResponse;
import com.rendanix.games.util.AIOApplication;
import com.google.android.gms.internal.measurement.MultiRoleCallback;

import app.errors.ErrorResponseParser;

import java.util.HashMap;
import java.util.Iterator;

import app.network.ApiCallback;

import app.repository.ApiRepository;

import retrofit2.Call;
import retrofit2.Response;

public final class VerifyPhoneCallback extends ApiCallback {
   public final int mode;

   public final VerifyPhoneActivity activity;

   @Override
   public void onSuccessResponse(Response response) {
      switch (this.mode) {
         case 0:
            // The context is read before dismissLoading and is also used for the toast.
            VerifyPhoneActivity context = this.activity.activity;
            this.activity.dismissLoading();
            VerifyPhoneActivity.startResendCountdown(this.activity);
            VerifyPhoneActivity currentContext = this.activity.activity;
            String phoneNo = this.activity.phoneNumber;
            AIOApplication app = AIOApplication.instance;
            Bundle bundle = new Bundle();
            // The phone number goes into the event's bundle under "start_registration_mobileno".
            bundle.putString("start_registration_mobileno", phoneNo);
            AIOApplication.logAnalyticsEvent(currentContext, "start_registration", bundle);
            AIOApplication.showToast(context, this.activity.getResources().getString(StringResourceIds.code_sent));
            break;
         default:
            // The token from the verification response is used both in the request data and by the
            // next callback.
            String token = ((VerifySASOtpResponse) response.body()).getToken();
            // Without a connection no signup request is sent; loading is dismissed and the
            // no-internet error is shown instead.
            if (AIOApplication.isNetworkConnected(this.activity.activity)) {
               this.activity.showLoading(this.activity.getResources().getString(StringResourceIds.logging_in_progress));
               ApiRepository repository = this.activity.apiRepository;
               String apiKey = this.activity.activity.getResources().getString(StringResourceIds.aoi_server_api_key);
               String promoCode = this.activity.promoCode;
               String randomCode = VerifyPhoneActivity.generateRandomCode();
               String requestId = AIOApplication.getFingerprintRequestId(this.activity.activity);
               String secondRequestId = AIOApplication.getSecondFingerprintRequestId(this.activity.activity);
               String adId = AIOApplication.getUniqueAdId(this.activity.activity);
               JoshRegisterRequestData requestData;
               // A promo code of only whitespace counts as none and null is sent; otherwise the
               // untrimmed code is sent.
               if (!promoCode.trim().equalsIgnoreCase("")) {
                  requestData = new JoshRegisterRequestData(token, "", "", true, promoCode, randomCode);
               } else {
                  requestData = new JoshRegisterRequestData(token, "", "", true, (String) null, randomCode);
               }
               // UTM data is attached only when paramMap exists; entries with a null key or value
               // are skipped, and a key equal to "stag" in any letter case also sets the stag
               // field from its value's toString.
               if (AIOApplication.paramMap != null) {
                  HashMap utmMap = new HashMap();
                  Iterator iterator = AIOApplication.paramMap.keySet().iterator();
                  while (iterator.hasNext()) {
                     String key = (String) iterator.next();
                     if (key != null && AIOApplication.paramMap.get(key) != null) {
                        utmMap.put(key, AIOApplication.paramMap.get(key));
                        if (key.equalsIgnoreCase("stag")) {
                           requestData.setStag(AIOApplication.paramMap.get(key).toString());
                        }
                     }
                  }
                  // Set whenever paramMap exists, even if every entry was skipped and the map is
                  // empty.
                  requestData.setUtm_data(utmMap);
               }
               // The signup response is handled by MultiRoleCallback, which receives the activity
               // and the token.
               repository.apiService.SASSignup(apiKey, requestId, secondRequestId, adId, requestData).enqueue(new MultiRoleCallback(this.activity, token, 13));
            } else {
               this.activity.dismissLoading();
               this.activity.errorMessage.setVisibility(View.VISIBLE);
               this.activity.errorMessage.setText(this.activity.getResources().getString(StringResourceIds.no_internet_err));
            }
            break;
      }
   }

   @Override
   public void onFailure(Call call, Throwable t) {
      // Both modes treat a failure the same way: loading dismissed, the message logged and tracked
      // as a login error, and the server-not-responding text shown on this screen.
      switch (this.mode) {
         case 0:
            VerifyPhoneActivity context = this.activity.activity;
            this.activity.dismissLoading();
            int defaultValue = VerifyPhoneActivity.DEFAULT_INT;
            Log.d("com.rendanix.games.VerifyPhoneActivity", "getRegisterLoginApiCall UnSuccessfull - " + t.getLocalizedMessage());
            AIOApplication.trackLoginError(context, t.getLocalizedMessage(), "");
            this.activity.errorMessage.setVisibility(View.VISIBLE);
            this.activity.errorMessage.setText(this.activity.getResources().getString(StringResourceIds.server_not_responding));
            break;
         default:
            context = this.activity.activity;
            this.activity.dismissLoading();
            defaultValue = VerifyPhoneActivity.DEFAULT_INT;
            Log.d("com.rendanix.games.VerifyPhoneActivity", "getRegisterLoginApiCall UnSuccessfull - " + t.getLocalizedMessage());
            AIOApplication.trackLoginError(context, t.getLocalizedMessage(), "");
            this.activity.errorMessage.setVisibility(View.VISIBLE);
            this.activity.errorMessage.setText(this.activity.getResources().getString(StringResourceIds.server_not_responding));
            break;
      }
   }

   @Override
   public void onErrorResponse(Response response) {
      switch (this.mode) {
         case 0:
            VerifyPhoneActivity context = this.activity.activity;
            this.activity.dismissLoading();
            AIOErrorResponse errorResponse = ErrorResponseParser.parse(response);
            String errorMessage;
            // The message comes from the parsed error body; when the body cannot be parsed,
            // server_not_responding is used instead.
            if (errorResponse != null) {
               errorMessage = errorResponse.getmMessage();
               errorResponse.getmErrorCode();
               int defaultValue = VerifyPhoneActivity.DEFAULT_INT;
               Log.d("com.rendanix.games.VerifyPhoneActivity", "getRegisterLoginApiCall UnSuccessfull - " + response.errorBody());
            } else {
               errorMessage = this.activity.getResources().getString(StringResourceIds.server_not_responding);
               String.valueOf(response.code());
            }
            int signUpDefault = SignUpActivity.INITIAL_MODE;
            Intent intent;
            // fromScreen is compared, ignoring case, to the full SignUpActivity class name; any
            // other value returns to SignInActivity.
            if (this.activity.fromScreen.equalsIgnoreCase("com.rendanix.games.SignUpActivity")) {
               intent = new Intent(context, SignUpActivity.class);
            } else {
               intent = new Intent(context, SignInActivity.class);
            }
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target screen in the
            // task, removing the activities above it and delivering this intent to it rather than
            // creating a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // A null or empty message falls back to invalid_ph_no_try_again, passed under
            // "showerror_key".
            intent.putExtra("showerror_key", errorMessage == null || errorMessage.isEmpty() ? this.activity.getResources().getString(StringResourceIds.invalid_ph_no_try_again) : errorMessage);
            AIOApplication.launchIntent(context, intent);
            break;
         default:
            context = this.activity.activity;
            this.activity.dismissLoading();
            errorResponse = ErrorResponseParser.parse(response);
            if (errorResponse != null) {
               errorMessage = errorResponse.getmMessage();
               errorResponse.getmErrorCode();
               int defaultValue = VerifyPhoneActivity.DEFAULT_INT;
               Log.d("com.rendanix.games.VerifyPhoneActivity", "getRegisterLoginApiCall UnSuccessfull - " + response.errorBody());
            } else {
               errorMessage = this.activity.getResources().getString(StringResourceIds.server_not_responding);
               String.valueOf(response.code());
            }
            // Only this exact server text, ignoring case, keeps the user here: it shows the
            // localized invalid-code message, disables the verify button and clears the verifying
            // flag. Any other message returns to the previous screen as in mode 0.
            if (errorMessage != null && errorMessage.equalsIgnoreCase("Invalid OTP, Try Again.")) {
               this.activity.errorMessage.setText(this.activity.getResources().getString(StringResourceIds.invalid_otp));
               this.activity.errorMessage.setVisibility(View.VISIBLE);
               this.activity.verifyButton.setEnabled(false);
               this.activity.verifyButton.setAlpha(0.5F);
               this.activity.verifying = false;
            } else {
               signUpDefault = SignUpActivity.INITIAL_MODE;
               if (this.activity.fromScreen.equalsIgnoreCase("com.rendanix.games.SignUpActivity")) {
                  intent = new Intent(context, SignUpActivity.class);
               } else {
                  intent = new Intent(context, SignInActivity.class);
               }
               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
               intent.putExtra("showerror_key", errorMessage == null || errorMessage.isEmpty() ? this.activity.getResources().getString(StringResourceIds.invalid_ph_no_try_again) : errorMessage);
               AIOApplication.launchIntent(context, intent);
            }
            break;
      }
   }

   public VerifyPhoneCallback(VerifyPhoneActivity activity, Context context, int mode) {
      super(context, 1);
      this.mode = mode;
      this.activity = activity;
   }
}
