/*
 * Handles the reply to a promotion redemption and drives the lobby's lucky wheel from it. On
 * success, the reward is stored on the lobby, its id is looked up among the wheel items, and the
 * wheel spins to that slot. A missing slot, a win value that is negative or NaN, an error reply or
 * a transport failure resets the wheel with a message instead. holder.c is cast to WDLobbyActivity
 * on every path, so it must be one.
 */
package app.callbacks;

import android.util.Log;

import com.rendanix.games.SpinningLuckyWheel.VumePieView;
import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.FantasyAllPromotionsResponseData;
import com.rendanix.games.util.AIOApplication;

import java.util.Random;

import wheel.LeaderboardEntry;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RedeemPromotionsCallback implements Callback {
    public final androidx.appcompat.widget.ScreenClickListener holder;

    public RedeemPromotionsCallback(androidx.appcompat.widget.ScreenClickListener activityHolder) {
        this.holder = activityHolder;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // The throwable's localized message is passed to the reset unchanged.
        WDLobbyActivity.resetSpinWheel((WDLobbyActivity) holder.c, throwable.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {

        if (response.isSuccessful()) {
            Log.d("com.rendanix.games.WDLobbyActivity", "redeemPromotions Success - " + ((FantasyAllPromotionsResponseData.PromotionReward) response.body()).toString());

            ((WDLobbyActivity) holder.c).winningReward = (FantasyAllPromotionsResponseData.PromotionReward) response.body();

            Object lobby = holder.c;
            int i = 0;
            // Find the wheel slot of the rewarded promotion
            while (true) {
                if (i >= ((WDLobbyActivity) lobby).wheelItems.size()) {
                    i = -1;
                    break;
                } else if (((LeaderboardEntry) ((WDLobbyActivity) lobby).wheelItems.get(i)).id == ((WDLobbyActivity) lobby).winningReward.getmID()) {
                    break;
                } else {
                    i++;
                }
            }
            // The negated >= test rejects negatives and NaN alike, since NaN fails every
            // comparison; a value of 0.0 passes.
            if (i < 0 || !(((WDLobbyActivity) lobby).winningReward.getSpinWinValue() >= 0.0d)) {
                WDLobbyActivity.resetSpinWheel((WDLobbyActivity) lobby, ((WDLobbyActivity) lobby).lobbyActivity.getResources().getString(StringResourceIds.something_went_wromg));
                return;
            }

            WDLobbyActivity wdLobby = (WDLobbyActivity) lobby;

            AIOApplication.playSpinSound();
            VumePieView pieView = wdLobby.luckyWheel.pieView;
            // The third argument is new Random().nextInt() * 3 % 2, which can be -1, 0 or 1. The
            // product may be negative, and Java's % keeps the dividend's sign: nextInt() = -5
            // gives -15 % 2 = -1.
            pieView.spinTo(i, true, new Random().nextInt() * 3 % 2);
            wdLobby.luckyWheel.setRound(5);

            // The flag is set only on this path, after the spin has started.
            wdLobby.spinResultPending = true;

        } else {
            AIOErrorResponse errorResponse = app.errors.ErrorResponseParser.parse(response);
            WDLobbyActivity wdLobby = (WDLobbyActivity) holder.c;
            // The parsed error's message is shown, or the server-not-responding string when the
            // parser returns null.
            WDLobbyActivity.resetSpinWheel(wdLobby, errorResponse != null
                    ? errorResponse.getmMessage()
                    : wdLobby.lobbyActivity.getResources().getString(StringResourceIds.server_not_responding));
        }
    }
}
