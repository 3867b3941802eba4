/*
 * Fills one of four history screens from a Retrofit list result, with kind selecting the screen: 0
 * for account, 1 for bonus history, 2 for game history, and anything else for transaction history.
 * Every handler casts the stored activity to that screen's type, so the kind must match the
 * activity passed in, or a ClassCastException follows. A response appends its items to the
 * screen's list, switches between the empty message and the recycler view, and notifies the
 * adapter. Errors and failures show an issues view instead.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import com.rendanix.games.AccountActivity;
import com.rendanix.games.BonusHistoryActivity;
import com.rendanix.games.GameHistoryActivity;
import com.rendanix.games.MainActivity;
import com.rendanix.games.transaction.TransactionHistory;

import java.util.Collection;

import app.network.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

public final class HistoryListCallback extends ApiCallback {
    public final MainActivity activity;
    /**
     * Chooses the screen branch in all three handlers. Any value other than 0, 1 or 2 falls to the
     * transaction history branch.
     */
    public final int kind;

    public HistoryListCallback(MainActivity activity, Context context, int id, int kind) {
        super(context, 0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void handleResponse(Response apiResponse) {
        switch (this.kind) {
            case 0:
                final AccountActivity accountActivity = (AccountActivity) activity;
                // Items are appended rather than replacing the list. An unsuccessful response
                // therefore keeps whatever was loaded before, and the empty check below uses that
                // count.
                if (apiResponse.isSuccessful()) {
                    accountActivity.historyList.addAll((Collection) apiResponse.body());
                }
                if (accountActivity.historyList.size() == 0) {
                    accountActivity.messageText.setVisibility(View.VISIBLE);
                    accountActivity.messageText.setText(accountActivity.getString(StringResourceIds.you_do_not_have_trxns));
                    accountActivity.historyRecyclerView.setVisibility(View.GONE);
                } else {
                    accountActivity.messageText.setVisibility(View.GONE);
                    accountActivity.historyRecyclerView.setVisibility(View.VISIBLE);
                }
                accountActivity.historyAdapter.notifyDataSetChanged();
                return;
            case 1:
                final BonusHistoryActivity activity1 = (BonusHistoryActivity) this.activity;
                // Unlike kind 0, this branch hides the shimmer placeholder before the list is
                // checked, whatever the outcome of the response.
                if (activity1.shimmerLayout.getVisibility() == View.VISIBLE) {
                    activity1.shimmerLayout.setVisibility(View.GONE);
                }
                if (apiResponse.isSuccessful()) {
                    activity1.historyItems.addAll((Collection) apiResponse.body());
                }
                if (activity1.historyItems.size() == 0) {
                    activity1.messageView.setVisibility(View.VISIBLE);
                    activity1.messageView.setText(activity1.getResources().getString(StringResourceIds.you_do_not_have_any_transactions_yet));
                    activity1.recyclerView.setVisibility(View.GONE);
                } else {
                    activity1.messageView.setVisibility(View.GONE);
                    activity1.recyclerView.setVisibility(View.VISIBLE);
                }
                activity1.adapter.notifyDataSetChanged();
                return;
            case 2:
                final GameHistoryActivity historyActivity = (GameHistoryActivity) this.activity;
                if (historyActivity.shimmerLayout.getVisibility() == View.VISIBLE) {
                    historyActivity.shimmerLayout.setVisibility(View.GONE);
                }
                if (apiResponse.isSuccessful()) {
                    historyActivity.transactions.addAll((Collection) apiResponse.body());
                }
                // Game history changes visibility only when the current state differs. An empty
                // list hides the recycler only if it is VISIBLE, and a non-empty list shows it
                // only if it is GONE. A recycler that is INVISIBLE is never changed here, and
                // neither is the empty text.
                if (historyActivity.transactions.size() == 0) {
                    if (historyActivity.historyRecyclerView.getVisibility() == View.VISIBLE) {
                        historyActivity.emptyText.setVisibility(View.VISIBLE);
                        historyActivity.emptyText.setText(historyActivity.getString(StringResourceIds.you_have_not_played_any_game_yet));
                        historyActivity.historyRecyclerView.setVisibility(View.GONE);
                    }
                } else if (historyActivity.historyRecyclerView.getVisibility() == View.GONE) {
                    historyActivity.emptyText.setVisibility(View.GONE);
                    historyActivity.historyRecyclerView.setVisibility(View.VISIBLE);
                }
                historyActivity.historyAdapter.notifyDataSetChanged();
                return;
            default:
                final TransactionHistory activity2 = (TransactionHistory) this.activity;
                if (activity2.shimmerLayout.getVisibility() == View.VISIBLE) {
                    activity2.shimmerLayout.setVisibility(View.GONE);
                }
                if (apiResponse.isSuccessful()) {
                    activity2.transactions.addAll((Collection) apiResponse.body());
                }
                if (activity2.transactions.size() == 0) {
                    activity2.emptyText.setVisibility(View.VISIBLE);
                    // This branch uses a literal message instead of a string resource.
                    activity2.emptyText.setText("You do not have any Transactions yet");
                    activity2.historyRecyclerView.setVisibility(View.GONE);
                } else {
                    activity2.emptyText.setVisibility(View.GONE);
                    activity2.historyRecyclerView.setVisibility(View.VISIBLE);
                }
                activity2.historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void handleError(Response response) {
        // Kind 0 only shows issuesText. The other kinds first hide the shimmer so the placeholder
        // does not stay behind the error message. Loaded items are left in place.
        switch (this.kind) {
            case 0:
                AccountActivity activity = (AccountActivity) this.activity;
                activity.issuesText.setVisibility(View.VISIBLE);
                return;
            case 1:
                final BonusHistoryActivity activity1 = (BonusHistoryActivity) this.activity;
                if (activity1.shimmerLayout.getVisibility() == View.VISIBLE) {
                    activity1.shimmerLayout.setVisibility(View.GONE);
                }
                activity1.issuesView.setVisibility(View.VISIBLE);
                return;
            case 2:
                GameHistoryActivity activity2 = (GameHistoryActivity) this.activity;
                if (activity2.shimmerLayout.getVisibility() == View.VISIBLE) {
                    activity2.shimmerLayout.setVisibility(View.GONE);
                }
                activity2.issuesText.setVisibility(View.VISIBLE);
                return;
            default:
                TransactionHistory activity3 = (TransactionHistory) this.activity;
                if (activity3.shimmerLayout.getVisibility() == View.VISIBLE) {
                    activity3.shimmerLayout.setVisibility(View.GONE);
                }
                activity3.issuesText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Network failures get the same treatment as error responses for each kind.
        switch (this.kind) {
            case 0:
                AccountActivity activity = (AccountActivity) this.activity;
                activity.issuesText.setVisibility(View.VISIBLE);
                return;
            case 1:
                final BonusHistoryActivity activity1 = (BonusHistoryActivity) this.activity;
                if (activity1.shimmerLayout.getVisibility() == View.VISIBLE) {
                    activity1.shimmerLayout.setVisibility(View.GONE);
                }
                activity1.issuesView.setVisibility(View.VISIBLE);
                return;
            case 2:
                GameHistoryActivity activity2 = (GameHistoryActivity) this.activity;
                if (activity2.shimmerLayout.getVisibility() == View.VISIBLE) {
                    activity2.shimmerLayout.setVisibility(View.GONE);
                }
                activity2.issuesText.setVisibility(View.VISIBLE);
                return;
            default:
                TransactionHistory activity3 = (TransactionHistory) this.activity;
                if (activity3.shimmerLayout.getVisibility() == View.VISIBLE) {
                    activity3.shimmerLayout.setVisibility(View.GONE);
                }
                activity3.issuesText.setVisibility(View.VISIBLE);
        }
    }
}
