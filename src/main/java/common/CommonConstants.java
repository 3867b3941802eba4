package common;

import java.util.LinkedHashMap;

/**
 * Shared state of the analytics helpers: registry maps an app id to its analytics instance
 * settings. Callers read it before reporting; it is empty until an instance is registered.
 */
public final class CommonConstants {
    public static final LinkedHashMap registry = new LinkedHashMap();
    /** The app id named by the last push payload (its "moe_app_id"), or null before any push. */
    public static volatile String pushAppId;

    private CommonConstants() {
    }

    /**
     * Remembers the app id a push payload was sent for. It is kept apart from registry, which
     * holds only registered analytics instances.
     */
    public static void registerPushAppId(String appId) {
        pushAppId = appId;
    }
}
