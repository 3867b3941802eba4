/*
 * Routes the results of several API calls back to their screens, with kind choosing both the
 * screen and how payload is read. Kinds 0, 1 and 2 fetch a poker game URL for the all-games,
 * leaderboard and main screens. Each of them hides the loading indicator and, given a URL, opens
 * PokerGameWebviewActivity with payload as the game name. Kind 3 reports a bonus wager log total
 * to a PageCallback, and any other kind fills in one bonus detail in a BonusAdapter held in a
 * MultiTypeHolder. onSuccess, onUnsuccessful and onFailure repeat the same switch, so a kind
 * missing from them lands in default and has payload cast to MultiTypeHolder.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.rendanix.games.AllGamesActivity;
import com.rendanix.games.AutomatedLeaderboardActivity;
import com.rendanix.games.MainActivity;
import com.rendanix.games.PokerGameWebviewActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.PlayBonusDetail;
import com.rendanix.games.model.PlayBonusDetailResponse;
import com.rendanix.games.model.PlayBonusWagerLogResponse;
import com.rendanix.games.model.PokerGameUrlResponse;
import com.rendanix.games.util.AIOApplication;

import retrofit2.Call;
import retrofit2.Response;

import app.network.ApiCallback;
import app.adapter.PageCallback;
import app.adapter.BonusAdapter;
import app.core2.MultiTypeHolder;
import app.errors.ErrorResponseParser;

public final class GameResponseCallback extends ApiCallback {
    /**
     * 0 is all-games, 1 is leaderboard, 2 is main and 3 is wager log paging; anything else is a
     * bonus detail load.
     */
    public final int kind;
    public final MainActivity activity;
    /**
     * A String game name for kinds 0 to 2, a PageCallback for kind 3 and a MultiTypeHolder
     * otherwise; a wrong type throws ClassCastException when the result arrives.
     */
    public final Object payload;

    public GameResponseCallback(MainActivity activity, Context context, Object payload, int kind) {
        super(context, 0);
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onSuccess(Response<?> response) {
        switch (kind){
            case 1:
                // The activity field is declared as MainActivity, so kind 1 must be constructed
                // with an AutomatedLeaderboardActivity; kind 0 likewise needs an AllGamesActivity.
                AutomatedLeaderboardActivity activity6 = (AutomatedLeaderboardActivity) activity;
                AppCompatActivity target1 = activity6.activity;
                // Loading is dismissed before the response is checked, so the indicator goes away
                // on every path, including a non-successful response, which shows nothing further
                // here.
                activity6.dismissLoading();
                if (response.isSuccessful()) {
                    final PokerGameUrlResponse body = (PokerGameUrlResponse) response.body();
                    if (body != null) {
                        // A null or empty URL shows url_null_empty, while a null body shows the
                        // generic something_went_wromg toast instead.
                        if (body.getUrl() == null || body.getUrl().isEmpty()) {
                            AIOApplication.showToast(activity6.activity, activity6.getString(StringResourceIds.url_null_empty));
                        } else {
                            Intent intent1 = new Intent(activity6.activity, PokerGameWebviewActivity.class);
                            // The extras keys aio_pokergameurl and poker_game_name carry the URL
                            // and the payload string; kinds 0 and 2 use the same keys.
                            intent1.putExtra("aio_pokergameurl", body.getUrl());
                            intent1.putExtra("poker_game_name", (String) payload);
                            AIOApplication.launchIntent(activity6.activity, intent1);
                        }
                    } else {
                        AppCompatActivity activity_context = activity6.activity;
                        AIOApplication.showToast(activity_context, activity_context.getResources().getString(StringResourceIds.something_went_wromg));
                    }
                }
                break;
            case 0:
                AllGamesActivity activity5 = (AllGamesActivity) activity;
                AppCompatActivity target = activity5.allGamesActivity;
                activity5.dismissLoading();
                // Kind 0 repeats kind 1's flow, with allGamesActivity as the context.
                if (response.isSuccessful()) {
                    final PokerGameUrlResponse body = (PokerGameUrlResponse) response.body();
                    if (body != null) {
                        if (body.getUrl() == null || body.getUrl().isEmpty()) {
                            AIOApplication.showToast(activity5.allGamesActivity, activity5.getString(StringResourceIds.url_null_empty));
                        } else {
                            Intent intent = new Intent(activity5.allGamesActivity, PokerGameWebviewActivity.class);
                            intent.putExtra("aio_pokergameurl", body.getUrl());
                            intent.putExtra("poker_game_name", (String) payload);
                            AIOApplication.launchIntent(activity5.allGamesActivity, intent);
                        }
                    } else {
                        AppCompatActivity activity_context = activity5.allGamesActivity;
                        AIOApplication.showToast(activity_context, activity_context.getResources().getString(StringResourceIds.something_went_wromg));
                    }
                }
                break;
            case 3:
                PageCallback callback = (PageCallback) payload;
                if (response.isSuccessful() && response.body() != null) {
                    // Only the total from the wager log is passed on; an unsuccessful or empty
                    // response asks the PageCallback to refresh instead.
                    callback.onPageChanged(((PlayBonusWagerLogResponse) response.body()).getTotal());
                } else {
                    callback.onRefresh();
                }
                break;
            default:
                // first is the bonus id and second its BonusAdapter; a missing body or missing
                // data calls removeFromCache instead of storing a detail.
                MultiTypeHolder mth = (MultiTypeHolder) payload;
                if (response.isSuccessful() && response.body() != null && ((PlayBonusDetailResponse) response.body()).getData() != null) {
                    // The id leaves loadingIds and its detail is stored under the same key
                    // before notifyDataSetChanged redraws the rows.
                    PlayBonusDetail detail = ((PlayBonusDetailResponse) response.body()).getData();
                    ((BonusAdapter) mth.second).loadingIds.remove((String) mth.first);
                    ((BonusAdapter) mth.second).detailsById.put((String) mth.first, detail);
                    ((BonusAdapter) mth.second).notifyDataSetChanged();
                } else {
                    mth.removeFromCache();
                }
                break;
            case 2:
                // Unlike kinds 0 and 1, this branch works on the field directly, with mainActivity
                // as the context for the toasts and the launch.
                MainActivity activity2 = activity.mainActivity;
                activity.dismissLoading();
                if (response.isSuccessful()) {
                    final PokerGameUrlResponse body = (PokerGameUrlResponse) response.body();
                    if (body != null) {
                        if (body.getUrl() == null || body.getUrl().isEmpty()) {
                            AIOApplication.showToast(activity.mainActivity, activity.getString(StringResourceIds.url_null_empty));
                        } else {
                            Intent intent2 = new Intent(activity.mainActivity, PokerGameWebviewActivity.class);
                            intent2.putExtra("aio_pokergameurl", body.getUrl());
                            intent2.putExtra("poker_game_name", (String)payload);
                            AIOApplication.launchIntent(activity.mainActivity, intent2);
                        }
                    } else {
                        AIOApplication.showToast(activity.mainActivity, activity.mainActivity.getResources().getString(StringResourceIds.something_went_wromg));
                    }
                }
                break;
        }
    }

    @Override
    public void onUnsuccessful(Response<?> response) {
        AIOErrorResponse error = null;
        switch (kind){
            case 1:
                AutomatedLeaderboardActivity activity6 = (AutomatedLeaderboardActivity) activity;
                AppCompatActivity target1 = activity6.activity;
                activity6.dismissLoading();
                // HTTP 403 gets the state_restriction toast without reading the body. Other codes
                // show the parsed server message, or server_not_responding when the error body
                // cannot be parsed; for example, a 500 with no parseable body shows
                // server_not_responding.
                if (response != null && response.code() == 403) {
                    AIOApplication.showToast(activity6.activity, activity6.getString(StringResourceIds.state_restriction));
                } else {
                    error = ErrorResponseParser.parse(response);
                    String errorMessage = (error != null) ? error.getmMessage() : activity6.getResources().getString(StringResourceIds.server_not_responding);
                    AIOApplication.showToast(activity6.activity, errorMessage);
                }
                break;
            case 3:
                // Paging errors and transport failures both end in onRefresh, the same as the
                // unsuccessful path in onSuccess.
                PageCallback pageCallback = (PageCallback) payload;
                pageCallback.onRefresh();
                break;
            default:
                // Any error undoes the bonus detail request through removeFromCache, the same
                // cleanup onSuccess uses when data is missing.
                MultiTypeHolder mth = (MultiTypeHolder) payload;
                mth.removeFromCache();
                break;
            // default sits before case 2 in the source, but kind 2 still matches case 2, and
            // default ends with break, so nothing falls into it.
            case 2:
                MainActivity activity2 = activity.mainActivity;
                activity.dismissLoading();
                if (response != null && response.code() == 403) {
                    AIOApplication.showToast(activity.mainActivity, activity.getString(StringResourceIds.state_restriction));
                } else {
                    error = ErrorResponseParser.parse(response);
                    String errorMessage = (error != null) ? error.getmMessage() : activity.getResources().getString(StringResourceIds.server_not_responding);
                    AIOApplication.showToast(activity.mainActivity, errorMessage);
                }
                break;
            case 0:
                AllGamesActivity activity5 = (AllGamesActivity) activity;
                AppCompatActivity target = activity5.allGamesActivity;
                activity5.dismissLoading();
                if (response != null && response.code() == 403) {
                    AIOApplication.showToast(activity5.allGamesActivity, activity5.getString(StringResourceIds.state_restriction));
                } else {
                    error = ErrorResponseParser.parse(response);
                    String errorMessage = (error != null) ? error.getmMessage() : activity5.getResources().getString(StringResourceIds.server_not_responding);
                    AIOApplication.showToast(activity5.allGamesActivity, errorMessage);
                }
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A transport failure gives no response to inspect, so kinds 0 to 2 hide the loading
        // indicator and show the fixed server_not_responding_title toast.
        switch (kind){
            case 1:
                AutomatedLeaderboardActivity activity6 = (AutomatedLeaderboardActivity) activity;
                AppCompatActivity target1 = activity6.activity;
                activity6.dismissLoading();

                // This uses the _title string, whereas onUnsuccessful falls back to
                // server_not_responding.
                AIOApplication.showToast(activity6.activity, activity6.activity.getResources().getString(StringResourceIds.server_not_responding_title));
                break;
            case 3:
                PageCallback pageCallback = (PageCallback) payload;
                pageCallback.onRefresh();
                break;
            default:
                MultiTypeHolder mth = (MultiTypeHolder) payload;
                mth.removeFromCache();
                break;
            case 0:
                AllGamesActivity activity4 = (AllGamesActivity) activity;
                AppCompatActivity target = activity4.allGamesActivity;
                activity4.dismissLoading();
                AIOApplication.showToast(activity4.allGamesActivity, activity4.allGamesActivity.getResources().getString(StringResourceIds.server_not_responding_title));
                break;
            case 2:
                MainActivity activity3 = activity.mainActivity;
                activity.dismissLoading();
                AIOApplication.showToast(activity.mainActivity, activity.mainActivity.getResources().getString(StringResourceIds.server_not_responding_title));
                break;
        }
    }
}
