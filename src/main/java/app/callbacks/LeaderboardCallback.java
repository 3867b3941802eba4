/*
 * Loads one page of a leaderboard scoreboard into an AutomatedLeaderboardActivity. A successful
 * body is read as raw JSON, its "scoreboard" array is parsed with Gson and added to the activity's
 * ratingItems, and the details section is shown. Error responses, network failures and any
 * exception while parsing hide the details and show the error text instead. The board's
 * participant count, whether it starts in the future and the number of loaded entries decide which
 * message or list is shown, and a click on the rating tab is then simulated.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import com.rendanix.games.AutomatedLeaderboardActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.LeaderboardData;
import com.google.gson.Gson;

import app.errors.ErrorResponseParser;

import java.lang.reflect.Type;
import java.util.List;

import app.network.ApiCallback;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public final class LeaderboardCallback extends ApiCallback {
   public final AutomatedLeaderboardActivity activity;
   public final String tabId;
   public final LeaderboardData boardData;

   @Override
   public void onErrorResponse(Response response) {
      AIOErrorResponse errorResponse = ErrorResponseParser.parse(response);
      if (errorResponse != null) {
         errorResponse.getmError();
         errorResponse.getmErrorCode();
      } else {
         this.activity.getResources().getString(StringResourceIds.server_not_responding);
         String.valueOf(response.code());
      }
      // Whatever the parsed error holds, the screen reacts the same way: details hidden, error
      // text shown.
      this.activity.detailsLayout.setVisibility(View.GONE);
      this.activity.detailsErrorTextView.setVisibility(View.VISIBLE);
   }

   @Override
   public void onSuccessResponse(Response response) {
      // A response that is not successful changes nothing on screen here.
      if (response.isSuccessful()) {
         try {
            this.activity.detailsLayout.setVisibility(View.VISIBLE);
            this.activity.detailsErrorTextView.setVisibility(View.GONE);
            // The body is read once as a string; a null body, malformed JSON or a missing
            // "scoreboard" key throws and is caught below.
            JSONArray scoreboard = new JSONObject(((ResponseBody) response.body()).string()).getJSONArray("scoreboard");
            Gson gson = new Gson();
            // Gson needs the full generic list type to build typed entries, which a TypeToken
            // subclass supplies.
            Type type = new ScoreboardTypeToken().getType();
            List entries = (List) gson.fromJson(scoreboard.toString(), type);
            // the first page replaces the entries loaded so far
            if (this.tabId.equalsIgnoreCase("0")) {
               // Only tabId "0", compared ignoring case, clears the list; any other id appends to
               // the entries already held.
               this.activity.ratingItems.clear();
            }
            this.activity.ratingItems.addAll(entries);
            // Branch order matters: an upcoming board with participants shows the not-live message
            // even when entries were loaded. Then 0 participants and 0 entries gives the
            // first-join message, and 5 participants with 0 entries gives the updated-shortly
            // message.
            if (this.boardData.getTotalParticipants() > 0 && AutomatedLeaderboardActivity.isUpcoming(this.boardData.getStartAt())) {
               this.activity.ratingResponseTextView.setVisibility(View.VISIBLE);
               this.activity.ratingRecyclerView.setVisibility(View.GONE);
               this.activity.ratingHeaderLayout.setVisibility(View.GONE);
               this.activity.ratingResponseTextView.setText(this.activity.getString(StringResourceIds.not_live_check_back_later));
            } else if (this.boardData.getTotalParticipants() == 0 && this.activity.ratingItems.size() <= 0) {
               this.activity.ratingResponseTextView.setVisibility(View.VISIBLE);
               this.activity.ratingRecyclerView.setVisibility(View.GONE);
               this.activity.ratingHeaderLayout.setVisibility(View.GONE);
               this.activity.ratingResponseTextView.setText(this.activity.getString(StringResourceIds.no_participants_yet_first_join));
            } else if (this.boardData.getTotalParticipants() > 0 && this.activity.ratingItems.size() <= 0) {
               this.activity.ratingResponseTextView.setVisibility(View.VISIBLE);
               this.activity.ratingRecyclerView.setVisibility(View.GONE);
               this.activity.ratingHeaderLayout.setVisibility(View.GONE);
               this.activity.ratingResponseTextView.setText(this.activity.getString(StringResourceIds.rating_will_be_updated_shortly));
            } else {
               this.activity.ratingResponseTextView.setVisibility(View.GONE);
               this.activity.ratingRecyclerView.setVisibility(View.VISIBLE);
               this.activity.ratingHeaderLayout.setVisibility(View.VISIBLE);
               // refresh the whole scoreboard
               this.activity.ratingAdapter.notifyDataSetChanged();
            }
            // Runs the rating tab's click listener as if it were tapped, after every branch above.
            this.activity.ratingTabTextView.callOnClick();
         } catch (Exception exception) {
            this.activity.detailsLayout.setVisibility(View.GONE);
            this.activity.detailsErrorTextView.setVisibility(View.VISIBLE);
         }
      }
   }

   @Override
   public void onFailure(Call call, Throwable t) {
      this.activity.detailsLayout.setVisibility(View.GONE);
      this.activity.detailsErrorTextView.setVisibility(View.VISIBLE);
   }

   public LeaderboardCallback(AutomatedLeaderboardActivity activity, Context context, String tabId, LeaderboardData boardData) {
      super(context, 1);
      this.activity = activity;
      this.tabId = tabId;
      this.boardData = boardData;
   }
}
