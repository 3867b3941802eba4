/*
 * Draws the contents that come before a repeater several times, each copy with its own transform
 * and opacity. absorbContent must run first: it pulls those earlier contents out of the shared
 * list into a ContentGroup, and getBounds, setContents, draw and getPath all delegate to that
 * group. The copies and offset animations and the transform are registered with the layer. Any
 * change in them reaches onValueChanged, which only invalidates the drawable, because draw and
 * getPath read the current values on every call.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.DrawingContent;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.content.Repeater;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieValueCallback;

import app.drawing.ContentGroup;
import app.drawing.GreedyContent;
import app.drawing.PathContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeaterContent implements DrawingContent, PathContent, GreedyContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {
    public final LottieDrawable drawable;
    public final FloatKeyframeAnimation copies;
    public final FloatKeyframeAnimation offset;
    public final TransformKeyframeAnimation transform;
    public final boolean hidden;
    public final String name;
    public final BaseLayer layer;
    public ContentGroup contentGroup;
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();

    public RepeaterContent(LottieDrawable lottieDrawable, BaseLayer layer, Repeater repeater) {
        this.drawable = lottieDrawable;
        this.layer = layer;
        this.name = repeater.getName();
        this.hidden = repeater.isHidden();

        BaseKeyframeAnimation copiesAnimation = repeater.getCopies().createAnimation();
        this.copies = (FloatKeyframeAnimation) copiesAnimation;
        layer.addAnimation(copiesAnimation);
        copiesAnimation.addUpdateListener(this);

        BaseKeyframeAnimation offsetAnimation = repeater.getOffset().createAnimation();
        this.offset = (FloatKeyframeAnimation) offsetAnimation;
        layer.addAnimation(offsetAnimation);
        offsetAnimation.addUpdateListener(this);

        AnimatableTransform animatableTransform = repeater.getTransform();
        // getClass() throws NullPointerException for a null transform before the transform
        // animation is built.
        animatableTransform.getClass();
        this.transform = new TransformKeyframeAnimation(animatableTransform);
        // The transform's animations are driven by the layer, and this listener turns their
        // changes into a redraw.
        this.transform.addAnimationsToLayer(layer);
        this.transform.addListener(this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        this.contentGroup.getBounds(rectF, matrix, applyParents);
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        this.contentGroup.setContents(contentsBefore, contentsAfter);
    }

    // Takes over every content that precedes this repeater in the list.
    @Override
    public final void absorbContent(ListIterator listIterator) {
        // absorbContent builds contentGroup only once. getBounds, setContents, draw and getPath
        // dereference it, so they must not run before absorbContent.
        if (this.contentGroup != null) {
            return;
        }
        Object current;
        // Walks back until the iterator has just returned this repeater. If the repeater is not in
        // the list, the loop stops at the start, the next loop collects nothing, and the group is
        // empty.
        do {
            if (!listIterator.hasPrevious()) {
                break;
            }
            current = listIterator.previous();
        } while (current != this);
        ArrayList contents = new ArrayList();
        // Each earlier element is removed from the shared list as it is collected, so the list
        // keeps only this repeater and what follows it.
        while (listIterator.hasPrevious()) {
            contents.add(listIterator.previous());
            listIterator.remove();
        }
        // Collection runs backwards, so reversing restores list order: with [A, B, R, C], B and
        // then A are taken, and the group receives [A, B].
        Collections.reverse(contents);
        this.contentGroup = new ContentGroup(this.drawable, this.layer, "Repeater", this.hidden, contents, null);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        float copyCount = this.copies.getValue();
        float offsetValue = this.offset.getValue();
        TransformKeyframeAnimation konst = this.transform;
        float startOpacity = konst.getStartOpacity().getValue() / 100.0F;
        float endOpacity = konst.getEndOpacity().getValue() / 100.0F;
        // The float count is truncated: 3.7 copies draws indices 2, 1 and 0, and a count below 1
        // draws nothing. Higher indices draw first.
        for (int i = (int) copyCount - 1; i >= 0; i--) {
            Matrix copyMatrix = this.matrix;
            // The single matrix field is reset from the parent matrix for each copy, so
            // contentGroup.draw must be done with it before the next pass overwrites it.
            copyMatrix.set(matrix);
            float index = (float) i;
            copyMatrix.preConcat(konst.getMatrixForRepeater(index + offsetValue));
            // Alpha blends start to end opacity by index / copyCount. With 4 copies, start 100 and
            // end 0, copy 2 gets lerp(1, 0, 0.5) = 0.5, and with parentAlpha 255 that is 127 after
            // truncation.
            this.contentGroup.draw(canvas, copyMatrix, (int) (MiscUtils.lerp(startOpacity, endOpacity, index / copyCount) * parentAlpha));
        }
    }

    @Override
    public final Path getPath() {
        // The group path is fetched once and added once per copy. Unlike draw, no parent matrix is
        // applied here, only each copy's repeater transform.
        Path path = this.contentGroup.getPath();
        Path result = this.path;
        result.reset();
        float copyCount = this.copies.getValue();
        float offsetValue = this.offset.getValue();
        for (int i = (int) copyCount - 1; i >= 0; i--) {
            Matrix matrix = this.matrix;
            matrix.set(this.transform.getMatrixForRepeater((float) i + offsetValue));
            result.addPath(path, matrix);
        }
        return result;
    }

    @Override
    public final <T> void addValueCallback(T property, LottieValueCallback<T> lottieValueCallback) {
        // Properties the transform accepts stop here. Only the rest are checked against copies and
        // offset, and any other property is ignored.
        if (this.transform.applyValueCallback(property, lottieValueCallback)) {
            return;
        }
        if (property == LottieProperty.REPEATER_COPIES) {
            this.copies.setValueCallback((LottieValueCallback) lottieValueCallback);
        } else if (property == LottieProperty.REPEATER_OFFSET) {
            this.offset.setValueCallback((LottieValueCallback) lottieValueCallback);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
