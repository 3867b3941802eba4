// Stand-in for Firebase Analytics' persisted settings (Analytics is not served): only whether the
// app is in the background is kept.
package app.model;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfigStore {

    public final AtomicBoolean inBackground = new AtomicBoolean(false);
}
