/*
 * On a tap, logs a banner event with "Promotions" and the banner's call-to-action page, then
 * routes that call to action with "PromotionsActivity" as the source. Both calls use the adapter's
 * context.
 */
package app.adapter;

import android.view.View;

import app.logging.AnalyticsEvents;
import app.startup.DeepLinkRouter;

import com.rendanix.games.model.AIOBannersResponse;

public final class PromotionClickListener implements View.OnClickListener {
    public final PromotionAdapter holder;
    public final AIOBannersResponse banner;

    public PromotionClickListener(PromotionAdapter promotionAdapter, AIOBannersResponse bannersResponse) {
        this.holder = promotionAdapter;
        this.banner = bannersResponse;
    }

    @Override
    public final void onClick(View view) {
        PromotionAdapter promotionAdapter = this.holder;
        AnalyticsEvents.trackBannerEvent(promotionAdapter.context, "Promotions", this.banner.getmCallToAction().getmPageToOpen());
        DeepLinkRouter.routeCallToAction("PromotionsActivity", this.banner, promotionAdapter.context);
    }
}
