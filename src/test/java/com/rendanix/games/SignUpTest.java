package com.rendanix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import backend.BackendServer;
import com.rendanix.games.util.AIOApplication;

/** Sign-up, its promo code and password login on the sign-up screen. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * The number as the server stores it; the screen takes only its last ten digits,
     * PHONE.substring(3), without the +91 prefix.
     */
    static final String PHONE = "+919876543210";
    private AppHost host;
    private SignUpActivity signUp;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        signUp = (SignUpActivity) host.launch();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A link that opened the app before sign-up keeps its parameters for it; "%25" is a percent sign. */
    @Test
    public void installLinkParametersAreKeptForSignUp() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://games.example/open?utm_source=partner%25x&utm_campaign=a+b"));
        host.follow(host.start(link.setClass(signUp, SplashScreenActivity.class)));
        // paramMap is static app state read after the splash screen has handled the link; a plus
        // in the query becomes a space, so 'a+b' gives 'a b'.
        assertEquals("partner%x", AIOApplication.paramMap.get("utm_source"));
        assertEquals("a b", AIOApplication.paramMap.get("utm_campaign"));
    }

    @Test
    public void signUpWithPromoCodeLogsInAndOpensTheLobby() throws Exception {
        // The user is later looked up under the full PHONE, so the screen is expected to add +91
        // before sending.
        signUp.phoneNumberInput.setText(PHONE.substring(3));
        signUp.emailInput.setText("player@example");
        // player@example is expected not to pass as an e-mail address, so continue stays disabled
        // until .com is added.
        assertFalse(signUp.continueSignupButton.isEnabled());
        signUp.emailInput.setText("player@example.com");
        assertTrue(signUp.continueSignupButton.isEnabled());
        applyPromo("welcome100");
        assertEquals("Coupon is valid. You get a bonus of 100.0 with this promo code.", signUp.couponError.getText().toString());

        signUp.continueSignupButton.performClick();
        signUp.newPasswordInput.setText("secret12");
        signUp.confirmPasswordInput.setText("secret12");
        signUp.changePasswordButton.performClick();

        Intent next = host.awaitStartedActivity(signUp);
        // The account exists only if the server accepted the sign-up; its e-mail comes from the
        // request's emailId field.
        BackendServer.User user = host.backend.usersByPhone.get(PHONE);
        assertEquals("player@example.com", user.email);
        assertEquals(user.token, AIOApplication.getAuthToken(signUp));
        Activity lobby = host.start(next);
        assertTrue(lobby.getClass().getName(), lobby instanceof WDLobbyActivity);
    }

    @Test
    public void unknownPromoCodeShowsTheServersError() throws Exception {
        applyPromo("NOPE");
        assertEquals("Invalid coupon Promo code NOPE does not exist", signUp.couponError.getText().toString());
        assertFalse(signUp.isCouponApplied);
    }

    @Test
    public void takenPhoneNumberShowsTheServersError() throws Exception {
        addUser();
        signUp.phoneNumberInput.setText(PHONE.substring(3));
        signUp.emailInput.setText("other@example.com");
        signUp.continueSignupButton.performClick();
        signUp.newPasswordInput.setText("secret12");
        signUp.confirmPasswordInput.setText("secret12");
        signUp.changePasswordButton.performClick();

        assertShows(signUp.loginErrorText, "An account with this phone number already exists");
        // The sign-up popup is expected to stay open after the refusal.
        assertEquals(View.VISIBLE, signUp.signupPopupView.getVisibility());
    }

    @Test
    public void passwordLoginSendsTheDeviceIdsAndOpensTheLobby() throws Exception {
        BackendServer.User user = addUser();
        String deviceId = logIn("secret12");

        Intent next = host.awaitStartedActivity(signUp);
        assertEquals(user.token, AIOApplication.getAuthToken(signUp));
        Activity lobby = host.start(next);
        assertTrue(lobby.getClass().getName(), lobby instanceof WDLobbyActivity);
        assertEquals(deviceId, user.deviceIds[1]);
        assertNotNull(user.deviceIds[2]);
    }

    @Test
    public void wrongPasswordShowsTheServersError() throws Exception {
        addUser();
        logIn("wrong-one");
        assertShows(signUp.loginErrorText, "Invalid phone number or password");
    }

    /**
     * A user with id 1 and password secret12 but no token or e-mail; logging in gives it a token
     * through newToken.
     */
    private BackendServer.User addUser() {
        BackendServer.User user = new BackendServer.User();
        user.id = 1;
        user.phone = PHONE;
        user.username = "player1";
        user.password = "secret12";
        host.backend.usersByPhone.put(PHONE, user);
        return user;
    }

    /** Log-in mode (from sign-up: "log in", then "login with password"), phone, password, continue. */
    private String logIn(String password) throws InterruptedException {
        signUp.switchModeText.performClick();
        signUp.loginWithPasswordButton.performClick();
        signUp.phoneNumberInput.setText(PHONE.substring(3));
        signUp.loginPasswordInput.setText(password);
        // A filled phone and password are expected to be enough to enable continue.
        assertTrue(signUp.continueLoginButton.isEnabled());
        // The device request id arrives after the screen opens (features, then requests/create).
        AppHost.await(() -> !"false".equals(AIOApplication.getSecondFingerprintRequestId(signUp)));
        String deviceId = AIOApplication.getSecondFingerprintRequestId(signUp);
        assertNotEquals("false", deviceId);
        signUp.continueLoginButton.performClick();
        return deviceId;
    }

    private void applyPromo(String code) throws InterruptedException {
        signUp.promoCodeInput.setText(code);
        signUp.applyCouponButton.performClick();
        // The coupon message is expected to become visible once the server has answered, for a
        // valid code and an invalid one alike.
        AppHost.await(() -> signUp.couponError.getVisibility() == View.VISIBLE);
    }

    /**
     * Waits for the view to appear before reading it, since the error text is set only after the
     * server answers.
     */
    private static void assertShows(TextView view, String text) throws InterruptedException {
        AppHost.await(() -> view.getVisibility() == View.VISIBLE);
        assertEquals(text, view.getText().toString());
    }
}
