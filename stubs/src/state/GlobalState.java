// Stand-in for MoEngage's push state hooks (MoEngage is not served): told before and after the
// default notification channel is built; it keeps the last channel built.
package state;

import android.app.NotificationChannel;

public final class GlobalState {

    public static volatile boolean creatingChannel;
    public static volatile NotificationChannel lastChannel;

    private GlobalState() {
    }

    public static void onBeforeChannelCreated() {
        creatingChannel = true;
    }

    public static void onChannelCreated(NotificationChannel channel) {
        lastChannel = channel;
        creatingChannel = false;
    }
}
