package app.linking;

import app.deeplink.DeepLinkUtil;
import app.startup.AppComponent;

/**
 * The modules the graph's dispatcher side is built from.
 */
public final class DeepLinkModule {
    public static final DeepLinkUtil deepLinkUtil = new DeepLinkUtil();
    public static final AppComponent appComponent = new AppComponent(0);

    private DeepLinkModule() {
    }
}
