/*
 * Handles a tap on a banner image by logging an analytics event with that banner's page-to-open
 * target, then routing the banner's call to action to the lobby activity.
 */
package app.home;

import android.view.View;

import app.logging.AnalyticsEvents;
import app.startup.DeepLinkRouter;

public final class BannerClickListener implements View.OnClickListener {

    public final BannerFragment fragment;

    public BannerClickListener(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BannerFragment fragment = this.fragment;
        // The fragment's position is one-based, so position 1 reads banners.get(0).
        AnalyticsEvents.trackBannerEvent(fragment.context, fragment.bannerKey, (fragment.banners.get(fragment.position - 1)).getmCallToAction().getmPageToOpen());
        DeepLinkRouter.routeCallToAction("com.rendanix.games.WDLobbyActivity",
                fragment.banners.get(fragment.position - 1), fragment.context);
    }
}
