/*
 * Contract for animated values: build Content, expose keyframes, report static.
 */
package animation.shape;

import content.Content;

import java.util.List;

public interface AnimatableValue {

    Content createContent();

    List getKeyframes();
    boolean isStatic();
}
