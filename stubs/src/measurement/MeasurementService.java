// Stand-in for Firebase Analytics' service holder (Analytics is not served): its components, and
// the checks the library runs before using one.
package measurement;

import app.model.ConfigStore;
import app.model.EventBundleSender;
import app.model.EventLogger;
import app.model.FeatureFlags;

public final class MeasurementService {

    public final EventLogger logger = new EventLogger();
    public final ConfigStore config = new ConfigStore();
    public final FeatureFlags flags = new FeatureFlags();
    public final EventBundleSender sender = new EventBundleSender();

    public static void verifyInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void verifyNotNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void verifyComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
