/*
 * Robolectric tests that drive the account, payment, game, bonus and withdrawal-request history
 * screens. Before opening a screen, each test writes records for the signed-in user through
 * HistoryRoutes.record. Most screens are opened by tapping a lobby drawer row through
 * openFromDrawer; the withdrawal-request screen is opened by intent. Because the screens load
 * asynchronously, each test polls with AppHost.awaitFrames until a list reaches the expected size,
 * and only then reads row text. Afterwards, the user object and the returned Txn show what the
 * screen's own requests changed.
 */
package com.rendanix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;


import app.callbacks.ViewIds;
import backend.BackendServer;
import backend.HistoryRoutes;

/** The account and history screens that the lobby's drawer opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class HistoryTest {
    /**
     * A new host is built for every test and stopped in tearDown, so no screens or backend records
     * carry over between tests.
     */
    private AppHost host;
    /**
     * Set by setUp. Tests change its balances and add records to it before any screen opens.
     */
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // The user is signed in before any test opens a screen. The argument is null here, while
        // LobbyTest passes a phone number.
        user = host.signedInUser(null);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Opens the lobby, taps the drawer's row and returns the screen it starts. */
    private Activity openFromDrawer(int row) {
        // The drawer rows follow LobbyTest's order: row 6 is the account screen, 9 is payment
        // history, 10 is game history and 11 is bonus history.
        MainActivity lobby = (MainActivity) host.launch();
        RecyclerView drawer = lobby.navigationRecycler;
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // the list is scrolled there first and the looper is idled to run that layout.
        drawer.scrollToPosition(row);
        ShadowLooper.idleMainLooper();
        drawer.findViewHolderForAdapterPosition(row).itemView.performClick();
        // awaitStartedActivity gives the Intent that the lobby started, and host.start launches it
        // as the next screen.
        return host.start(host.awaitStartedActivity(lobby));
    }

    /** The text of the view with the given id in the list's row at position. */
    private static String rowText(RecyclerView list, int position, int id) throws InterruptedException {
        list.scrollToPosition(position);
        // The holder for that position stays null until a layout pass binds it, so this polls
        // frames before the holder is read.
        AppHost.awaitFrames(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Scrolls to the list's end, so that its scroll listener asks for the next page. */
    private static void scrollToEnd(RecyclerView list) {
        // Expects a non-empty list, since an empty one would give position -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        // The extra 10-pixel scroll gives the listener a downward movement once the last row is in
        // view, which a jump with scrollToPosition alone does not give.
        list.scrollBy(0, 10);
    }

    @Test
    public void accountShowsBalancesAndPagesTheTransactions() throws Exception {
        // Cash 80 plus bonus 20 is the 100.00 that the balance text must reach.
        user.cash = 80;
        user.bonus = 20;
        // Twelve records are more than the first page holds, so the list only reaches 12 after
        // scrollToEnd asks for another page.
        for (int i = 1; i <= 12; i++) {
            HistoryRoutes.record(user, HistoryRoutes.DEPOSIT, i, "Deposit " + i, "1");
        }

        AccountActivity account = (AccountActivity) openFromDrawer(6);

        AppHost.awaitFrames(() -> account.balanceText.getText().toString().contains("100.00"));
        // The first page brings at least 10 rows; the second brings the remaining 2, which gives
        // the 12 checked after the scroll.
        AppHost.awaitFrames(() -> account.historyList.size() >= 10);
        scrollToEnd(account.historyRecyclerView);
        AppHost.awaitFrames(() -> account.historyList.size() == 12);
        // Rows run newest first, so the last record, "Deposit 12", is row 0 and the first record,
        // "Deposit 1", is row 11.
        assertTrue(rowText(account.historyRecyclerView, 0, ViewIds.transactionType).equals("Deposit 12"));
        assertTrue(rowText(account.historyRecyclerView, 11, ViewIds.transactionType).equals("Deposit 1"));
    }

    @Test
    public void paymentHistoryListsDepositsThenWithdrawals() throws Exception {
        // Two deposits and one withdrawal: the deposit tab must list 2 rows, with the later 40
        // above the 30.
        HistoryRoutes.record(user, HistoryRoutes.DEPOSIT, 30, "Cashfree", "1");
        HistoryRoutes.record(user, HistoryRoutes.WITHDRAWAL, 25, "Bank", "APPROVED");
        HistoryRoutes.record(user, HistoryRoutes.DEPOSIT, 40, "Cashfree", "1");

        PaymentHistoryActivity history = (PaymentHistoryActivity) openFromDrawer(9);

        // Also waits for isLoading to clear, so the row is not read while a load is still changing
        // the list.
        AppHost.awaitFrames(() -> history.depositList.size() == 2 && !history.isLoading);
        assertEquals("40.00", rowText(history.depositRecyclerView, 0, ViewIds.amount));
        // Switches to the withdrawal tab, which fills withdrawList.
        history.withdrawLayout.performClick();
        AppHost.awaitFrames(() -> history.withdrawList.size() == 1);
        assertEquals("APPROVED", rowText(history.withdrawRecyclerView, 0, ViewIds.status));
    }

    @Test
    public void pendingWithdrawalIsRevertedFromPaymentHistory() throws Exception {
        // Cash 50 plus the reverted 100 gives the 150 waited for below, together with the record's
        // status becoming CANCELLED.
        user.cash = 50;
        HistoryRoutes.Txn pending = HistoryRoutes.record(user, HistoryRoutes.WITHDRAWAL, 100, "Bank", "PENDING");

        PaymentHistoryActivity history = (PaymentHistoryActivity) openFromDrawer(9);
        AppHost.awaitFrames(() -> !history.isLoading);
        history.withdrawLayout.performClick();
        AppHost.awaitFrames(() -> history.withdrawList.size() == 1);
        View revert = AppHost.row(history.withdrawRecyclerView, 0).findViewById(ViewIds.revertWithdraw);
        // The revert control is visible only on this pending row.
        assertEquals(View.VISIBLE, revert.getVisibility());
        revert.performClick();
        // Reverting asks for confirmation first; this taps the dialog's OK button.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(ViewIds.btn_ok).performClick();
        AppHost.awaitFrames(() -> user.cash == 150 && "CANCELLED".equals(pending.status));
        // The list is reloaded after the revert, so its single row now carries the CANCELLED
        // status. The element is cast to the model type before reading it.
        AppHost.awaitFrames(() -> history.withdrawList.size() == 1 && "CANCELLED".equals(((com.rendanix.games.model.WithdrawsHistoryResponseData) history.withdrawList.get(0)).getStatus()));
    }

    @Test
    public void withdrawalRequestListShowsPendingRequests() throws Exception {
        HistoryRoutes.record(user, HistoryRoutes.WITHDRAWAL, 80, "Bank", "PENDING");
        HistoryRoutes.record(user, HistoryRoutes.WITHDRAWAL, 25, "Bank", "APPROVED");

        // Started by intent rather than from the drawer.
        WithdrawalTransactionsActivity requests = (WithdrawalTransactionsActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), WithdrawalTransactionsActivity.class));
        RecyclerView list = requests.findViewById(ViewIds.withdraw_history_recyclerview);
        // The screen asks for the pending requests only.
        AppHost.awaitFrames(() -> requests.transactions.size() == 1);
        // Shown as "80" without decimals, unlike the "40.00" format on the payment history screen.
        assertEquals("80", rowText(list, 0, ViewIds.txt_txnprice));
        assertEquals(View.VISIBLE, AppHost.row(list, 0).findViewById(ViewIds.revertWithdraw).getVisibility());
    }

    @Test
    public void gameHistoryListsWagersAndWinnings() throws Exception {
        HistoryRoutes.record(user, HistoryRoutes.DEPOSIT, 100, "Deposit", "1");
        HistoryRoutes.record(user, HistoryRoutes.WAGER, 10, "Roulette", null);
        HistoryRoutes.record(user, HistoryRoutes.WINNINGS, 50, "Roulette", null);

        // The deposit is left out; only the wager and the winnings appear, which gives 2 rows.
        GameHistoryActivity history = (GameHistoryActivity) openFromDrawer(10);

        AppHost.awaitFrames(() -> history.transactions.size() == 2);
        // The newer winnings come first with a plus sign, and the wager follows with a minus sign.
        assertEquals("+ R$ 50.00", rowText(history.historyRecyclerView, 0, ViewIds.amount));
        assertEquals("- R$ 10.00", rowText(history.historyRecyclerView, 1, ViewIds.amount));
    }

    @Test
    public void bonusHistoryReloadsOnPull() throws Exception {
        HistoryRoutes.record(user, HistoryRoutes.BONUS, 20, "Welcome bonus", null);

        BonusHistoryActivity history = (BonusHistoryActivity) openFromDrawer(11);

        AppHost.awaitFrames(() -> history.historyItems.size() == 1);
        assertEquals("Welcome bonus", rowText(history.recyclerView, 0, ViewIds.bonus_name));
        // The short list asks for its next page (offset 1) at once; that answer must not hold the new bonus too.
        AppHost.awaitFrames(() -> host.backend.answered.getOrDefault("GET /app/bonus-history", 0) == 2);
        // Recorded only after the second answer, so neither page loaded so far can contain it.
        HistoryRoutes.record(user, HistoryRoutes.BONUS, 10, "Reload bonus", null);
        // The pull gesture ends in the layout's refresh listener.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener. It is read
        // by reflection and called directly, in place of a drag gesture.
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(history.refreshLayout)).onRefresh();
        AppHost.awaitFrames(() -> history.historyItems.size() == 2);
        // The reloaded list puts the newer bonus at row 0.
        assertEquals("Reload bonus", rowText(history.recyclerView, 0, ViewIds.bonus_name));
    }
}
