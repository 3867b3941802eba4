/*
 * Supplies a cached Path built from one animated shape, optionally cut by trim paths. The
 * constructor registers the shape animation with the layer and listens to it. setContents collects
 * the trim paths with mergeMode 1 from the contents before it into mergeHelper's list and
 * subscribes to them. A change from the shape or from a collected trim path lands in
 * onValueChanged, which clears the cache flag and invalidates the drawable. The next getPath call
 * then copies the current shape, sets even-odd fill and hands the path to
 * mergeHelper.applyTrimPaths.
 */
package app.drawing;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapePath;
import com.airbnb.lottie.model.layer.BaseLayer;

import app.drawing.PathContent;

import app.dispatch.CallbackDispatcher;

import java.util.ArrayList;
import java.util.List;

public final class MergePathsContent implements PathContent, BaseKeyframeAnimation.AnimationListener {
    public final Path path = new Path();
    public final CallbackDispatcher mergeHelper = new CallbackDispatcher(13);
    public final boolean hidden;
    public final String name;
    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation shape;
    /**
     * This is true once path holds a built result, and onValueChanged() clears it so the next
     * getPath() rebuilds.
     */
    public boolean pathDirty;

    public MergePathsContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapePath mergePaths) {
        // Calling getClass() on mergePaths throws NullPointerException for a null argument before
        // any field is assigned.
        mergePaths.getClass();
        this.name = mergePaths.getName();
        this.hidden = mergePaths.isHidden();
        this.drawable = lottieDrawable;
        BaseKeyframeAnimation createAnimation = mergePaths.getShapePath().createAnimation();
        this.shape = createAnimation;
        // The layer advances this animation with its progress, and the update listener sends each
        // new shape value to onValueChanged.
        layer.addAnimation(createAnimation);
        createAnimation.addUpdateListener(this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void onValueChanged() {
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        int i = 0;
        while (true) {
            // contentsBefore must be an ArrayList or this cast throws ClassCastException;
            // contentsAfter is not read.
            ArrayList contents = (ArrayList) contentsBefore;
            if (i >= contents.size()) {
                return;
            }
            Content content = (Content) contents.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) content;
                int mode = trimPathContent.mergeMode;
                // Only trim paths with mergeMode 1 are kept, and they notify this object on
                // change. Each call to setContents appends again.
                if (mode == 1) {
                    ((List) this.mergeHelper.target).add(trimPathContent);
                    trimPathContent.addListener(this);
                }
            }
            i++;
        }
    }

    @Override
    public final Path getPath() {
        boolean cached = this.pathDirty;
        Path path = this.path;
        if (cached) {
            return path;
        }
        // The reset comes before the hidden check, so a hidden instance returns an empty path and
        // caches it.
        path.reset();
        if (this.hidden) {
            this.pathDirty = true;
            return path;
        }
        path.set((Path) this.shape.getValue());
        // Even-odd fill is set before mergeHelper.applyTrimPaths sees the path.
        path.setFillType(Path.FillType.EVEN_ODD);
        this.mergeHelper.applyTrimPaths(path);
        this.pathDirty = true;
        return path;
    }
}
