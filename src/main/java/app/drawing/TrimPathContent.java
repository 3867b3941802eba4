/*
 * Holds a trim path's animated start, end and offset values for other contents to read, and relays
 * their changes. The three animations are registered with the layer and listened to. Every change
 * fans out through onValueChanged to the listeners added with addListener, such as
 * MergePathsContent. setContents does nothing, so this content takes nothing from its neighbours.
 */
package app.drawing;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
    /**
     * Plain list with no duplicate check: a listener added twice is notified twice for each
     * change.
     */
    public final ArrayList listeners = new ArrayList();
    public final String name;
    public final FloatKeyframeAnimation start;
    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation offset;
    public final boolean hidden;
    public final int mergeMode;

    public TrimPathContent(BaseLayer layer, ShapeTrimPath shapeTrimPath) {
        shapeTrimPath.getClass();
        this.name = shapeTrimPath.getName();
        this.hidden = shapeTrimPath.isHidden();
        // MergePathsContent reads this value (the type's ordinal plus one), and only 1
        // (SIMULTANEOUSLY) makes it register as a listener.
        this.mergeMode = shapeTrimPath.getType().ordinal() + 1;
        // start, end and offset are cast to FloatKeyframeAnimation, so the model's animations must
        // be of that type or the constructor throws ClassCastException.
        BaseKeyframeAnimation createAnimation = shapeTrimPath.getStart().createAnimation();
        this.start = (FloatKeyframeAnimation) createAnimation;
        BaseKeyframeAnimation createAnimation2 = shapeTrimPath.getEnd().createAnimation();
        this.end = (FloatKeyframeAnimation) createAnimation2;
        BaseKeyframeAnimation createAnimation3 = shapeTrimPath.getOffset().createAnimation();
        this.offset = (FloatKeyframeAnimation) createAnimation3;
        layer.addAnimation(createAnimation);
        layer.addAnimation(createAnimation2);
        layer.addAnimation(createAnimation3);
        createAnimation.addUpdateListener(this);
        createAnimation2.addUpdateListener(this);
        createAnimation3.addUpdateListener(this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void onValueChanged() {
        // Listeners are called in the order they were added, and a change to any of the three
        // values triggers one full round.
        int i = 0;
        while (true) {
            ArrayList listeners = this.listeners;
            if (i >= listeners.size()) {
                return;
            }
            ((BaseKeyframeAnimation.AnimationListener) listeners.get(i)).onValueChanged();
            i++;
        }
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
    }
}
