/*
 * Runs the OTP flows from the sign-up screen and from the older sign-in screen against the test
 * backend. The code comes from the backend's otpByPhone when sasEnabled is on, otherwise from
 * FirebaseAuth's sent codes. Each flow types the number, follows the started intent into
 * VerifyPhoneActivity, enters a wrong code made by otherCode and then the right one. It ends in
 * assertLobby, which checks the lobby intent and the stored auth token. PasswordTest also uses
 * enterCode and await.
 */
package com.rendanix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.function.Supplier;

import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import com.rendanix.games.util.AIOApplication;

/**
 * OTP login / sign-up from the sign-up screen, with a server-sent code and with phone auth; the
 * older phone sign-in screen; the first password after an OTP login from it.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpLoginTest {
    /**
     * Country code plus ten digits; substring(3) drops "+91", leaving the 9876543210 that is typed
     * into the phone fields.
     */
    static final String PHONE = "+919876543210";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void serverSentCodeLogsInAndAWrongOneIsRefused() {
        // With this flag on, the backend records the code in otpByPhone; with it off, phone auth
        // sends the code.
        host.backend.sasEnabled = true;
        VerifyPhoneActivity verify = openVerifyFromSignUp();
        // await returns the code once the backend has recorded one for the number.
        String code = await(() -> host.backend.otpByPhone.get(PHONE));

        // A wrong code yields the invalid-OTP error and leaves the screen ready for the right one.
        enterCode(verify, otherCode(code));
        assertEquals(verify.getString(StringResourceIds.invalid_otp), shownError(verify));

        enterCode(verify, code);
        assertLobby(host.awaitStartedActivity(verify), verify);
    }

    @Test
    public void phoneAuthCodeSignsUpAndAWrongOneIsRefused() {
        host.backend.sasEnabled = false;
        VerifyPhoneActivity verify = openVerifyFromSignUp();
        // The lookup waits until verificationId is set and a code has been sent to the number.
        String code = await(() -> verify.verificationId == null ? null : FirebaseAuth.sentCode(PHONE));

        enterCode(verify, otherCode(code));
        assertEquals(verify.getString(StringResourceIds.invalid_otp), shownError(verify));

        enterCode(verify, code);
        assertLobby(host.awaitStartedActivity(verify), verify);
    }

    @Test
    public void signInScreenHandsTheNumberToVerification() {
        SignInActivity signIn = startSignIn();
        signIn.phoneNumberField.setText(PHONE.substring(3));
        signIn.continueButton.performClick();
        // Without a chosen country code, the screen refuses to continue and shows a toast.
        assertEquals(signIn.getString(StringResourceIds.select_countrycode_errmsg), toastText());

        VerifyPhoneActivity verify = continueFromSignIn(signIn);
        // List item 0 gives +91, and the number reaches the verify screen without the prefix.
        assertEquals("+91", verify.countryCode);
        assertEquals(PHONE.substring(3), verify.phoneNumber);
        await(() -> verify.verificationId);

        // Back leaves the screen even while a code box has the focus.
        verify.otpDigit1.requestFocus();
        // Both key down and key up are dispatched, as a real back press sends them.
        verify.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        verify.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(verify.isFinishing());
    }

    @Test
    public void firstPasswordAfterAnOtpLoginWorksAtTheNextLogin() {
        SignInActivity signIn = startSignIn();
        signIn.phoneNumberField.setText(PHONE.substring(3));
        VerifyPhoneActivity verify = continueFromSignIn(signIn);
        enterCode(verify, await(() -> verify.verificationId == null ? null : FirebaseAuth.sentCode(PHONE)));
        // After the OTP login the set-password panel appears; await keeps polling through null
        // until it is visible.
        await(() -> verify.setPasswordPopup.getVisibility() == View.VISIBLE ? true : null);
        // An account made by an OTP starts with the password that the app sends as the old one.
        String oldPassword = new StringBuilder(AIOApplication.getUsername(verify)).reverse().toString();

        verify.newPasswordInput.setText("newpass1");
        verify.confirmPasswordInput.setText("newpass1");
        verify.setupPasswordButton.performClick();
        assertLobby(host.awaitStartedActivity(verify), verify);

        // Back on sign-up, the password login is tried first with the old password, which must now
        // fail, then with the new one.
        SignUpActivity signUp = (SignUpActivity) host.start(new Intent(verify, SignUpActivity.class));
        signUp.switchModeText.performClick();
        signUp.loginWithPasswordButton.performClick();
        signUp.phoneNumberInput.setText(PHONE.substring(3));
        signUp.loginPasswordInput.setText(oldPassword);
        signUp.continueLoginButton.performClick();
        assertEquals("Invalid phone number or password", await(() -> signUp.loginErrorText.getVisibility() == View.VISIBLE ? signUp.loginErrorText.getText().toString() : null));
        signUp.loginPasswordInput.setText("newpass1");
        signUp.continueLoginButton.performClick();
        assertLobby(host.awaitStartedActivity(signUp), signUp);
    }

    /** Nothing in the app opens the older sign-in screen but its own error fallbacks: started as such. */
    private SignInActivity startSignIn() {
        // Started from the application context because no screen in these flows opens it.
        return (SignInActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
    }

    /** Picks India in the country-code dialog and continues. */
    private VerifyPhoneActivity continueFromSignIn(SignInActivity signIn) {
        signIn.countryCodeText.performClick();
        ListView countries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The click goes through the list, so the dialog's item listener runs as it would on a
        // tap.
        countries.performItemClick(countries.getAdapter().getView(0, null, countries), 0, 0);
        signIn.continueButton.performClick();
        // The sign-in screen starts verification, and host.start runs that intent.
        return (VerifyPhoneActivity) host.start(host.awaitStartedActivity(signIn));
    }

    private static String toastText() {
        // Toasts here use a custom view, so the text is read from its textView1.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(ViewIds.textView1)).getText().toString();
    }

    /** From the app's start: sign-up screen, "log in" (OTP mode), the phone number, continue. */
    private VerifyPhoneActivity openVerifyFromSignUp() {
        SignUpActivity signUp = (SignUpActivity) host.launch();
        signUp.switchModeText.performClick();
        signUp.phoneNumberInput.setText(PHONE.substring(3));
        // The button must already be enabled once the ten digits are typed.
        assertTrue(signUp.continueSignupButton.isEnabled());
        signUp.continueSignupButton.performClick();
        return (VerifyPhoneActivity) host.start(host.awaitStartedActivity(signUp));
    }

    private void assertLobby(Intent next, AIOActivity from) {
        assertNotNull(next);
        assertEquals(WDLobbyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(host.backend.usersByPhone.get(PHONE).token, AIOApplication.getAuthToken(from));
    }

    static void enterCode(VerifyPhoneActivity verify, String code) {
        // The code needs at least six characters; each box takes one, in order.
        verify.otpDigit1.setText(code.substring(0, 1));
        verify.otpDigit2.setText(code.substring(1, 2));
        verify.otpDigit3.setText(code.substring(2, 3));
        verify.otpDigit4.setText(code.substring(3, 4));
        verify.otpDigit5.setText(code.substring(4, 5));
        verify.otpDigit6.setText(code.substring(5, 6));
        // Six filled boxes must leave the verify button enabled.
        assertTrue(verify.verifyButton.isEnabled());
        verify.verifyButton.performClick();
    }

    /** The error text once the screen shows one. */
    static String shownError(VerifyPhoneActivity verify) {
        // Waits for the error to be both visible and non-empty, so an empty visible view does not
        // count as a result.
        return await(() -> verify.errorMessage.getVisibility() == View.VISIBLE && verify.errorMessage.length() > 0 ? verify.errorMessage.getText().toString() : null);
    }

    static String otherCode(String code) {
        // Adds one and wraps within six digits, keeping leading zeros: 123456 gives 123457 and
        // 999999 gives 000000, so the result never equals a six-digit input.
        return String.format(Locale.US, "%06d", (Integer.parseInt(code) + 1) % 1000000);
    }

    /** Lets the app run until the value shows (or 10 s pass). */
    static <T> T await(Supplier<T> value) {
        // The deadline is ten seconds of wall-clock time.
        long end = System.currentTimeMillis() + 10_000;
        // The supplier is called once before the loop and again after each pause; null means not
        // ready yet.
        for (T v = value.get(); System.currentTimeMillis() < end; v = value.get()) {
            // Any non-null value, false included, ends the wait, so callers return null to keep
            // waiting, as in the "? true : null" forms.
            if (v != null) {
                return v;
            }
            // Idling the main looper runs posted UI work, and the 20 ms sleep spaces out the
            // polls.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag rather than dropping it; polling goes on until the
                // deadline.
                Thread.currentThread().interrupt();
            }
        }
        // Reached once the deadline passes without a non-null value having been returned.
        throw new AssertionError("timed out");
    }
}
