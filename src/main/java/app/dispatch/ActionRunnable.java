package app.dispatch;

import android.util.Log;
import android.view.View;

import com.rendanix.games.DepositActivity;
import com.rendanix.games.SplashScreenActivity;
import com.rendanix.games.UsesAndTerms;
import com.rendanix.games.util.AIOApplication;

import java.util.UUID;

import app.home.GameWebviewFragment;
import app.home.HomeFragment;
import app.home.HomeFragment2;
import app.home.PromotionsFragment;
import app.startup.AppComponent;

/**
 * Small deferred actions, chosen by kind; target is the screen that posted it.
 * 16: DepositActivity, two seconds after a back press on the payment page: the next back press
 * counts as a first one again. 18: Splash, on a background thread: makes sure the install has
 * the advertiser id (unique_ad_id) that login requests send. 19: UsesAndTerms in sportsbook mode:
 * the back button returns once the rules screen is up. 20 to 23: a lobby tab became visible:
 * its content is loaded again (HomeFragment pages, HomeFragment2 pages, PromotionsFragment
 * banners, GameWebviewFragment game). A tab whose view does not exist yet is left alone.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                ((DepositActivity) target).backPressedOnce = false;
                break;
            case 18: {
                SplashScreenActivity splash = (SplashScreenActivity) target;
                // An install keeps its id: it is made once and then read back on every launch.
                if (AIOApplication.getUniqueAdId(splash) == null) {
                    AppComponent.getInstance(splash).saveString("unique_ad_id", UUID.randomUUID().toString());
                }
                break;
            }
            case 19: {
                UsesAndTerms usesAndTerms = (UsesAndTerms) target;
                if (usesAndTerms.backButton != null) {
                    usesAndTerms.backButton.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 20: {
                HomeFragment fragment = (HomeFragment) target;
                if (fragment.isAdded() && fragment.getView() != null) {
                    fragment.fetchGamePages();
                }
                break;
            }
            case 21: {
                HomeFragment2 fragment = (HomeFragment2) target;
                if (fragment.isAdded() && fragment.getView() != null) {
                    fragment.loadGamePages();
                }
                break;
            }
            case 22: {
                PromotionsFragment fragment = (PromotionsFragment) target;
                if (fragment.isAdded() && fragment.getView() != null) {
                    fragment.loadBanners();
                }
                break;
            }
            case 23: {
                GameWebviewFragment fragment = (GameWebviewFragment) target;
                if (fragment.isAdded() && fragment.getView() != null && !fragment.loading) {
                    fragment.loadGame();
                }
                break;
            }
            default:
                Log.w("ActionRunnable", "no action for kind " + kind);
                break;
        }
    }
}
