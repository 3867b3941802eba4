/*
 * ContentFactory whose content is a PathKeyframeContent over the inherited values cast to a List;
 * the constructor hands both arguments to the parent unchanged.
 */
package animation.shape;

import content.Content;
import content.PathKeyframeContent;

import java.util.List;

import factory.ContentFactory;

public final class PathContentFactory extends ContentFactory {
    public PathContentFactory(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final Content createContent() {
        return new PathKeyframeContent((List) this.values);
    }
}
