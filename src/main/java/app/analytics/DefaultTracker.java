package app.analytics;

import android.content.Context;

/**
 * The tracker made by AppInfoProvider, bound to a context; kind tells the trackers of one
 * provider apart.
 */
public final class DefaultTracker implements Tracker {
    public final Context context;
    public final int kind;

    public DefaultTracker(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
