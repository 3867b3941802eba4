package com.rendanix.games;

import static com.rendanix.games.AppHost.row;
import static com.rendanix.games.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.util.TimeZone;

import app.callbacks.ViewIds;
import backend.BackendServer;
import backend.BonusRoutes;

/** Play bonuses, their wager history, scratch cards and leaderboards. */
@RunWith(RobolectricTestRunner.class)
public class BonusTest {
    private AppHost host;
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signedInUser(null);
    }

    @After
    public void tearDown() {
        // Stopping lets answers still in flight fail inside this test rather than while the next
        // one starts.
        host.stop();
    }

    /** Opens the screen as the lobby's drawer does (LobbyTest taps those rows). */
    private android.app.Activity open(Class<?> screen) {
        return host.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void playBonusActivatesOpensItsGameAndForfeits() throws Exception {
        // A completed bonus and a queued one that lists the game slots_1; the screen's first load
        // shows both.
        BonusRoutes.grant(user, "Old bonus", "completed", 10);
        BonusRoutes.grant(user, "Welcome bonus", "queued", 50, "slots_1");

        PlayBonusActivity screen = (PlayBonusActivity) open(PlayBonusActivity.class);
        AppHost.await(() -> screen.bonusAdapter.items.size() == 2);
        TabLayout tabs = screen.findViewById(ViewIds.tabLayout);
        // Tab 2 narrows the list to the completed bonus, and tab 1 to the queued one.
        tabs.getTabAt(2).select();
        AppHost.await(() -> screen.bonusAdapter.items.size() == 1);
        assertEquals("Old bonus", text(row(screen.bonusList, 0), ViewIds.tvBonusName));
        tabs.getTabAt(1).select();
        // Waiting for loading to end, not just for the count, means the refresh below starts from
        // a settled tab.
        AppHost.await(() -> !screen.loadingInProgress && screen.bonusAdapter.items.size() == 1);
        // A pull to refresh reloads the tab shown.
        BonusRoutes.grant(user, "Reload bonus", "queued", 20);
        // SwipeRefreshLayout keeps its listener in the private field mListener, so calling it
        // directly acts as a pull gesture.
        java.lang.reflect.Field refresh = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) refresh.get(screen.refreshLayout)).onRefresh();
        // The queued tab now lists the new bonus first, which moves the welcome bonus to row 1.
        AppHost.await(() -> screen.bonusAdapter.items.size() == 2);
        assertEquals("Reload bonus", text(row(screen.bonusList, 0), ViewIds.tvBonusName));

        // Tapping the row's action activates the welcome bonus, which then fills the active-bonus
        // card.
        row(screen.bonusList, 1).findViewById(ViewIds.tvAction).performClick();
        AppHost.await(() -> screen.activeBonusCard.getVisibility() == View.VISIBLE);
        assertEquals("Welcome bonus", screen.activeTitleView.getText().toString());
        // The queued tab, reloaded, no longer holds it.
        AppHost.await(() -> screen.bonusAdapter.items.size() == 1);
        assertEquals("Reload bonus", text(row(screen.bonusList, 0), ViewIds.tvBonusName));
        screen.activeGamesContainer.getChildAt(0).performClick();
        assertEquals(PokerGameWebviewActivity.class.getName(), host.awaitStartedActivity(screen).getComponent().getClassName());

        screen.wagerHistoryButton.performClick();
        Intent history = host.awaitStartedActivity(screen);
        // Index 1 of the player's bonus list is the welcome bonus, the second one granted; the
        // history screen gets its id as a string extra.
        assertEquals(String.valueOf(user.play.bonuses.get(1).id), history.getStringExtra("bonusId"));
        screen.forfeitButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(ViewIds.btnConfirmForfeit).performClick();
        AppHost.await(() -> screen.activeBonusCard.getVisibility() == View.GONE);
        assertEquals("cancelled", user.play.bonuses.get(1).status);
    }

    @Test
    public void playBonusActivationRefusedShowsTheServersReason() throws Exception {
        BonusRoutes.grant(user, "Running bonus", "active", 20);
        BonusRoutes.grant(user, "Welcome bonus", "queued", 50);

        PlayBonusActivity screen = (PlayBonusActivity) open(PlayBonusActivity.class);
        row(screen.bonusList, 0).findViewById(ViewIds.tvAction).performClick();
        AppHost.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Finish or forfeit your active bonus first", toast());
        assertEquals("queued", user.play.bonuses.get(1).status);
    }

    @Test
    public void wagerHistoryPagesTheBonusLogs() throws Exception {
        BonusRoutes.Bonus bonus = BonusRoutes.grant(user, "Welcome bonus", "active", 50);
        // Twenty-one wagers make one full page of 20 logs plus a second page holding one.
        for (int i = 1; i <= 21; i++) {
            BonusRoutes.wager(bonus, "Slots " + i, 2);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WagerHistoryActivity.class)
                .putExtra("bonusId", String.valueOf(bonus.id)).putExtra("bonusName", bonus.name);
        WagerHistoryActivity screen = (WagerHistoryActivity) host.start(intent);

        AppHost.await(() -> screen.logAdapter.logs.size() == 20);
        // The window is measured and laid out so the scroll container has a size; scrolling far
        // past its end then loads the next page.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 1500);
        screen.scrollContainer.scrollTo(0, 100_000);
        AppHost.await(() -> screen.logAdapter.logs.size() == 21);
        // The last log loaded is Slots 1, the first wager made, so the logs run newest first.
        assertEquals("Slots 1", ((com.rendanix.games.model.PlayBonusWagerLog) screen.logAdapter.logs.get(20)).getGameName());
    }

    @Test
    public void scratchCardRevealsAndRedeemsItsReward() throws Exception {
        user.play.cards.put(7, 5.0);

        ScratchCardsActivity screen = (ScratchCardsActivity) open(ScratchCardsActivity.class);
        row(screen.cardsRecycler, 0).performClick();
        assertEquals(View.VISIBLE, screen.scratchCardLayout.getVisibility());
        screen.tapToRevealButton.performClick();
        AppHost.await(() -> screen.revealedInfoLayout.getVisibility() == View.VISIBLE);
        assertEquals("You have won 5INSTANT \n BONUS", screen.congratsText.getText().toString());
        assertEquals(5.0, user.bonus, 0);

        // After closing, the reward shows in the rewards list and the redeemed card leaves the
        // card list.
        screen.closeButton.performClick();
        assertEquals(View.GONE, screen.scratchCardLayout.getVisibility());
        assertEquals("\u20b95.0", text(row(screen.rewardsRecycler, 0), ViewIds.txt_amount));
        assertEquals(0, screen.cardsRecycler.getAdapter().getItemCount());
    }

    @Test
    public void scratchCardRedeemedElsewhereSaysSo() throws Exception {
        user.play.cards.put(7, 5.0);

        ScratchCardsActivity screen = (ScratchCardsActivity) open(ScratchCardsActivity.class);
        row(screen.cardsRecycler, 0).performClick();
        // The card is marked redeemed only after the screen has loaded it, so the reveal gets the
        // already-redeemed answer.
        user.play.redeemed.add(7);
        screen.tapToRevealButton.performClick();
        AppHost.await(() -> screen.resultText.getText().toString().startsWith("Already redeemed"));
    }

    @Test
    public void leaderboardShowsUsersAndGamesJoinsAndShowsMyRank() throws Exception {
        AutomatedLeaderboardActivity screen = (AutomatedLeaderboardActivity) open(AutomatedLeaderboardActivity.class);
        row(screen.leaderboardRecyclerView, 0).performClick();
        assertTrue(screen.detailsDialog.isShowing());
        assertEquals("Weekly slots race", screen.titleTextView.getText().toString());
        assertEquals("ana", text(row(screen.ratingRecyclerView, 0), ViewIds.username_lbr_tv));
        AppHost.await(() -> screen.gamesItems.size() == 14);
        assertEquals(screen.getString(app.callbacks.StringResourceIds.participate), screen.rankButton.getText().toString());

        // The first tap joins, which turns the button into your_rank; the second tap opens the
        // rank dialog showing rank 3.
        screen.rankButton.performClick();
        AppHost.await(() -> screen.rankButton.getText().toString().equals(screen.getString(app.callbacks.StringResourceIds.your_rank)));
        screen.rankButton.performClick();
        AppHost.await(() -> screen.userRankDialog.isShowing());
        assertEquals("3", screen.rankValueTextView.getText().toString());

        row(screen.gamesRecyclerView, 0).performClick();
        assertEquals(PokerGameWebviewActivity.class.getName(), host.awaitStartedActivity(screen).getComponent().getClassName());
    }

    /** The countdown to a tournament's end (2030-01-01T00:00:00Z) is the time left, on a device outside India. */
    @Test
    public void leaderboardCountdownIsTheTimeLeftInAnyZone() throws Exception {
        // The default zone is saved and put back in finally, so the Sao Paulo setting cannot leak
        // into later tests.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
        try {
            AutomatedLeaderboardActivity screen = (AutomatedLeaderboardActivity) open(AutomatedLeaderboardActivity.class);
            row(screen.leaderboardRecyclerView, 0).performClick();
            // The countdown reads days:hours:minutes:seconds, so this waits until all four parts
            // show.
            AppHost.await(() -> screen.timeRemainingTextView.getText().toString().split(":").length == 4);
            String[] shown = screen.timeRemainingTextView.getText().toString().split(":");
            // Example: 1:02:03:04 gives ((1 × 24 + 2) × 60 + 3) × 60 + 4 = 93784 seconds.
            long seconds = ((Long.parseLong(shown[0]) * 24 + Long.parseLong(shown[1])) * 60 + Long.parseLong(shown[2])) * 60 + Long.parseLong(shown[3]);
            // The shown time can lag the clock read here, so two minutes of slack are allowed.
            assertEquals((Instant.parse("2030-01-01T00:00:00Z").toEpochMilli() - System.currentTimeMillis()) / 1000, seconds, 120);
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
