package animation;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import com.cashfree.pg.core.api.CFTheme;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The expand/collapse arrow of a checkout payment-mode row (the copy of the payment SDK's arrow
 * helper): tinted with the theme's navigation bar colour, it turns 180 degrees when the row opens
 * and back when it closes. The same class (kind 22) is the pack sync's success listener of
 * app.auth.DispatchTask, which has nothing left to do once the packs map has been fetched.
 */
public final class ArrowAnimator implements OnSuccessListener {

    /** How long one turn takes, in milliseconds. */
    public static final long DURATION_MS = 200L;

    public final int kind;
    public final ImageView arrow;
    public final Object owner;

    public ArrowAnimator(ImageView arrow, CFTheme theme) {
        this.kind = 0;
        this.arrow = arrow;
        this.owner = theme;
        if (theme != null && theme.getNavigationBarBackgroundColor() != null) {
            try {
                int color = Color.parseColor(theme.getNavigationBarBackgroundColor());
                ImageViewCompat.setImageTintList(arrow, ColorStateList.valueOf(color));
            } catch (IllegalArgumentException e) {
                // A colour the theme cannot name leaves the arrow as drawn.
            }
        }
    }

    public ArrowAnimator(Object owner, int kind) {
        this.kind = kind;
        this.arrow = null;
        this.owner = owner;
    }

    /** Turns the arrow to point up (row open). */
    public final void expand() {
        if (arrow != null) {
            arrow.animate().rotation(180f).setDuration(DURATION_MS).start();
        }
    }

    /** Same as expand. */
    public final void animateExpand() {
        expand();
    }

    /** Turns the arrow back to point down (row closed). */
    public final void collapse() {
        if (arrow != null) {
            arrow.animate().rotation(0f).setDuration(DURATION_MS).start();
        }
    }

    /** Same as collapse. */
    public final void animateCollapse() {
        collapse();
    }

    @Override
    public final void onSuccess(Object result) {
        // Kind 22: the fetched packs map needs no further step.
    }
}
