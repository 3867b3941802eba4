/*
 * Tests forgot-password and change-password against one backend user, with phone +919876543210 and
 * password oldpass1, created in setUp before the sign-up screen is launched. Both flows set
 * newpass1 and then check it: the old password must be refused, and the new one accepted at login
 * or stored on the backend. Helpers fill the sign-up login fields and the change-password form.
 */
package com.rendanix.games;

import static com.rendanix.games.OtpLoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import backend.BackendServer;
import com.rendanix.games.util.AIOApplication;

/** Forgot password, and change password while logged in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    static final String PHONE = "+919876543210";
    private AppHost host;
    private SignUpActivity signUp;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Put straight into usersByPhone, so the account exists without going through a sign-up
        // flow.
        BackendServer.User user = new BackendServer.User();
        user.id = 1;
        user.phone = PHONE;
        user.username = "player1";
        user.password = "oldpass1";
        host.backend.usersByPhone.put(PHONE, user);
        // Both tests start from the sign-up screen that launch opens here.
        signUp = (SignUpActivity) host.launch();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void forgotPasswordSetsANewOneForTheNextLogin() {
        signUp.switchModeText.performClick();
        signUp.loginWithPasswordButton.performClick();
        // From the password login, the set-password link leads to the phone entry that starts the
        // reset.
        signUp.setPasswordLink.performClick();
        signUp.phoneNumberInput.setText(PHONE.substring(3));
        signUp.continueSignupButton.performClick();
        VerifyPhoneActivity verify = (VerifyPhoneActivity) host.start(host.awaitStartedActivity(signUp));
        OtpLoginTest.enterCode(verify, await(() -> host.backend.otpByPhone.get(PHONE)));

        // CLEAR_TOP | SINGLE_TOP: the system hands the intent to the sign-up screen below.
        signUp.onNewIntent(host.awaitStartedActivity(verify));
        assertEquals(View.VISIBLE, signUp.changePwdPopupView.getVisibility());
        signUp.newPasswordInput.setText("newpass1");
        signUp.confirmPasswordInput.setText("newpass1");
        signUp.changePasswordButton.performClick();
        // Waits for mode 2 before reading the toast, so the toast is not read too early.
        await(() -> signUp.currentMode == 2 ? true : null);
        assertEquals(signUp.getString(StringResourceIds.password_set_login_new_password), toastText());

        // The old password must now fail and the new one must reach the lobby.
        logIn("oldpass1");
        assertEquals("Invalid phone number or password", await(() -> signUp.loginErrorText.getVisibility() == View.VISIBLE ? signUp.loginErrorText.getText().toString() : null));
        logIn("newpass1");
        assertEquals(WDLobbyActivity.class.getName(), host.awaitStartedActivity(signUp).getComponent().getClassName());
    }

    @Test
    public void changePasswordChecksTheOldOneThenLogsOut() {
        signUp.switchModeText.performClick();
        signUp.loginWithPasswordButton.performClick();
        signUp.phoneNumberInput.setText(PHONE.substring(3));
        logIn("oldpass1");
        // The login must reach the lobby before the change screen is opened, so that it runs with
        // a session.
        host.awaitStartedActivity(signUp);
        // The lobby's drawer entry opens this screen.
        ChangePasswordActivity change = (ChangePasswordActivity) host.start(new Intent(signUp, ChangePasswordActivity.class));

        // Mismatched new passwords are refused on the screen at once, with no wait.
        fill(change, "oldpass1", "newpass1", "newpass2");
        assertEquals(change.getString(StringResourceIds.password_do_not_match), change.errorView.getText().toString());

        fill(change, "wrongpass", "newpass1", "newpass1");
        // A wrong old password is refused only after a round trip, so the test waits for a
        // non-empty error.
        assertEquals(change.getString(StringResourceIds.old_password_not_match), await(() -> change.errorView.getVisibility() == View.VISIBLE && change.errorView.length() > 0 ? change.errorView.getText().toString() : null));

        fill(change, "oldpass1", "newpass1", "newpass1");
        // Success sends the player back to sign-up and ends the session, and the backend now holds
        // newpass1.
        assertEquals(SignUpActivity.class.getName(), host.awaitStartedActivity(change).getComponent().getClassName());
        assertFalse(AIOApplication.isLoggedIn(change));
        assertEquals("newpass1", host.backend.usersByPhone.get(PHONE).password);
    }

    private void logIn(String password) {
        signUp.loginPasswordInput.setText(password);
        signUp.continueLoginButton.performClick();
    }

    private static void fill(ChangePasswordActivity change, String old, String next, String confirm) {
        // Cleared first so that the await above can tell a new error from the previous mismatch
        // text.
        change.errorView.setText("");
        change.oldPasswordField.setText(old);
        change.newPasswordField.setText(next);
        change.confirmPasswordField.setText(confirm);
        change.changeButton.performClick();
    }

    private static String toastText() {
        // The custom toast view keeps its text in textView1.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(ViewIds.textView1)).getText().toString();
    }
}
