/*
 * Sends https links through IntentForwardActivity for a signed-in user and checks where each one
 * leads. The casino path opens the lobby with tab 2 of sportsTabs2 selected. The deposit path
 * starts DepositActivity as a new, cleared task. In both cases the forwarding activity finishes
 * after handing the intent on.
 */
package com.rendanix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** A link opened from outside the app takes a signed-in user to its lobby page or deposit. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signedInUser(null);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Builds a VIEW intent with the URL as data and names IntentForwardActivity explicitly as its
     * target.
     */
    private Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(), IntentForwardActivity.class);
    }

    @Test
    public void casinoLinkOpensTheLobbyOnItsCasinoTabAndDepositLinkTheDepositScreen() {
        Activity forward = host.start(link("https://games.example/open/casino"));
        Intent next = host.awaitStartedActivity(forward);
        // The forwarding screen must finish itself rather than stay under the lobby.
        assertTrue(forward.isFinishing());
        assertEquals(WDLobbyActivity.class.getName(), next.getComponent().getClassName());
        WDLobbyActivity lobby = (WDLobbyActivity) host.start(next);
        // Tab index 2 is the one the casino path selects.
        assertEquals(2, lobby.sportsTabs2.getSelectedTabPosition());

        Activity again = host.start(link("https://games.example/open/deposit"));
        Intent deposit = host.awaitStartedActivity(again);
        assertEquals(DepositActivity.class.getName(), deposit.getComponent().getClassName());
        // Masks the flags down to these two so other flags on the intent don't affect the check;
        // both bits must be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, deposit.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
