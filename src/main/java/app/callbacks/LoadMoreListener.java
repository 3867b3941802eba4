/*
 * Turns scroll paging from ScrollListenerBase into offset-based loads for five list screens. Type
 * picks the screen: 0 is AccountActivity, 1 is AllGamesActivity, 2 is BonusHistoryActivity, 3 is
 * GameHistoryActivity, and any other value is TransactionHistory. The stored activity is cast to
 * that class, so it must match the type or the cast throws. The offset sent is the number of items
 * already in the list.
 */
package app.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.ScrollListenerBase;

import com.rendanix.games.AccountActivity;
import com.rendanix.games.AllGamesActivity;
import com.rendanix.games.BonusHistoryActivity;
import com.rendanix.games.GameHistoryActivity;
import com.rendanix.games.MainActivity;
import com.rendanix.games.transaction.TransactionHistory;

// Loads the next page of a paged list when it is scrolled; type selects the screen
public final class LoadMoreListener extends ScrollListenerBase {
    public final int type;
    public final MainActivity activity;

    /**
     * Nothing needs resetting, because each offset is recomputed from the current list size.
     */
    @Override
    public final void onReset() {
    }

    @Override
    public final void loadMore(int currentPage) {
        switch (this.type) {
            case 0:
                AccountActivity accountActivity;
                // Page 1 triggers nothing here; only later pages load. For example, with 20
                // transactions already listed, page 2 calls loadTransactions(20).
                if (currentPage > 1) {
                    accountActivity = (AccountActivity) this.activity;
                    accountActivity.loadTransactions(accountActivity.historyList.size());
                }
                return;
            case 1:
                AllGamesActivity allGamesActivity;
                if (currentPage > 1) {
                    allGamesActivity = (AllGamesActivity) this.activity;
                    int currentIndex = allGamesActivity.gamesList.size();
                    // The category id comes from the intent extra args_cat_id, and the offset is
                    // passed as a string.
                    allGamesActivity.loadGames(allGamesActivity.getIntent().getExtras().getInt("args_cat_id"), String.valueOf(currentIndex));
                }
                return;
            case 2:
                if (currentPage > 1) {
                    BonusHistoryActivity bonusHistoryActivity = (BonusHistoryActivity) this.activity;
                    bonusHistoryActivity.loadHistory(bonusHistoryActivity.historyItems.size());
                }
                return;
            case 3:
                if (currentPage > 1) {
                    GameHistoryActivity gameHistoryActivity = (GameHistoryActivity) this.activity;
                    gameHistoryActivity.loadTransactions(gameHistoryActivity.transactions.size());
                }
                return;
            default:
                if (currentPage > 1) {
                    TransactionHistory transactionHistory = (TransactionHistory) this.activity;
                    transactionHistory.loadHistory(transactionHistory.transactions.size());
                }
        }
    }

    /**
     * The layout manager goes to ScrollListenerBase, which does the page counting.
     */
    public LoadMoreListener(MainActivity mainActivity, LinearLayoutManager linearLayoutManager, int i) {
        super(linearLayoutManager);
        this.type = i;
        this.activity = mainActivity;
    }
}
