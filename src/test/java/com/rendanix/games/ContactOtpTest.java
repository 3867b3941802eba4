/*
 * Drives e-mail verification end to end for a signed-in user. The lobby's sidebar opens the
 * profile screen. Typing an address and tapping verify makes the backend record a code in
 * otpByEmail, and the six-box code dialog appears. A wrong code is entered first so the error text
 * can be checked, then the recorded code closes the dialog. The test then checks three places: the
 * button label, the app's stored e-mail and the backend user's own record.
 */
package com.rendanix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import backend.BackendServer;
import com.rendanix.games.model.NavigationItemModel;
import com.rendanix.games.util.AIOApplication;

/** A new e-mail address is confirmed with the code sent to it and becomes the account's. */
@RunWith(RobolectricTestRunner.class)
public class ContactOtpTest {
    private static final String EMAIL = "new.player@mail.example";
    private AppHost host;
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Kept so the last assertion can read the e-mail the backend saved for this account.
        user = host.signedInUser("+5511987654321");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Puts one character of code into each of the six boxes in order and then taps verify; code
     * needs at least six characters or substring throws.
     */
    private static void enter(Dialog dialog, String code) {
        int[] fields = {ViewIds.otp1_et, ViewIds.otp2_et, ViewIds.otp3_et, ViewIds.otp4_et, ViewIds.otp5_et, ViewIds.otp6_et};
        for (int i = 0; i < 6; i++) {
            ((TextView) dialog.findViewById(fields[i])).setText(code.substring(i, i + 1));
        }
        dialog.findViewById(ViewIds.verify_otp_btn).performClick();
    }

    @Test
    public void newEmailIsVerifiedByItsCodeAndSaved() throws Exception {
        WDLobbyActivity lobby = (WDLobbyActivity) host.launch();
        // Tapping the profile entry starts a new activity; awaitStartedActivity returns its intent
        // and start launches it.
        lobby.onNavigationItemClick(new NavigationItemModel(0, lobby.getString(StringResourceIds.sidebar_my_profile)));
        EditProfileActivity profile = (EditProfileActivity) host.start(host.awaitStartedActivity(lobby));
        // Waits for the profile to load before the e-mail is typed and verified.
        AppHost.await(() -> profile.profile != null);

        profile.emailField.setText(EMAIL);
        profile.verifyButton.performClick();
        // The code exists only once the backend has handled the request, so the dialog is looked
        // up after this wait.
        AppHost.await(() -> host.backend.otpByEmail.containsKey(EMAIL));
        // Of all shown dialogs, takes the one containing the first code box.
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(ViewIds.otp1_et) != null).findFirst().get();
        // The wrong code entered next is 111111, or 222222 when the real code is 111111, so it can
        // never match.
        String code = host.backend.otpByEmail.get(EMAIL);

        // A wrong code is refused and the dialog says so.
        enter(dialog, code.equals("111111") ? "222222" : "111111");
        TextView error = dialog.findViewById(ViewIds.err_msg_tv);
        // The error text appears asynchronously, so its arrival is awaited before comparing.
        AppHost.await(() -> error.getText().length() > 0);
        assertEquals(profile.getString(StringResourceIds.invalid_otp), error.getText().toString());

        enter(dialog, code);
        // The dialog closes only after the server accepts the code.
        AppHost.await(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        assertEquals(profile.getString(StringResourceIds.verified), profile.verifyButton.getText().toString());
        assertEquals(EMAIL, AIOApplication.getEmail(profile));
        assertEquals(EMAIL, user.email);
    }
}
