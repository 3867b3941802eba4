/*
 * Shows the outcome of a spin on the lobby screen, reading the reward stored on the
 * WDLobbyActivity that the delegate holds as its target, and then resets the spin controls.
 */
package app.callbacks;

import android.view.View;

import app.util.delegate.TypedDelegate;
import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.util.AIOApplication;

public final class PromotionRewardRunnable implements Runnable {

    public final TypedDelegate holder;

    public PromotionRewardRunnable(TypedDelegate holder) {
        this.holder = holder;
    }

    /**
     * The reset after the branches runs in every case, so the wheel is hidden, spinInProgress is
     * cleared and the spin button is enabled again even when the reward is missing.
     */
    @Override
    public final void run() {
        // A positive value fills the bonus message with the value type, the value formatted by
        // formatSpinValue and its suffix, then shows the popup; exactly 0 gives the better-luck
        // toast.
        if (((WDLobbyActivity) holder.target).winningReward != null && ((WDLobbyActivity) holder.target).winningReward.getSpinWinValue() > 0) {
            ((WDLobbyActivity) holder.target).bonusAmountMessage.setText(((WDLobbyActivity) holder.target).getString(StringResourceIds.bonus_amount_message, ((WDLobbyActivity) holder.target).winningReward.getSpinWinValueType(((WDLobbyActivity) holder.target).lobbyActivity), WDLobbyActivity.formatSpinValue(((WDLobbyActivity) holder.target).winningReward.getSpinWinValue()), ((WDLobbyActivity) holder.target).winningReward.getSpinWinValueSuffix()));
            ((WDLobbyActivity) holder.target).bonusPopup.setVisibility(View.VISIBLE);
        }
        else if (((WDLobbyActivity) holder.target).winningReward != null && ((WDLobbyActivity) holder.target).winningReward.getSpinWinValue() == 0) {
            AIOApplication.showToast(((WDLobbyActivity) holder.target).lobbyActivity, ((WDLobbyActivity) holder.target).lobbyActivity.getResources().getString(StringResourceIds.oops_better_luck_next_time));
        } else {
            // Reached when the reward is null or its value is negative.
            AIOApplication.showToast(((WDLobbyActivity) holder.target).lobbyActivity, ((WDLobbyActivity) holder.target).lobbyActivity.getResources().getString(StringResourceIds.something_went_wromg));
        }
        ((WDLobbyActivity) holder.target).spinWheelLayout.setVisibility(View.GONE);
        ((WDLobbyActivity) holder.target).spinInProgress = false;
        ((WDLobbyActivity) holder.target).spinButton.setEnabled(true);
    }
}
