/*
 * Runs the web-based screens for a signed-in user whose id is also written into the app's
 * preferences. The game screen test starts a local Pusher server and waits for the app to
 * subscribe to the user's channel. It then pushes a balance event, checks it reaches the page as
 * evaluated JavaScript, and drives the "Android" JavaScript bridge and the leave dialog. The other
 * tests check the URL each sportsbook page loads, that the leaderboard shows once its page reports
 * finished, and that an expired session shows the server's message as a toast.
 */
package com.rendanix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.callbacks.ViewIds;
import app.callbacks.WebBridge;
import app.home.GameWebviewFragment;
import backend.BackendServer;
import backend.PusherServer;

/**
 * The game web view, the sportsbook / exchange / World Cup pages, the decimal sportsbook, the leaderboard page.
 * The JDK's TLS provider: it reads the trust store setting (the Pusher stand-in's certificate) each
 * time, where Conscrypt keeps the first default trust it builds in the JVM.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GameWebTest {
    private AppHost host;
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signedInUser(null);
        // The user id, as the app keeps it after a login (AIOApplication.setUserId).
        app.startup.AppComponent.getInstance3(RuntimeEnvironment.getApplication()).prefs.edit().putInt("aoi_user_id", user.id).commit();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * String.valueOf turns a null last URL into "null", so the waits' startsWith and equals never
     * throw.
     */
    private String loaded(android.webkit.WebView view) {
        return String.valueOf(shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void gameViewGetsBalanceUpdatesSharesThroughTheBridgeAndAsksBeforeLeaving() throws Exception {
        PusherServer pusher = PusherServer.start(0);
        // The server's actual port reaches the app through this system property.
        System.setProperty("aio.pusher_port", String.valueOf(pusher.getPort()));
        try {
            // A fresh install has no Pusher client yet: the game screen makes it and connects.
            tracking.EventTracker.pusherInstance = null;
            PokerGameWebviewActivity game = (PokerGameWebviewActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), PokerGameWebviewActivity.class)
                    .putExtra("aio_pokergameurl", host.backend.baseUrl() + "play/popular_3").putExtra("poker_game_name", "popular 3"));
            // Waits for a subscription to a channel naming user-7 before sending, so the event
            // isn't pushed to nobody.
            AppHost.await(() -> pusher.subscriptions.values().stream().anyMatch(c -> c.contains("user-7")));
            pusher.send("user-7", "balance-update", "{\"balance\":\"175.50\"}");
            AppHost.await(() -> String.valueOf(shadowOf(game.webView).getLastEvaluatedJavascript()).contains("175.50"));

            ((WebBridge) shadowOf(game.webView).getJavascriptInterface("Android")).receiveMessage("shareInvite");
            Intent share = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("Play Popular 3 and win Real Cash Daily!! https://invite.example/play", share.getStringExtra(Intent.EXTRA_TEXT));

            game.onBackPressed();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(game.isFinishing());
        } finally {
            // Stops the server even when an assertion fails.
            pusher.stop();
        }
    }

    @Test
    public void worldCupPageLoadsTheSportsbookAndAnExchangeTabSwitchesIt() throws Exception {
        FifaWorldCupActivity cup = (FifaWorldCupActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), FifaWorldCupActivity.class));
        GameWebviewFragment page = (GameWebviewFragment) cup.getSupportFragmentManager().findFragmentByTag("dc_sportsbook_fifa");
        // The World Cup path replaces the sportsbook lobby's path (and port) of the server's URL.
        AppHost.await(() -> loaded(page.webView).startsWith("http://127.0.0.1/football/wc26?token="));

        page.fairExchangeButton.performClick();
        AppHost.await(() -> loaded(page.webView).startsWith(host.backend.baseUrl() + "play/sportsexchange?token="));
    }

    @Test
    public void decimalSportsbookLoadsTheServersUrl() throws Exception {
        DecimalSportsbookActivity book = (DecimalSportsbookActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), DecimalSportsbookActivity.class));
        // The whole address, including the colon in the path, must match exactly.
        AppHost.await(() -> loaded(book.webView).equals(host.backend.baseUrl() + "play/decimal:sportsbook"));
    }

    /** Robolectric's WebView loads nothing: this one says its page is fully loaded, as a device's does once it is. */
    @org.robolectric.annotation.Implements(android.webkit.WebView.class)
    public static class LoadedWebView extends org.robolectric.shadows.ShadowWebView {
        @org.robolectric.annotation.Implementation
        protected int getProgress() {
            // Always reporting 100 makes the page count as fully loaded.
            return 100;
        }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = LoadedWebView.class)
    public void leaderboardPageShowsOnceLoaded() throws Exception {
        LeaderboardWebviewActivity page = (LeaderboardWebviewActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), LeaderboardWebviewActivity.class)
                .putExtra("leaderboard_url", host.backend.baseUrl() + "leaderboard/7"));
        // The screen appends "?view=app" to the URL it is given.
        assertEquals(host.backend.baseUrl() + "leaderboard/7?view=app", loaded(page.webView));
        // Calls onPageFinished by hand, since nothing actually loads; the loader should then hide
        // and the web view show.
        page.webView.getWebViewClient().onPageFinished(page.webView, loaded(page.webView));
        assertTrue(page.webView.getVisibility() == android.view.View.VISIBLE && page.loaderLayout.getVisibility() != android.view.View.VISIBLE);
    }

    @Test
    public void anExpiredSessionShowsTheServersMessageOnTheSportsPages() throws Exception {
        // Clearing usersByToken makes every request with the current token fail as an expired
        // session.
        host.backend.usersByToken.clear();
        for (Class<?> screen : new Class<?>[] {DecimalSportsbookActivity.class, FifaWorldCupActivity.class}) {
            // Reset per screen so the wait sees this screen's toast, not the previous one's.
            ShadowToast.reset();
            host.start(new Intent(RuntimeEnvironment.getApplication(), screen));
            AppHost.await(() -> ShadowToast.getLatestToast() != null);
            android.widget.TextView message = ShadowToast.getLatestToast().getView().findViewById(ViewIds.textView1);
            assertEquals("Session expired, please log in again", message.getText().toString());
        }
    }
}
