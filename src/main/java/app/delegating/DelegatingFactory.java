package app.delegating;

import app.deeplink.DeepLinkUtil;
import app.graph.GraphNode;

/**
 * The graph node that hands link handling on to the deep-link module.
 */
public final class DelegatingFactory extends GraphNode {
    public final int kind;

    public DelegatingFactory(DeepLinkUtil deepLinkUtil, int kind) {
        super(deepLinkUtil);
        this.kind = kind;
    }
}
