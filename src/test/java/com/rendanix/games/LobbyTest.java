/*
 * Robolectric tests for the lobby that opens after sign-in: balance, profile and spin wheel,
 * bottom tabs, drawer rows, the drawer's marked row, and logout and exit. Other screens are
 * started on top of the lobby as MainActivity subclasses. Their tabs and drawer rows do not switch
 * the page in place; they start the lobby with the page index in the lobby_navigate_to_page extra.
 * That index is what several tests read back.
 */
package com.rendanix.games;

import static com.rendanix.games.AppHost.lobbyPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import app.callbacks.ViewIds;
import backend.BackendServer;
import com.rendanix.games.util.AIOApplication;

/** The lobby that the splash opens for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class LobbyTest {
    private AppHost host;
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // The phone number is given so that the profile check can compare it with the phone the
        // app stores.
        user = host.signedInUser("9876543210");
    }

    @After
    public void tearDown() {
        host.stop();
    }


    @Test
    public void lobbyShowsTheBalanceProfileAndSpinWheelTheStandInHolds() throws Exception {
        // Cash 150 plus bonus 25.5 gives the 175.50 the cash text must show.
        user.cash = 150;
        user.bonus = 25.5;

        WDLobbyActivity lobby = (WDLobbyActivity) host.launch();

        AppHost.await(() -> "175.50".equals(lobby.cashValueText.getText().toString()));
        AppHost.await(() -> user.phone.equals(AIOApplication.getPhoneNumber(lobby)));
        AppHost.await(() -> lobby.spinWheelLayout.getVisibility() == View.VISIBLE);
        // The wheel holds the six items the backend sends.
        assertEquals(6, lobby.wheelItems.size());
    }

    @Test
    public void bottomTabsSwitchTheLobbyPage() {
        WDLobbyActivity lobby = (WDLobbyActivity) host.launch();
        assertEquals("home", lobbyPage(lobby).getTag());

        String[] tags = {"home", "live_casino", "casino", "dc_sportsbook", "promotions"};
        // Visits tabs 1 to 4 and then tab 0, so every click changes the page and the last one
        // returns to home.
        for (int i : new int[] {1, 2, 3, 4, 0}) {
            lobby.sportsTabs2.getTabAt(i).view.performClick();
            assertEquals(tags[i], lobbyPage(lobby).getTag());
        }
        // The bottom tabs of the other screens open the lobby on their page.
        MainActivity other = (MainActivity) host.start(new Intent(lobby, PrivacyPolicyActivity.class));
        other.sportsTabs.getTabAt(2).view.performClick();
        Intent next = host.awaitStartedActivity(other);
        assertEquals(WDLobbyActivity.class.getName(), next.getComponent().getClassName());
        // Tab 2 from another screen opens the lobby with page index 2.
        assertEquals(2, next.getIntExtra("lobby_navigate_to_page", -1));
    }

    @Test
    public void eachDrawerItemOpensItsScreen() {
        WDLobbyActivity lobby = (WDLobbyActivity) host.launch();
        MainActivity other = (MainActivity) host.start(new Intent(lobby, PrivacyPolicyActivity.class));
        // The null entries are the five lobby-page rows at the top and the terms row at the end,
        // none of which start a screen of their own.
        Class<?>[] screens = {null, null, null, null, null, AutomatedLeaderboardActivity.class, AccountActivity.class,
                DepositActivity.class, WithdrawCashActivity.class, PaymentHistoryActivity.class, GameHistoryActivity.class,
                BonusHistoryActivity.class, PlayBonusActivity.class, EditProfileActivity.class, ChangePasswordActivity.class,
                FAQActivity.class, null};
        // The first five rows are lobby pages: the lobby shows them, the other screens open the lobby on them.
        String[] tabPages = {"home", "dc_sportsbook", "casino", "live_casino", "promotions"};
        // Turns each drawer row into its tab index in the bottom bar. For example, row 1,
        // dc_sportsbook, is tab 3 in the tags order home, live_casino, casino, dc_sportsbook,
        // promotions.
        int[] pageIndex = {0, 3, 2, 1, 4};
        for (MainActivity screen : new MainActivity[] {lobby, other}) {
            RecyclerView list = screen.navigationRecycler;
            // Stops before the last row, the terms row, which is handled after the loop.
            for (int i = 0; i < screens.length - 1; i++) {
                list.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                // Only the lobby switches its page in place; every other case must start an
                // activity.
                if (screen == lobby && i < tabPages.length) {
                    assertEquals(tabPages[i], lobbyPage(lobby).getTag());
                } else {
                    Intent next = host.awaitStartedActivity(screen);
                    assertEquals((i < tabPages.length ? WDLobbyActivity.class : screens[i]).getName(), next.getComponent().getClassName());
                    // For rows that are not lobby pages, the extra is absent and reads as the
                    // default of -1.
                    assertEquals(i < tabPages.length ? pageIndex[i] : -1, next.getIntExtra("lobby_navigate_to_page", -1));
                }
            }
            // The last row (terms) opens its submenu: privacy policy and responsible gaming.
            list.scrollToPosition(screens.length - 1);
            ShadowLooper.idleMainLooper();
            View terms = list.findViewHolderForAdapterPosition(screens.length - 1).itemView;
            terms.performClick();
            RecyclerView submenu = terms.findViewById(ViewIds.uses_terms_rv);
            assertEquals(View.VISIBLE, submenu.getVisibility());
            // The submenu is a nested list with no layout of its own here, so it is measured and
            // laid out by hand to bind its rows.
            submenu.measure(0, 0);
            submenu.layout(0, 0, 1000, 1000);
            Class<?>[] footer = {PrivacyPolicyActivity.class, UsesAndTerms.class};
            for (int i = 0; i < footer.length; i++) {
                submenu.findViewHolderForAdapterPosition(i).itemView.performClick();
                assertEquals(footer[i].getName(), host.awaitStartedActivity(screen).getComponent().getClassName());
            }
        }
    }

    /** The drawer shades the row of the open screen, found by the screen's simple class name. */
    @Test
    public void drawerMarksTheOpenScreensRow() {
        WDLobbyActivity lobby = (WDLobbyActivity) host.launch();
        FAQActivity faq = (FAQActivity) host.start(new Intent(lobby, FAQActivity.class));
        // Opening the FAQ screen sets the pending key to the FAQ row's label.
        assertEquals(faq.getString(app.callbacks.StringResourceIds.sidebar_faq), AIOApplication.pendingKey);
    }

    @Test
    public void logoutClearsTheSessionAndExitCloses() {
        WDLobbyActivity lobby = (WDLobbyActivity) host.launch();

        lobby.logoutText2.performClick();
        // The logout popup uses the lobby's exit popup with the logout message, and OK ends on
        // sign-up with the session cleared.
        assertEquals(WDLobbyActivity.logoutMessage, lobby.confirmExitLabel.getText().toString());
        lobby.okText2.performClick();
        assertEquals(SignUpActivity.class.getName(), host.awaitStartedActivity(lobby).getComponent().getClassName());
        assertTrue(!AIOApplication.isLoggedIn(lobby));

        // Back then shows the exit popup. Cancel hides it, and OK after a second back finishes the
        // lobby.
        lobby.onBackPressed();
        assertEquals(View.VISIBLE, lobby.exitPopup2.getVisibility());
        lobby.cancelText2.performClick();
        assertEquals(View.GONE, lobby.exitPopup2.getVisibility());
        lobby.onBackPressed();
        lobby.okText2.performClick();
        assertTrue(lobby.isFinishing());

        // The other screens' logout popup.
        MainActivity other = (MainActivity) host.start(new Intent(lobby, PrivacyPolicyActivity.class));
        // The other screens have their own logout popup with separate views, and it also ends on
        // sign-up.
        other.logoutText.performClick();
        other.okText.performClick();
        assertEquals(SignUpActivity.class.getName(), host.awaitStartedActivity(other).getComponent().getClassName());
    }
}
