package common;

import java.util.LinkedHashMap;

/**
 * Shared state of the analytics helpers: registry maps an app id to its analytics instance
 * settings. Callers read it before reporting; it is empty until an instance is registered.
 */
public final class CommonConstants {
    public static final LinkedHashMap registry = new LinkedHashMap();

    private CommonConstants() {
    }
}
