/*
 * ContentFactory that picks what it builds from an integer type fixed at construction.
 * createAnimation and createContent switch on that same type separately, so one number chooses
 * both an animation class and a content class.
 */
package animation.shape;

import content.Content;
import content.EllipseContent;
import content.PathContent;
import content.PolygonContent;
import content.RectangleContent;
import content.StarContent;

import java.util.ArrayList;
import java.util.List;

import engine.Animation;
import engine.PathAnimation;
import engine.RectangleAnimation;
import engine.ShapeAnimation;

import factory.ContentFactory;

public final class ShapeContentFactory extends ContentFactory {
    public final int type;

    /**
     * Builds without a value list; the parent receives 6 here and 5 in the other constructor.
     */
    public ShapeContentFactory(int type) {
        super(6);
        this.type = type;
    }

    public ShapeContentFactory(int type, ArrayList arrayList) {
        super(arrayList, 5);
        this.type = type;
    }

    /**
     * Type 0 gives ShapeAnimation, 1 gives PathAnimation, and every other value, negatives
     * included, falls to RectangleAnimation.
     */
    public Animation createAnimation() {
        switch (this.type) {
            case 0:
                return new ShapeAnimation(this);
            case 1:
                return new PathAnimation(this);
            default:
                return new RectangleAnimation(this);
        }
    }

    @Override
    public Content createContent() {
        // Types 1, 3 and 4 all build StarContent, told apart by the first argument 0, 1 and 2;
        // types outside 0 to 5 build PathContent. For example type 4 yields StarContent(2,
        // values), while type 9 yields PathContent(values).
        switch (this.type) {
            case 0:
                return new EllipseContent((List) this.values);
            case 1:
                return new StarContent(0, (List) this.values);
            case 2:
                return new RectangleContent((List) this.values);
            case 3:
                return new StarContent(1, (List) this.values);
            case 4:
                return new StarContent(2, (List) this.values);
            case 5:
                return new PolygonContent((List) this.values);
            default:
                return new PathContent((List) this.values);
        }
    }

}
