/*
 * Receives the outcomes of a phone-number verification and drives the phone verification screen
 * from them. c logs a continue_registration analytics event with the phone number, then passes the
 * credential to the activity's verifyCredential. b stores the verification id and resend token on
 * the activity, starts the resend countdown, logs start_registration and shows a code-sent toast.
 * d dismisses loading and sends the user back to the sign-up or sign-in screen with an error
 * message. a only logs a time-out line.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.rendanix.games.SignInActivity;
import com.rendanix.games.SignUpActivity;
import com.rendanix.games.VerifyPhoneActivity;
import com.rendanix.games.util.AIOApplication;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;

public final class PhoneVerificationCallback extends ub.o_2 {
    public final VerifyPhoneActivity activity;

    public PhoneVerificationCallback(VerifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(ub.l_2 credential) {
        Log.d("com.rendanix.games.VerifyPhoneActivity", "onVerificationCompleted:" + credential);
        Bundle bundle = new Bundle();
        bundle.putString("continue_registration_mobileno", activity.phoneNumber);
        AIOApplication.logAnalyticsEvent(activity.activity, "continue_registration", bundle);

        activity.verifyCredential(credential);
    }

    @Override
    public void d(FirebaseException e) {
        Log.d("com.rendanix.games.VerifyPhoneActivity", "onVerificationFailed", e);

        // Loading is dismissed before the branch so the dialog is gone whichever screen is
        // launched.
        activity.dismissLoading();

        // The exception's own message wins. Each branch's fallback text is used only when the
        // exception is null, or its message is null or empty.
        String msg = "";
        if (e != null && e.getMessage() != null) {
            msg = e.getMessage();
        }
        // The branches differ only in fallback text. Too-many-requests falls back to the quota
        // message and network errors to a fixed connection message. Invalid credentials, other
        // auth errors and anything else all fall back to the invalid-number string.
        if (e instanceof FirebaseAuthInvalidCredentialsException) {

            // fromScreen must be non-null because equalsIgnoreCase is called on it. Only the exact
            // sign-up class name, ignoring case, returns to SignUpActivity; any other value
            // returns to SignInActivity.
            String fromScreen = activity.fromScreen;
            Intent iin = null;
            if (fromScreen.equalsIgnoreCase("com.rendanix.games.SignUpActivity")) {
                iin = new Intent(activity.activity, SignUpActivity.class);
            } else {
                iin = new Intent(activity.activity, SignInActivity.class);
            }
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target that is already
            // in the task, finishing the screens above it. That instance then gets the intent
            // through onNewIntent instead of a new instance being created.
            iin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            if (msg.isEmpty()) {
                msg = activity.getResources().getString(StringResourceIds.invalid_ph_no_try_again);
            }
            // The message is carried under the extra key showerror_key, the same key used in every
            // branch.
            iin.putExtra("showerror_key", msg);
            AIOApplication.launchActivity(activity.activity, iin);

        } else if (e instanceof FirebaseTooManyRequestsException) {
            // The target is chosen exactly as in the branch above.
            String fromScreen = activity.fromScreen;
            Intent iin = null;
            if (fromScreen.equalsIgnoreCase("com.rendanix.games.SignUpActivity")) {
                iin = new Intent(activity.activity, SignUpActivity.class);
            } else {
                iin = new Intent(activity.activity, SignInActivity.class);
            }


            iin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            if (msg.isEmpty()) {
                msg = activity.getResources().getString(StringResourceIds.quota_exceeded);
            }
            iin.putExtra("showerror_key", msg);
            AIOApplication.launchActivity(activity.activity, iin);

        } else if (e instanceof FirebaseAuthException) {
            String fromScreen = activity.fromScreen;
            Intent iin = null;
            if (fromScreen.equalsIgnoreCase("com.rendanix.games.SignUpActivity")) {
                iin = new Intent(activity.activity, SignUpActivity.class);
            } else {
                iin = new Intent(activity.activity, SignInActivity.class);
            }

            iin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            if (msg.isEmpty()) {
                msg = activity.getResources().getString(StringResourceIds.invalid_ph_no_try_again);
            }
            iin.putExtra("showerror_key", msg);
            AIOApplication.launchActivity(activity.activity, iin);

        } else if (e instanceof FirebaseNetworkException) {
            // The network branch is the only one whose fallback is a fixed literal rather than a
            // string resource.
            String fromScreen = activity.fromScreen;
            Intent iin = null;
            if (fromScreen.equalsIgnoreCase("com.rendanix.games.SignUpActivity")) {
                iin = new Intent(activity.activity, SignUpActivity.class);
            } else {
                iin = new Intent(activity.activity, SignInActivity.class);
            }

            iin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            if (msg.isEmpty()) {
                msg = "Check your internet connection.!";
            }

            iin.putExtra("showerror_key", msg);

            AIOApplication.launchActivity(activity.activity, iin);

        } else {
            String fromScreen = activity.fromScreen;
            Intent iin = null;
            if (fromScreen.equalsIgnoreCase("com.rendanix.games.SignUpActivity")) {
                iin = new Intent(activity.activity, SignUpActivity.class);
            } else {
                iin = new Intent(activity.activity, SignInActivity.class);
            }
            iin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            if (msg.isEmpty()) {
                msg = activity.getResources().getString(StringResourceIds.invalid_ph_no_try_again);
            }
            iin.putExtra("showerror_key", msg);
            AIOApplication.launchActivity(activity.activity, iin);

        }
    }


    @Override
    public void b(String verificationId,
                  ub.n_2 token) {
        Log.d("com.rendanix.games.VerifyPhoneActivity", "onCodeSent:" + verificationId);

        activity.dismissLoading();

        // Both values are stored on the activity before the countdown starts and before the toast
        // is shown.
        this.activity.verificationId = verificationId;
        this.activity.resendToken = token;
        VerifyPhoneActivity.startResendCountdown(this.activity);

        // The start_registration event carries the phone number under its own key, separate from
        // the continue_registration event sent by c.
        Bundle bundle = new Bundle();
        bundle.putString("start_registration_mobileno", this.activity.phoneNumber);
        AIOApplication.logAnalyticsEvent(this.activity.activity, "start_registration", bundle);
        AIOApplication.showToast(this.activity.activity, this.activity.getResources().getString(StringResourceIds.code_sent));
    }


    @Override
    public void a(String s) {
        x8.a_2 logger = ub.o_2.a;
        Log.i(logger.a, logger.d("Sms auto retrieval timed-out.", new Object[0]));
    }
}
