package app.callbacks;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.rendanix.games.DecimalSportsbookActivity;

/**
 * Glide request listener. Kind 0 watches the sportsbook's loader GIF and leaves display to Glide;
 * kind 1 serves SVG pictures, which draw only on a software layer, so the image view switches to
 * one when the picture is ready and back when the load fails.
 */
public final class SportsbookActivityHolder implements RequestListener {

    /**
     * 0 when built with an activity; 1 from the no-argument constructor, where activity stays
     * null.
     */
    public final int kind;
    public DecimalSportsbookActivity activity;

    public SportsbookActivityHolder() {
        kind = 1;
    }

    public SportsbookActivityHolder(DecimalSportsbookActivity activity) {
        kind = 0;
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        if (kind == 1 && target instanceof ImageViewTarget) {
            ((ImageViewTarget) target).getView().setLayerType(View.LAYER_TYPE_NONE, null);
        }
        // false lets Glide show its error drawable as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        if (kind == 1 && target instanceof ImageViewTarget) {
            ((ImageViewTarget) target).getView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        return false;
    }

}
