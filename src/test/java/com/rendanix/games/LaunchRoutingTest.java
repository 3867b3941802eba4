/*
 * Robolectric tests that each change one input to the launch and check where host.launch ends. The
 * inputs are the backend's reported version, a signed-in user, and network connectivity. Alongside
 * the final activity, they check the backend's side effects: install registrations and token
 * renewal.
 */
package com.rendanix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import com.rendanix.games.util.AIOApplication;

/** The launch routing from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // No user is signed in unless a test calls signedInUser.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void freshInstallRegistersAndEndsOnSignUp() {
        Activity last = host.launch();

        assertTrue(last.getClass().getName(), last instanceof SignUpActivity);
        // A fresh install registers itself exactly once with the backend.
        assertEquals(1, host.backend.installs.size());
        assertNotNull(last.findViewById(app.callbacks.ViewIds.edt_phoneno));
    }

    @Test
    public void newerVersionOnTheServerOpensTheUpdateScreen() {
        // The backend reports version 1000. The launch then ends on the update screen, which gets
        // the APK path and that version as intent extras.
        host.backend.latestVersionId = 1000;

        Activity last = host.launch();

        assertTrue(last.getClass().getName(), last instanceof UpdateAppActivity);
        assertEquals(host.backend.apkPath, last.getIntent().getStringExtra("app_update_url"));
        assertEquals(1000, last.getIntent().getIntExtra("app_update_version", 0));
    }

    @Test
    public void signedInUserGetsAFreshTokenAndOpensTheLobby() {
        BackendServer.User user = host.signedInUser(null);
        // The old token is kept so the test can check that launch replaced it.
        String oldToken = user.token;

        Activity last = host.launch();

        assertTrue(last.getClass().getName(), last instanceof WDLobbyActivity);
        // The token stored by the app is the user's new one.
        assertEquals(user.token, AIOApplication.getAuthToken(last));
        assertTrue(!oldToken.equals(user.token));
    }

    @Test
    public void offlineGoesStraightToSignUp() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // A newer version is offered here too, yet the launch still ends on sign-up. Offline,
        // neither the version check nor install registration takes place.
        host.backend.latestVersionId = 1000;

        Activity last = host.launch();

        assertTrue(last.getClass().getName(), last instanceof SignUpActivity);
        assertTrue(host.backend.installs.isEmpty());
    }
}
