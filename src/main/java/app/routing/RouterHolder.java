package app.routing;

import app.graph.GraphNode;

/**
 * The graph node holding a router with its context.
 */
public final class RouterHolder extends GraphNode {
    public final int kind;

    public RouterHolder(int kind, androidx.fragment.app.ApplicationContextProvider contextFactory, FragmentRouter router) {
        super(contextFactory, router);
        this.kind = kind;
    }
}
