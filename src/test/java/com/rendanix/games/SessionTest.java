package com.rendanix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import com.rendanix.games.util.AIOApplication;

/** Every screen renews the session when it comes back; a refused session leads to sign-up. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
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
    public void resumeRenewsTheTokenAndARefusedOneOpensSignUp() {
        BackendServer.User user = host.signedInUser(null);
        Activity lobby = host.launch();
        assertTrue(lobby.getClass().getName(), lobby instanceof WDLobbyActivity);

        String token = user.token;
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(lobby);
        // Idles the main looper until the stored token differs from the old one or ten seconds
        // pass, so a missing renewal fails the assertions rather than hanging.
        for (long end = System.currentTimeMillis() + 10_000; token.equals(AIOApplication.getAuthToken(lobby)) && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
        }
        assertNotEquals(token, user.token);
        assertEquals(user.token, AIOApplication.getAuthToken(lobby));

        host.backend.usersByToken.clear();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(lobby);
        Intent next = host.awaitStartedActivity(lobby);
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AIOApplication.isLoggedIn(lobby));
    }
}
