/*
 * Drives the lobby's daily wheel, its banner and promotion pages and the support chat page through
 * Robolectric, with an AppHost and a player who is already signed in. Each test launches the lobby
 * and waits with AppHost.await for what the lobby loads after it opens. It then clicks views as a
 * player would and checks which activity is started next and what that activity shows. setUp makes
 * a fresh host and player for every test, and tearDown stops the host after each one.
 */
package com.rendanix.games;

import static com.rendanix.games.AppHost.row;
import static com.rendanix.games.AppHost.toast;
import static com.rendanix.games.AppHost.lobbyPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

import app.callbacks.StringResourceIds;
import app.callbacks.ToastBridge;
import app.callbacks.ViewIds;
import app.home.BannerFragment;
import app.home.HomeFragment2;
import app.home.PromotionsFragment;
import backend.BackendServer;
import com.rendanix.games.model.FantasyAllPromotionsResponseData;

/** Spin wheel, promotions and banners, support chat, leaderboard page. */
@RunWith(RobolectricTestRunner.class)
public class PromoTest {
    private AppHost host;
    /**
     * The signed-in player's server record; the spin test edits its nextSpinAt directly to steer
     * the server's answer to a spin.
     */
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signedInUser("9876543210");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Class name of the next activity that from starts, as awaitStartedActivity reports it; used
     * to check where a click leads without starting that screen.
     */
    private String opened(android.app.Activity from) {
        return host.awaitStartedActivity(from).getComponent().getClassName();
    }

    @Test
    public void spinTheWheelShowsThePrizeThenTheNextSpinTimer() throws Exception {
        WDLobbyActivity lobby = (WDLobbyActivity) host.launch();
        // The button is only clicked once the wheel is visible and the spin button is enabled.
        AppHost.await(() -> lobby.spinWheelLayout.getVisibility() == View.VISIBLE && lobby.spinButton.isEnabled());
        // A wheel already spun elsewhere today: the server's refusal shows and the button comes back.
        user.nextSpinAt = System.currentTimeMillis() + 60_000;
        lobby.spinButton.performClick();
        AppHost.await(() -> "You have already spun today's wheel".equals(toast()) && lobby.spinButton.isEnabled());

        // Zero puts the next allowed spin in the past, so this click is expected to produce a
        // prize.
        user.nextSpinAt = 0;
        lobby.spinButton.performClick();
        // The wheel turns for 4 s before it shows the prize.
        AppHost.await(() -> lobby.winningReward != null);
        // Runs five seconds of main-looper time, past the 4 s spin, so spinResultPending has
        // cleared before the prize is checked.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(lobby.spinResultPending);
        FantasyAllPromotionsResponseData.PromotionReward prize = lobby.winningReward;
        // The server picks the prize, so both outcomes are accepted: a positive spin value must
        // appear in the bonus popup, formatted as formatSpinValue formats it, and a zero one gives
        // the better-luck toast.
        if (prize.getSpinWinValue() > 0) {
            assertEquals(View.VISIBLE, lobby.bonusPopup.getVisibility());
            assertTrue(lobby.bonusAmountMessage.getText().toString().contains(WDLobbyActivity.formatSpinValue(prize.getSpinWinValue())));
        } else {
            assertEquals(lobby.getString(StringResourceIds.oops_better_luck_next_time), toast());
        }
        // A spin just made leaves almost 24 hours to wait, so the countdown should read 23h 59m
        // and the spin button should be gone.
        AppHost.await(() -> lobby.nextSpinLayout.getVisibility() == View.VISIBLE && lobby.spinWheelTimer.getText().toString().startsWith("23h 59m"));
        assertEquals(View.GONE, lobby.spinButton.getVisibility());
    }

    @Test
    public void bannersAndPromotionsOpenTheirDetailAndCallToAction() throws Exception {
        WDLobbyActivity lobby = (WDLobbyActivity) host.launch();
        HomeFragment2 home = (HomeFragment2) lobbyPage(lobby);
        // The home page's banners arrive after the lobby opens; the test expects exactly one, and
        // its image leads to the deposit screen.
        AppHost.await(() -> home.bannerAdapter != null && home.bannerAdapter.getCount() == 1);
        ((BannerFragment) home.bannerAdapter.fragments.get(0)).bannerImage.performClick();
        assertEquals(DepositActivity.class.getName(), opened(lobby));

        // Tab 4 is expected to hold the promotions page; its two rows are checked by position.
        lobby.sportsTabs2.getTabAt(4).view.performClick();
        PromotionsFragment promotions = (PromotionsFragment) lobbyPage(lobby);
        AppHost.await(() -> promotions.items.size() == 2);
        row(promotions.recyclerView, 0).findViewById(ViewIds.txt_play_now).performClick();
        assertEquals(DepositActivity.class.getName(), opened(lobby));
        row(promotions.recyclerView, 1).findViewById(ViewIds.txt_know_more).performClick();
        // Unlike opened, this starts the detail screen so its views can be read and clicked.
        BannerDetailActivity detail = (BannerDetailActivity) host.start(host.awaitStartedActivity(lobby));
        assertEquals("Casino weekend", detail.titleView.getText().toString());
        assertTrue(detail.descView.getText().toString().contains("Cashback on slots"));
        // The call to action names the casino page by its id: the lobby opens on the casino tab.
        detail.goButton.performClick();
        android.content.Intent next = host.awaitStartedActivity(detail);
        assertEquals(WDLobbyActivity.class.getName(), next.getComponent().getClassName());
        // -1 is only the default for a missing extra, so a lobby intent without the page number
        // fails here.
        assertEquals(2, next.getIntExtra("lobby_navigate_to_page", -1));
    }

    @Test
    public void supportButtonOpensTheChatPageWithItsBridge() throws Exception {
        WDLobbyActivity lobby = (WDLobbyActivity) host.launch();
        ((HomeFragment2) lobbyPage(lobby)).supportButton.performClick();
        JSWebViewActivity chat = (JSWebViewActivity) host.start(host.awaitStartedActivity(lobby));
        // The shadow records the URLs loaded and the client and script interfaces the activity
        // set, without running the page.
        ShadowWebView web = shadowOf(chat.webView);
        assertEquals("https://support-widget.example/chat-widget", web.getLastLoadedUrl());
        assertTrue(chat.loadingDialog.isShowing());
        // No page actually loads under Robolectric, so the test calls onPageFinished itself to end
        // the loading dialog.
        web.getWebViewClient().onPageFinished(chat.webView, web.getLastLoadedUrl());
        assertFalse(chat.loadingDialog.isShowing());
        // The page's script reaches the app as AndroidFunction; phone links go to the phone app.
        ((ToastBridge) web.getJavascriptInterface("AndroidFunction")).showToast("An agent has joined");
        assertEquals("An agent has joined", ShadowToast.getTextOfLatestToast());
        // True means the WebView does not load the tel: link itself; the intent the activity
        // starts for it must carry the same URI.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(chat.webView, "tel:12345"));
        assertEquals("tel:12345", shadowOf(chat).getNextStartedActivity().getDataString());
        chat.closeButton.performClick();
        assertTrue(chat.isFinishing());
    }
}
