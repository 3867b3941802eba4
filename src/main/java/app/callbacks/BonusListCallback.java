/*
 * Handles the responses of two paged list requests, chosen by mode: mode 0 fills a
 * PlayBonusActivity with play bonus items, and any other mode fills a WagerHistoryActivity with
 * wager logs. Each outcome (success, error response, failure) first clears the screen's loading
 * flag and hides its loading views, so the screen can request another page afterwards. A
 * successful body moves the screen's paging counters forward by the number of items received, on
 * top of the request's offset. resetOnEmpty marks a first-page load: it replaces the shown list,
 * and an empty or failed result shows the empty state instead of keeping older rows.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import app.adapter.WagerLogAdapter;

import com.rendanix.games.MainActivity;
import com.rendanix.games.PlayBonusActivity;
import com.rendanix.games.WagerHistoryActivity;
import com.rendanix.games.model.PlayBonusItem;
import com.rendanix.games.model.PlayBonusListResponse;
import com.rendanix.games.model.PlayBonusMapper;
import com.rendanix.games.model.PlayBonusWagerLog;
import com.rendanix.games.model.PlayBonusWagerLogResponse;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class BonusListCallback extends ApiCallback {
   /**
    * 0 selects the play bonus screen and every other value the wager history screen, so activity
    * must be the matching subclass or the cast below throws ClassCastException.
    */
   public final int mode;

   public final MainActivity activity;
   public final boolean resetOnEmpty;
   /**
    * Number of items the screen already held when this page was requested; the page size is added
    * to it to get the next offset.
    */
   public final int offset;

   @Override
   public void onSuccessResponse(Response response) {
      switch (this.mode) {
         case 0:
            PlayBonusActivity bonusActivity = (PlayBonusActivity) this.activity;
            bonusActivity.loadingInProgress = false;
            bonusActivity.loadingMoreView.setVisibility(View.GONE);

            if (response.isSuccessful() && response.body() != null) {
               List<PlayBonusItem> newItems = PlayBonusMapper.mapList(((PlayBonusListResponse) response.body()).getData());
               // currentPage receives the response's total, and currentOffset records how far
               // loading has reached: offset 20 with 10 new items gives 30.
               bonusActivity.currentPage = ((PlayBonusListResponse) response.body()).getTotal();
               bonusActivity.currentOffset = newItems.size() + offset;
               // resetOnEmpty is passed through so updateBonusList can tell a first page from an
               // appended one.
               PlayBonusActivity.updateBonusList(bonusActivity, newItems, resetOnEmpty);
            } else if (resetOnEmpty) {
               // A rejected first page is shown as an empty list; a rejected later page leaves the
               // rows already shown.
               PlayBonusActivity.updateBonusList(bonusActivity, new ArrayList(), true);
            }
            return;
         default:
            WagerHistoryActivity wagerHistoryActivity = (WagerHistoryActivity) this.activity;
            wagerHistoryActivity.loadingMore = false;
            wagerHistoryActivity.loadingText.setVisibility(View.GONE);
            wagerHistoryActivity.loadingMoreText.setVisibility(View.GONE);

            if (response.isSuccessful() && response.body() != null) {
               List<PlayBonusWagerLog> logs = ((PlayBonusWagerLogResponse) response.body()).getData();
               wagerHistoryActivity.totalCount = ((PlayBonusWagerLogResponse) response.body()).getTotal();
               // Null data counts as zero items, so offset 20 with 15 logs sets currentPage to 35,
               // and with null data leaves it at 20.
               wagerHistoryActivity.currentPage = offset + (logs != null ? logs.size() : 0);

               if (resetOnEmpty) {
                  // A reset load restarts loadedCount at this page's size instead of adding to it.
                  wagerHistoryActivity.loadedCount = (logs != null) ? logs.size() : 0;

                  if (logs != null && !logs.isEmpty()) {
                     wagerHistoryActivity.logsList.setVisibility(View.VISIBLE);
                     WagerLogAdapter adapter = wagerHistoryActivity.logAdapter;
                     // The adapter's own list is cleared and refilled in place, so the adapter
                     // keeps working on the same list object.
                     adapter.logs.clear();
                     adapter.logs.addAll(logs);
                     // refresh the whole list
                     adapter.notifyDataSetChanged();
                  } else {
                     // An empty or missing first page shows the empty state rather than an empty
                     // list.
                     WagerHistoryActivity.showEmptyState(wagerHistoryActivity);
                  }
               } else {
                  wagerHistoryActivity.loadedCount += (logs != null) ? logs.size() : 0;
                  WagerLogAdapter adapter = wagerHistoryActivity.logAdapter;
                  if (logs != null && !logs.isEmpty()) {
                     // startPos is read before addAll, so the reported range begins at the old
                     // end: 20 shown rows plus 10 new ones reports positions 20 to 29.
                     int startPos = adapter.logs.size();
                     adapter.logs.addAll(logs);
                     // report the appended range to the adapter's observers
                     adapter.notifyItemRangeInserted(startPos, logs.size());
                  }
               }
            } else if (resetOnEmpty) {
               WagerHistoryActivity.showEmptyState(wagerHistoryActivity);
            }
            return;
      }
   }

   @Override
   public void onFailure(Call call, Throwable t) {
      // A network failure only ends loading, and only a first-page load is turned into an empty
      // list or empty state; a later page keeps what is shown.
      switch (this.mode) {
         case 0:
            PlayBonusActivity bonusActivity = (PlayBonusActivity) this.activity;
            bonusActivity.loadingInProgress = false;
            bonusActivity.loadingMoreView.setVisibility(View.GONE);

            if (resetOnEmpty) {
               PlayBonusActivity.updateBonusList(bonusActivity, new ArrayList(), true);
            }
            return;
         default:
            WagerHistoryActivity wagerHistoryActivity = (WagerHistoryActivity) this.activity;
            wagerHistoryActivity.loadingMore = false;
            wagerHistoryActivity.loadingText.setVisibility(View.GONE);
            wagerHistoryActivity.loadingMoreText.setVisibility(View.GONE);

            if (resetOnEmpty) {
               WagerHistoryActivity.showEmptyState(wagerHistoryActivity);
            }
            return;
      }
   }

   public BonusListCallback(MainActivity activity, Context context, boolean resetOnEmpty, int offset, int mode) {
      super(context, 0);
      this.mode = mode;
      this.activity = activity;
      this.resetOnEmpty = resetOnEmpty;
      this.offset = offset;
   }

   @Override
   public void onErrorResponse(Response response) {
      // Handled the same way as onFailure: loading ends, and only a first-page load clears the
      // screen.
      switch (this.mode) {
         case 0:
            PlayBonusActivity bonusActivity = (PlayBonusActivity) this.activity;
            bonusActivity.loadingInProgress = false;
            bonusActivity.loadingMoreView.setVisibility(View.GONE);

            if (resetOnEmpty) {
               PlayBonusActivity.updateBonusList(bonusActivity, new ArrayList(), true);
            }
            return;
         default:
            WagerHistoryActivity wagerHistoryActivity = (WagerHistoryActivity) this.activity;
            wagerHistoryActivity.loadingMore = false;
            wagerHistoryActivity.loadingText.setVisibility(View.GONE);
            wagerHistoryActivity.loadingMoreText.setVisibility(View.GONE);

            if (resetOnEmpty) {
               WagerHistoryActivity.showEmptyState(wagerHistoryActivity);
            }
            return;
      }
   }
}
