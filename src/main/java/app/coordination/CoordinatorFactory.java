package app.coordination;

import app.graph.GraphNode;

/**
 * The graph node that coordinates the display: context, dispatcher, view models, messaging,
 * config, deep links and the component.
 */
public final class CoordinatorFactory extends GraphNode {
    public CoordinatorFactory(Object context, Object dispatcher, Object viewModels, Object messaging, Object config,
                              Object animations, Object deepLinks, Object component, Object windows) {
        super(context, dispatcher, viewModels, messaging, config, animations, deepLinks, component, windows);
    }
}
