/*
 * Forwards ViewPager page selections to the host fragment, which updates one of two rows of dots
 * depending on the mode fixed at construction; the scroll and scroll-state callbacks do nothing.
 */
package app.home;

import com.rendanix.games.util.AIOApplication;

import androidx.viewpager.widget.ViewPager;

public final class IndexListener implements ViewPager.OnPageChangeListener {
    public final int mode;
    public final HomeFragment2 host;
    public IndexListener(HomeFragment2 host, int mode){
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onPageScrollStateChanged(int i) {}

    @Override
    public void onPageSelected(int i) {
        // Mode 0 drives the how-it-works dots, and any other value drives the slider dots.
        switch (mode){
            case 0:
                host.updateHowItWorksDots(i);
                break;
            default:
                AIOApplication instance = AIOApplication.instance;
                host.updateSliderDots(i);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int px) {

    }
}
