/*
 * Handles clicks on the banner detail screen: view type 0 acts as back navigation, and any other
 * type passes the activity's banner to DeepLinkRouter as a call to action tagged
 * "PromotionsActivity".
 */
package app.callbacks;

import android.view.View;

import app.startup.DeepLinkRouter;
import com.rendanix.games.BannerDetailActivity;

public final class BannerClickListener implements View.OnClickListener {

    public final int viewType;
    public final BannerDetailActivity activity;

    public BannerClickListener(BannerDetailActivity activity, int viewType) {
        this.viewType = viewType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (viewType) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                DeepLinkRouter.routeCallToAction("PromotionsActivity", activity.banner, activity.activity);
                break;
        }

    }
}
