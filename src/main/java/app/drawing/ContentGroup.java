/*
 * Draws, measures and merges the paths of a list of Lottie contents as one unit under an optional
 * animated transform and opacity. The constructor lets greedy contents absorb earlier entries of
 * the list, which can change the list itself; setContents then tells each child which siblings
 * surround it. draw and getBounds combine the parent matrix with the transform before passing it
 * down, while getPath uses the transform alone. A hidden group draws nothing and yields an empty
 * path.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.DrawingContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of contents drawn together under an optional transform (the app's copy of Lottie's
 * ContentGroup, whose list constructor is package-private there). Contents are drawn from the
 * last to the first, as Lottie does.
 */
public final class ContentGroup implements DrawingContent, PathContent, BaseKeyframeAnimation.AnimationListener {
    private final Matrix matrix = new Matrix();
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final String name;
    private final boolean hidden;
    /**
     * Kept as passed, not copied, so greedy absorption in the constructor works on this same list.
     */
    private final List<Content> contents;
    private final LottieDrawable lottieDrawable;
    private final TransformKeyframeAnimation transformAnimation;

    public ContentGroup(LottieDrawable lottieDrawable, BaseLayer layer, String name, boolean hidden, List contents,
            AnimatableTransform transform) {
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;
        if (transform != null) {
            transformAnimation = transform.createAnimation();
            // The transform's animations join the layer so they advance with it, and this group
            // listens so their changes invalidate the drawable.
            transformAnimation.addAnimationsToLayer(layer);
            transformAnimation.addListener(this);
        } else {
            transformAnimation = null;
        }
        // Greedy contents take over the contents before them, last one first.
        List<GreedyContent> greedyContents = new ArrayList<>();
        for (int i = contents.size() - 1; i >= 0; i--) {
            Object content = contents.get(i);
            if (content instanceof GreedyContent) {
                greedyContents.add((GreedyContent) content);
            }
        }
        for (int i = greedyContents.size() - 1; i >= 0; i--) {
            // Each greedy content gets a fresh iterator positioned after the last entry of the
            // list.
            greedyContents.get(i).absorbContent(contents.listIterator(contents.size()));
        }
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Each child sees the outer contents plus the siblings after it as contentsBefore, and the
        // siblings before it as contentsAfter. Example: for [A, B, C], C gets after=[A, B]; B gets
        // before=outer+[C] and after=[A]; A gets before=outer+[C, B] and after=[].
        List<Content> myContentsBefore = new ArrayList<>(contentsBefore.size() + contents.size());
        myContentsBefore.addAll(contentsBefore);
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            content.setContents(myContentsBefore, contents.subList(0, i));
            myContentsBefore.add(content);
        }
    }

    private Matrix transformMatrix() {
        return transformAnimation == null ? null : transformAnimation.getMatrix();
    }

    @Override
    public Path getPath() {
        // matrix is shared with draw and getBounds, so here it is reset and holds only the
        // transform, not the parent matrix.
        matrix.reset();
        if (transformAnimation != null) {
            matrix.set(transformMatrix());
        }
        path.reset();
        // The path is returned after its reset, so a hidden group gives an empty path rather than
        // stale geometry.
        if (hidden) {
            return path;
        }
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            if (content instanceof PathContent) {
                path.addPath(((PathContent) content).getPath(), matrix);
            }
        }
        return path;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        matrix.set(parentMatrix);
        int layerAlpha = parentAlpha;
        if (transformAnimation != null) {
            matrix.preConcat(transformMatrix());
            BaseKeyframeAnimation<?, Integer> opacity = transformAnimation.getOpacity();
            // A missing opacity animation counts as 100 percent. Example: opacity 50 with
            // parentAlpha 200 gives a layerAlpha of 100.
            int opacityValue = opacity == null ? 100 : opacity.getValue();
            layerAlpha = (int) ((opacityValue / 100f * parentAlpha / 255f) * 255);
        }
        for (int i = contents.size() - 1; i >= 0; i--) {
            Object content = contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).draw(canvas, matrix, layerAlpha);
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        matrix.set(parentMatrix);
        if (transformAnimation != null) {
            matrix.preConcat(transformMatrix());
        }
        // outBounds is not reset, so the caller's starting rectangle stays part of the union;
        // RectF.union skips any child that reports an empty rectangle.
        rect.set(0, 0, 0, 0);
        for (int i = contents.size() - 1; i >= 0; i--) {
            Object content = contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(rect, matrix, applyParents);
                outBounds.union(rect);
            }
        }
    }
}
