package app.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformers for the banner sliders, one per kind. Kind 15 shrinks the pages beside the
 * current one, so the neighbours that peek in at the edges look set back: a page one position
 * away is drawn at 85 % height, the current page at full height.
 */
public final class EdgeTreatmentBase implements ViewPager.PageTransformer {
    public final int kind;

    public EdgeTreatmentBase(int kind) {
        this.kind = kind;
    }

    @Override
    public final void transformPage(View page, float position) {
        switch (this.kind) {
            case 15:
                float distance = Math.min(1.0f, Math.abs(position));
                page.setScaleY(1.0f - 0.15f * distance);
                return;
            default:
                return;
        }
    }
}
