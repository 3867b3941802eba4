/*
 * Strokes a set of Lottie path contents with one shared Paint whose alpha, width and dash effect
 * are recomputed from keyframe animations on each draw. The constructor creates those animations,
 * adds them to the layer and listens to them, so any value change invalidates the drawable.
 * setContents has to run before drawing, because it sorts the sibling contents into path groups
 * and pairs each group with the trim path that cuts it. draw and getBounds then rebuild one
 * reusable Path from the groups under the parent matrix.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.DrawingContent;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The stroke drawing shared by stroke contents (the app's copy of Lottie's BaseStrokeContent,
 * whose constructor is package-private there): it strokes the paths after it in its group with the
 * animated width, opacity and dash pattern. Paths that follow a trim path of mergeMode 2
 * (INDIVIDUALLY) are trimmed by it. i is the paint; subclasses set its colour.
 */
public abstract class BaseStrokeContent implements BaseKeyframeAnimation.AnimationListener, KeyPathElementContent, DrawingContent {

    /** The paths stroked together, and the trim path applied to them (or null). */
    private static final class PathGroup {
        final List<PathContent> paths = new ArrayList<>();
        /**
         * Null when no individual trim path applies; the group's paths are then drawn whole.
         */
        final TrimPathContent trimPath;

        PathGroup(TrimPathContent trimPath) {
            this.trimPath = trimPath;
        }
    }

    /**
     * Scratch path rebuilt on every draw and getBounds call; nothing in it lasts between calls.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final LottieDrawable lottieDrawable;
    protected final BaseLayer layer;
    private final List<PathGroup> pathGroups = new ArrayList<>();
    /**
     * Scaled dash lengths are written into this array in place on each draw; it is sized once to
     * the number of dash entries.
     */
    private final float[] dashPatternValues;
    public final Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BaseKeyframeAnimation<?, Float> widthAnimation;
    private final BaseKeyframeAnimation<?, Integer> opacityAnimation;
    private final List<BaseKeyframeAnimation<?, Float>> dashPatternAnimations;
    private final BaseKeyframeAnimation<?, Float> dashPatternOffsetAnimation;

