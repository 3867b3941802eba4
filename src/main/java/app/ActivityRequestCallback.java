/*
 * Handles both outcomes of a leaderboard screen's raw-body Retrofit call, and the mode decides
 * where problems are reported. In mode 0 an error replaces the list with the error text view,
 * while in mode 1 it only shows a toast. A successful mode 0 reply is parsed with Gson into
 * LeaderboardData and refills the activity's shared rankingItems list behind a new adapter. A
 * successful join in mode 1 relabels the rank button and reloads the list through
 * loadLeaderboards.
 */
package app;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MultiViewAdapter;
import app.callbacks.StringResourceIds;
import app.errors.ErrorResponseParser;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rendanix.games.AutomatedLeaderboardActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.LeaderboardData;
import com.rendanix.games.util.AIOApplication;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Replies to the leaderboard screen's raw requests. Mode 0 is the leaderboard list (a JSON array
 * of LeaderboardData), shown in leaderboard_rv; mode 1 is joining the open tournament, after which
 * the list is read again and the details button offers the rank.
 */
public final class ActivityRequestCallback implements Callback<ResponseBody> {
    public final AutomatedLeaderboardActivity activity;
    public final Context context;
    public final int mode;

    public ActivityRequestCallback(AutomatedLeaderboardActivity activity, Context context, int mode) {
        this.activity = activity;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        AutomatedLeaderboardActivity activity = this.activity;
        // Dismissing the progress dialog before any branch closes it on the error, empty and
        // success paths alike.
        AIOApplication.dismissProgressDialog();
        if (!response.isSuccessful() || response.body() == null) {
            AIOErrorResponse error = ErrorResponseParser.parse(response);
            // Falls back to the generic string when the error body cannot be parsed or carries no
            // message.
            String message = error != null && error.getmMessage() != null ? error.getmMessage() : context.getString(StringResourceIds.something_went_wromg);
            if (mode == 0) {
                showError(message);
            } else {
                AIOApplication.showToast(context, message);
            }
            return;
        }
        // A successful join needs nothing from the body, so it is never read in mode 1.
        if (mode == 1) {
            activity.rankButton.setText(activity.getString(StringResourceIds.your_rank));
            AIOApplication.showToast(context, activity.getString(StringResourceIds.participated));
            activity.loadLeaderboards();
            return;
        }
        List<LeaderboardData> leaderboards;
        try {
            // Any exception from reading or parsing counts as a bad reply. The generic error is
            // shown and the previous rows stay untouched, because clearing comes later.
            leaderboards = new Gson().fromJson(response.body().string(), new TypeToken<List<LeaderboardData>>() { }.getType());
        } catch (Exception e) {
            showError(context.getString(StringResourceIds.something_went_wromg));
            return;
        }
        // Clearing before adding makes a reload replace the rows instead of appending to them. A
        // JSON null leaves the list empty, which then shows the no-data message.
        activity.rankingItems.clear();
        if (leaderboards != null) {
            activity.rankingItems.addAll(leaderboards);
        }
        if (activity.rankingItems.isEmpty()) {
            showError(context.getString(StringResourceIds.no_data_available_moment));
            return;
        }
        // This reverses showError's visibility swap, so a good reload after an error brings the
        // list back.
        activity.errorTextView.setVisibility(View.GONE);
        activity.leaderboardRecyclerView.setVisibility(View.VISIBLE);
        // A fresh adapter is built on every load over the same rankingItems list the activity
        // holds.
        activity.leaderboardAdapter = new MultiViewAdapter(activity.activity, activity.rankingItems, 5, 0);
        activity.leaderboardRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        activity.leaderboardRecyclerView.setAdapter(activity.leaderboardAdapter);
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        AIOApplication.dismissProgressDialog();
        if (mode == 0) {
            // Transport failures, such as no connection or a timeout, end up here rather than in
            // onResponse, with the same per-mode split.
            showError(context.getString(StringResourceIds.server_not_responding));
        } else {
            AIOApplication.showToast(context, context.getString(StringResourceIds.server_not_responding));
        }
    }

    private void showError(String message) {
        activity.leaderboardRecyclerView.setVisibility(View.GONE);
        activity.errorTextView.setVisibility(View.VISIBLE);
        activity.errorTextView.setText(message);
    }
}
