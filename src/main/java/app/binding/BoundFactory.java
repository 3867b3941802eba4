package app.binding;

import app.graph.GraphNode;

/**
 * The graph node of the view bindings, made from the context.
 */
public final class BoundFactory extends GraphNode {
    public final int kind;

    public BoundFactory(androidx.fragment.app.ApplicationContextProvider contextFactory, int kind) {
        super(contextFactory);
        this.kind = kind;
    }
}
