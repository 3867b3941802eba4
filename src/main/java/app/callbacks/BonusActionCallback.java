/*
 * Handles the results of PlayBonusActivity's bonus requests. Kind 2 never touches the loading
 * indicator and treats a failure, an error status or an empty body as having no active bonus.
 * Kinds 0 and 1 dismiss loading first, and on success reload both the active card and the tab's
 * list. An HTTP error is reported through the activity's error parser, while a 2xx reply whose
 * result is absent or not successful gets the generic retry text.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rendanix.games.PlayBonusActivity;
import com.rendanix.games.WagerHistoryActivity;
import com.rendanix.games.model.PlayBonusActionResponse;
import com.rendanix.games.model.PlayBonusDetail;
import com.rendanix.games.model.PlayBonusDetailResponse;
import com.rendanix.games.model.PlayBonusMapper;
import com.rendanix.games.util.AIOApplication;

import app.shared.util.AppUtils;
import dialogs.DialogUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tasks.DispatchTask;

/**
 * Play bonus requests of PlayBonusActivity: kind 0 activates a bonus, 1 forfeits one, 2 loads the
 * active bonus card.
 */
public final class BonusActionCallback implements Callback {
    public final PlayBonusActivity activity;
    public final Context context;
    public final int kind;

    public BonusActionCallback(PlayBonusActivity activity, Context context, int kind) {
        this.activity = activity;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind == 2) {
            // The cast depends on the kind matching the request: card loads return
            // PlayBonusDetailResponse and the actions return PlayBonusActionResponse.
            PlayBonusDetailResponse body = (PlayBonusDetailResponse) response.body();
            showActiveBonus(response.isSuccessful() && body != null ? body.getData() : null);
            return;
        }
        activity.dismissLoading();
        PlayBonusActionResponse result = (PlayBonusActionResponse) response.body();
        if (response.isSuccessful() && result != null && result.isSuccess()) {
            // The card and the selected tab's list are loaded again, so both show the bonus's new
            // status.
            activity.loadActiveBonus();
            // Restarts the list at offset 0 with true as the second argument;
            // ContainerScrollListener makes the same call with false for later pages.
            activity.loadBonusPage(activity.lastScrollPosition, true, 0);
        } else if (!response.isSuccessful()) {
            AIOApplication.showToast(activity, PlayBonusActivity.getErrorMessage(activity, response));
        } else {
            // This covers a 2xx status whose body is null or reports isSuccess false.
            AIOApplication.showToast(activity, activity.getString(StringResourceIds.something_went_wrong_please_try_again));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (kind == 2) {
            // A failed card load hides the card silently instead of showing a toast.
            showActiveBonus(null);
            return;
        }
        activity.dismissLoading();
        AIOApplication.showToast(activity, PlayBonusActivity.getFailureMessage(activity, t));
    }

    /** Fills the active bonus card, or hides it when there is no active bonus. */
    public final void showActiveBonus(final PlayBonusDetail detail) {
        if (detail == null) {
            activity.activeBonusCard.setVisibility(View.GONE);
            return;
        }
        activity.activeBonusCard.setVisibility(View.VISIBLE);
        activity.activeTitleView.setText(detail.getName());
        // Each amount goes through PlayBonusMapper.formatAmount; the progress shows raw with a
        // percent sign, so 45 becomes "45%".
        activity.lockedView.setText(PlayBonusMapper.formatAmount(detail.getCurrentAmount()));
        activity.wageredView.setText(PlayBonusMapper.formatAmount(detail.getTotalWagered()));
        activity.requiredView.setText(PlayBonusMapper.formatAmount(detail.getWagerRequired()));
        activity.winningsView.setText(PlayBonusMapper.formatAmount(detail.getReleasedAmount()));
        activity.summaryView.setText(detail.getProgressPct() + "%");
        // Scope rows get a PlayBonusClickListener of kind 3 as their tap target.
        AppUtils.bindBonusScopes(activity.activeGamesContainer, detail.getScopes(), new PlayBonusClickListener(activity, 3));
        // Both button listeners capture this detail, so each fill of the card rebinds them to the
        // newest bonus. The bonus id is passed as a string extra.
        activity.wagerHistoryButton.setOnClickListener(v -> {
            Intent intent = new Intent(activity, WagerHistoryActivity.class);
            intent.putExtra("bonusId", String.valueOf(detail.getBonusId()));
            intent.putExtra("bonusName", detail.getName());
            activity.startActivity(intent);
        });
        // Forfeit asks first; SwitchClickListener kind 6 runs dispatch kind 1 with this detail.
        activity.forfeitButton.setOnClickListener(v -> DialogUtils.showConfirmDialog(activity, new DispatchTask(1, activity, detail)));
    }
}
