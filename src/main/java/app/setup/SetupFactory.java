package app.setup;

import app.graph.GraphNode;

/**
 * The graph node that sets the display up from config, view models and messaging.
 */
public final class SetupFactory extends GraphNode {
    public SetupFactory(Object config, Object viewModels, Object messaging, Object bindings) {
        super(config, viewModels, messaging, bindings);
    }
}