    public BaseStrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit,
            AnimatableIntegerValue opacity, AnimatableFloatValue width, List dashPattern, AnimatableFloatValue offset) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        i.setStyle(Paint.Style.STROKE);
        i.setStrokeCap(cap);
        i.setStrokeJoin(join);
        i.setStrokeMiter(miterLimit);
        // Each animatable makes its own keyframe animation; a null offset leaves the dash offset
        // at 0.
        opacityAnimation = opacity.createAnimation();
        widthAnimation = width.createAnimation();
        dashPatternOffsetAnimation = offset == null ? null : offset.createAnimation();
        dashPatternAnimations = new ArrayList<>(dashPattern.size());
        dashPatternValues = new float[dashPattern.size()];
        for (Object value : dashPattern) {
            dashPatternAnimations.add(((AnimatableFloatValue) value).createAnimation());
        }
        // Adding the animations to the layer lets the layer advance them with its progress; the
        // listeners below then invalidate the drawable on each change.
        layer.addAnimation(opacityAnimation);
        layer.addAnimation(widthAnimation);
        for (BaseKeyframeAnimation<?, Float> animation : dashPatternAnimations) {
            layer.addAnimation(animation);
        }
        if (dashPatternOffsetAnimation != null) {
            layer.addAnimation(dashPatternOffsetAnimation);
        }
        opacityAnimation.addUpdateListener(this);
        widthAnimation.addUpdateListener(this);
        for (BaseKeyframeAnimation<?, Float> animation : dashPatternAnimations) {
            animation.addUpdateListener(this);
        }
        if (dashPatternOffsetAnimation != null) {
            dashPatternOffsetAnimation.addUpdateListener(this);
        }
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        TrimPathContent trimPathContentBefore = null;
        // Walking down to index 0 means the trim path kept is the individually merged one nearest
        // the start of contentsBefore.
        for (int k = contentsBefore.size() - 1; k >= 0; k--) {
            Object content = contentsBefore.get(k);
            if (content instanceof TrimPathContent && ((TrimPathContent) content).mergeMode == 2) {
                trimPathContentBefore = (TrimPathContent) content;
            }
        }
        if (trimPathContentBefore != null) {
            // Listening to the outer trim path makes its changes invalidate the drawable too.
            trimPathContentBefore.addListener(this);
        }
        PathGroup currentPathGroup = null;
        // Walks contentsAfter from the end: a trim path closes the open group and opens its own,
        // and a path joins the open group. Example: [P0, T1, P2] gives a group of P2 with the
        // outer trim path, then a group of P0 trimmed by T1.
        for (int k = contentsAfter.size() - 1; k >= 0; k--) {
            Object content = contentsAfter.get(k);
            if (content instanceof TrimPathContent && ((TrimPathContent) content).mergeMode == 2) {
                if (currentPathGroup != null) {
                    pathGroups.add(currentPathGroup);
                }
                currentPathGroup = new PathGroup((TrimPathContent) content);
                ((TrimPathContent) content).addListener(this);
            } else if (content instanceof PathContent) {
                if (currentPathGroup == null) {
                    currentPathGroup = new PathGroup(trimPathContentBefore);
                }
                currentPathGroup.paths.add((PathContent) content);
            }
        }
        // The group still open when the loop ends is added only here.
        if (currentPathGroup != null) {
            pathGroups.add(currentPathGroup);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // parentAlpha is scaled by the opacity percent: parentAlpha 255 and opacity 50 give 127
        // after truncation, and the clamp keeps an out-of-range opacity inside 0 to 255.
        int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
        i.setAlpha(Math.max(0, Math.min(255, alpha)));
        // The width is scaled by the matrix so strokes grow and shrink with the layer; a width of
        // 0 or less skips the dashes and the drawing entirely.
        i.setStrokeWidth(widthAnimation.getValue() * Utils.getScale(parentMatrix));
        if (i.getStrokeWidth() <= 0) {
            return;
        }
        applyDashPatternIfNeeded(parentMatrix);
        for (PathGroup pathGroup : pathGroups) {
            path.reset();
            // Paths are added in reverse list order, each mapped by parentMatrix.
            for (int k = pathGroup.paths.size() - 1; k >= 0; k--) {
                path.addPath(pathGroup.paths.get(k).getPath(), parentMatrix);
            }
            TrimPathContent trimPath = pathGroup.trimPath;
            if (trimPath != null) {
                // Trim start and end arrive as percents and the offset as degrees, so they become
                // fractions: start 25, end 75 and offset 90 give 0.25, 0.75 and 0.25.
                Utils.applyTrimPathIfNeeded(path, trimPath.start.getValue() / 100f, trimPath.end.getValue() / 100f,
                        trimPath.offset.getValue() / 360f);
            }
            canvas.drawPath(path, i);
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Bounds cover every group's untrimmed paths mapped by parentMatrix, then grow on each
        // side by half the unscaled animated width.
        path.reset();
        for (PathGroup pathGroup : pathGroups) {
            for (int k = 0; k < pathGroup.paths.size(); k++) {
                path.addPath(pathGroup.paths.get(k).getPath(), parentMatrix);
            }
        }
        path.computeBounds(rect, false);
        float halfWidth = widthAnimation.getValue() / 2f;
        rect.set(rect.left - halfWidth, rect.top - halfWidth, rect.right + halfWidth, rect.bottom + halfWidth);
        outBounds.set(rect);
        // Add one pixel on each side for anti-aliasing.
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }

    private void applyDashPatternIfNeeded(Matrix parentMatrix) {
        // With no dash entries the paint's path effect is never set here, so strokes stay solid.
        if (dashPatternAnimations.isEmpty()) {
            return;
        }
        float scale = Utils.getScale(parentMatrix);
        for (int k = 0; k < dashPatternAnimations.size(); k++) {
            float value = dashPatternAnimations.get(k).getValue();
            // Dashes shorter than 1 and gaps shorter than 0.1 are drawn at that minimum.
            if (k % 2 == 0) {
                value = Math.max(value, 1f);
            } else {
                value = Math.max(value, 0.1f);
            }
            dashPatternValues[k] = value * scale;
        }
        float offset = dashPatternOffsetAnimation == null ? 0f : dashPatternOffsetAnimation.getValue() * scale;
        // A new DashPathEffect is built on each draw from the scaled values and offset, because
        // those values can change from frame to frame.
        i.setPathEffect(new DashPathEffect(dashPatternValues, offset));
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        // Only opacity and stroke width take callbacks; any other property is ignored without
        // error.
        if (property == LottieProperty.OPACITY) {
            ((BaseKeyframeAnimation) opacityAnimation).setValueCallback(callback);
        } else if (property == LottieProperty.STROKE_WIDTH) {
            ((BaseKeyframeAnimation) widthAnimation).setValueCallback(callback);
        }
    }
}
