package app.banner;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The banner pager that the page commands move.
 */
public class BannerHolder {
    public final ViewPager2 pager;

    public BannerHolder(ViewPager2 pager) {
        this.pager = pager;
    }
}
