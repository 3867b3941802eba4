package app.routing;

import app.deeplink.DeepLinkUtil;
import app.graph.GraphNode;
import app.startup.AppComponent;

/**
 * The graph node that routes to screens from the context, the deep-link module and a component;
 * kind 0 serves the dispatcher, 1 the navigation.
 */
public final class FragmentRouter extends GraphNode {
    public final int kind;

    public FragmentRouter(androidx.fragment.app.ApplicationContextProvider contextFactory, DeepLinkUtil deepLinkUtil, AppComponent appComponent, int kind) {
        super(contextFactory, deepLinkUtil, appComponent);
        this.kind = kind;
    }
}
