/*
 * Reacts to a page change in a ViewPager by updating whatever target the mode names; the two
 * scroll callbacks do nothing. Modes 0 and 1 pass the new position to the updateIndicators method
 * of an OnboardActivity or a HomeFragment, mode 2 (also set by the WrapContentViewPager
 * constructor) asks that pager for a new layout, and any other mode redraws an ImageSlider's image
 * views. The target is held as Object, so it must be of the type its mode casts to.
 */
package app.callbacks;

import android.content.Context;
import android.widget.ImageView;

import com.rendanix.games.OnboardActivity;
import com.rendanix.games.util.AIOApplication;
import com.rendanix.games.util.WrapContentViewPager;
import com.denzcoskun.imageslider.ImageSlider;

import androidx.core.content.ContextCompat;
import androidx.core.content.ContextCompat;
import app.home.HomeFragment;
import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final Object target;
    public final int mode;

    public PageChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public PageChangeListener(WrapContentViewPager target) {
        this.mode = 2;
        this.target = target;
    }

    @Override // ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int px) {
    }

    @Override // ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        switch (mode) {
            case 0:
                ((OnboardActivity) target).updateIndicators(i);
                return;
            case 1:
                AIOApplication application = AIOApplication.instance;
                ((HomeFragment) target).updateIndicators(i);
                return;
            case 2:
                ((WrapContentViewPager) target).requestLayout();
                return;
            default:
                ImageSlider imageSlider = (ImageSlider) target;
                // Stores the position in field e, sets every image view in array d to drawable x,
                // then the one at index i to drawable w; i must be within the bounds of d.
                imageSlider.e = i;
                ImageView[] imageViewArr = imageSlider.d;
                for (ImageView imageView : imageViewArr) {
                    Context context = ((ImageSlider) target).getContext();
                    int dotDrawableId = ((ImageSlider) target).x;
                    Object store = ContextCompat.class;
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, dotDrawableId));
                }
                ImageSlider imageSlider2 = (ImageSlider) target;
                ImageView[] imageViewArr2 = imageSlider2.d;
                ImageView imageView2 = imageViewArr2[i];
                Context context2 = imageSlider2.getContext();
                int selectedDotDrawableId = ((ImageSlider) target).w;
                Object store2 = ContextCompat.class;
                imageView2.setImageDrawable(ContextCompat.getDrawable(context2, selectedDotDrawableId));
                ((ImageSlider) target).getClass();
                return;
        }
    }

}
