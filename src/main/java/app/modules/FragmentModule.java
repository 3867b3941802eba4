package app.modules;

import app.deeplink.DeepLinkUtil;
import app.settings.ModuleSettings;
import app.startup.AppComponent;

/**
 * The modules the graph's navigation side is built from.
 */
public final class FragmentModule {
    public static final DeepLinkUtil deepLinkUtil = new DeepLinkUtil();
    public static final AppComponent appComponent = new AppComponent(1);
    public static final ModuleSettings settings = new ModuleSettings();

    private FragmentModule() {
    }
}
