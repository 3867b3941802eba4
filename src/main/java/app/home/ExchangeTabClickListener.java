/*
 * Click handler for the three exchange tab buttons of GameWebviewFragment. The index given at
 * construction picks which exchange a click switches to. Unless the fragment is already loading, a
 * click highlights the tab and writes the page type, game code, name and vendor into the fragment.
 * It then calls loadGame, which builds the game URL request from those fields. While a load is in
 * flight the click only shows a retry toast.
 */
package app.home;

import android.content.Context;
import android.view.View;

import app.callbacks.StringResourceIds;

import com.rendanix.games.util.AIOApplication;

public final class ExchangeTabClickListener implements View.OnClickListener {

    /**
     * onCreateView passes 0 for the fair exchange, 1 for the bet exchange and 2 for Lotus. Any
     * value other than 0 or 1 falls to the default branch.
     */
    public final int tabIndex;
    public final GameWebviewFragment owner;

    public ExchangeTabClickListener(GameWebviewFragment gameWebviewFragment, int i) {
        this.tabIndex = i;
        this.owner = gameWebviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.tabIndex) {
            case 0:
                GameWebviewFragment gameWebviewFragment = this.owner;
                // loading is set by loadGame and cleared in loadWebView, so taps between the
                // request and the page load are refused rather than overwriting the fields
                // mid-request.
                if (!gameWebviewFragment.loading) {
                    gameWebviewFragment.selectFairExchangeTab();
                    gameWebviewFragment.pageType = "dc_sportsexchange";
                    gameWebviewFragment.gameCode = "sportsexchange";
                    gameWebviewFragment.gameName = "SportsExchange";
                    gameWebviewFragment.gameVendor = "dreamsports";
                    // loadGame must come after the field writes because it reads gameCode and
                    // gameVendor. A non-empty vendor such as "dreamsports" selects the
                    // six-argument request form.
                    gameWebviewFragment.loadGame();
                    return;
                }
                Context context = gameWebviewFragment.context;
                AIOApplication.showToast(context, context.getString(StringResourceIds.please_try_again));
                return;
            case 1:
                GameWebviewFragment gameWebviewFragment2 = this.owner;
                if (!gameWebviewFragment2.loading) {
                    gameWebviewFragment2.selectBetExchangeTab();
                    gameWebviewFragment2.pageType = "exchange";
                    gameWebviewFragment2.gameCode = "jetfire";
                    gameWebviewFragment2.gameName = "Exchange";
                    gameWebviewFragment2.gameVendor = "jetfire";
                    gameWebviewFragment2.loadGame();
                    return;
                }
                Context context2 = gameWebviewFragment2.context;
                AIOApplication.showToast(context2, context2.getString(StringResourceIds.please_try_again));
                return;
            // Index 2, and any index other than 0 or 1, ends here.
            default:
                GameWebviewFragment gameWebviewFragment3 = this.owner;
                if (!gameWebviewFragment3.loading) {
                    gameWebviewFragment3.selectLotusExchangeTab();
                    gameWebviewFragment3.pageType = "seven_sports";
                    gameWebviewFragment3.gameCode = "sevens";
                    gameWebviewFragment3.gameName = "Seven Sports";
                    gameWebviewFragment3.gameVendor = "sevens";
                    gameWebviewFragment3.loadGame();
                    return;
                }
                Context context3 = gameWebviewFragment3.context;
                AIOApplication.showToast(context3, context3.getString(StringResourceIds.please_try_again));
                return;
        }
    }
}
