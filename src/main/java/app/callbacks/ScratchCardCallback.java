/*
 * Serves two scratch-card requests, chosen by type. Type 0 loads the card list: it handles every
 * response in onResponse without calling the base class and fills a two-column grid, or shows an
 * empty or error message. Type 1 redeems a card through handleSuccess and handleError, revealing
 * the scratch view and showing the win or a try-again text. Network failures are handled in
 * onFailure for both types.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.MultiViewAdapter;
import app.network.ApiCallback;

import com.rendanix.games.ScratchCardsActivity;
import com.rendanix.games.model.AIOApplyRedeemCodeResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public final class ScratchCardCallback extends ApiCallback {
    public final ScratchCardsActivity activity;
    public final int type;

    /**
     * Only type 1 goes to the base onResponse; type 0 never reaches handleSuccess or handleError.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.type) {
            case 0:
                ScratchCardsActivity scratchCardsActivity = this.activity;
                // The loading flag is cleared on the list path, the empty path and in onFailure,
                // so another load can start after any outcome.
                scratchCardsActivity.loadingCards = false;
                // A null body and an empty list take the same path: the grid is hidden.
                if (response.body() != null && ((List) response.body()).size() > 0) {
                    // The adapter uses view type 9 and the grid has two columns.
                    MultiViewAdapter scratchCardAdapter = new MultiViewAdapter(scratchCardsActivity.activity, (List) response.body(), 9);
                    scratchCardsActivity.rewardsRecycler.setVisibility(View.VISIBLE);
                    scratchCardsActivity.rewardsRecycler.setLayoutManager(new GridLayoutManager(scratchCardsActivity.activity, 2));
                    scratchCardsActivity.rewardsRecycler.setAdapter(scratchCardAdapter);
                } else {
                    scratchCardsActivity.rewardsRecycler.setVisibility(View.GONE);
                    // The "no cards" message appears only when no current card is set; otherwise
                    // the error text is left alone.
                    if (scratchCardsActivity.currentCard == null) {
                        scratchCardsActivity.errorText.setVisibility(View.VISIBLE);
                        scratchCardsActivity.errorText.setText("No scratch cards available at the moment!");
                    }
                }
                return;
            default:
                super.onResponse(call, response);
        }
    }

    @Override
    public final void handleSuccess(Response response) {
        switch (this.type) {
            case 1:
                AIOApplyRedeemCodeResponse scratchCardResponse = (AIOApplyRedeemCodeResponse) response.body();
                ScratchCardsActivity scratchCardsActivity = this.activity;
                if (scratchCardResponse != null) {
                    // The overlay is revealed before any result text is set.
                    scratchCardsActivity.scratchView.reveal();
                    // A zero win shows only the try-again text. A non-zero win also shows the
                    // revealed info layout and the more-rewards button, and hides infoText.
                    if (scratchCardResponse.getSpinWinValue() != 0.0d) {
                        // The result is checkDecimalValue of the win, followed by the suffix and
                        // then the type; congratsText then reuses this exact string.
                        scratchCardsActivity.resultText.setText(scratchCardResponse.checkDecimalValue(Double.valueOf(scratchCardResponse.getSpinWinValue())) + scratchCardResponse.getSpinWinValueSuffix() + scratchCardResponse.getSpinWinValueType());
                        scratchCardsActivity.congratsText.setText("You have won " + scratchCardsActivity.resultText.getText().toString());
                        scratchCardsActivity.revealedInfoLayout.setVisibility(View.VISIBLE);
                        scratchCardsActivity.infoText.setVisibility(View.GONE);
                        scratchCardsActivity.getMoreRewardsButton.setVisibility(View.VISIBLE);
                    } else {
                        scratchCardsActivity.resultText.setText("OOPS, Better Luck Next Time.");
                    }
                } else {
                    // A successful call with no body is treated like an error.
                    ScratchCardsActivity.showError(scratchCardsActivity);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void handleError(Response response) {
        switch (this.type) {
            case 1:
                ScratchCardsActivity scratchCardsActivity = this.activity;
                // showError runs for every error code. For code 400 it is then followed by the
                // already-redeemed texts, which overwrite resultText and congratsText.
                ScratchCardsActivity.showError(scratchCardsActivity);
                if (response != null && response.code() == 400) {
                    scratchCardsActivity.resultText.setText("Already redeemed. Please wait for some time for the new coupon.");
                    scratchCardsActivity.congratsText.setText("Redeemed coupons are available on the deposit page..");
                }

        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.type) {
            case 0:
                // A list failure hides the grid and shows the tech_issue_msg resource instead of
                // the empty message.
                ScratchCardsActivity scratchCardsActivity = this.activity;
                scratchCardsActivity.loadingCards = false;
                scratchCardsActivity.rewardsRecycler.setVisibility(View.GONE);
                scratchCardsActivity.errorText.setVisibility(View.VISIBLE);
                scratchCardsActivity.errorText.setText(scratchCardsActivity.activity.getResources().getString(StringResourceIds.tech_issue_msg));
                break;
            default:
                ScratchCardsActivity.showError(this.activity);
        }
    }

    /**
     * The second activity is passed to ApiCallback as its context, and the first is the one whose
     * views are updated.
     */
    public ScratchCardCallback(ScratchCardsActivity scratchCardsActivity, ScratchCardsActivity scratchCardsActivity2, int i) {
        super(scratchCardsActivity2, 0);
        this.type = i;
        this.activity = scratchCardsActivity;
    }
}
