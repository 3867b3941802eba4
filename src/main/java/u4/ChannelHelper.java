package u4;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the push notification channel in three steps: create, configure (lights and vibration)
 * and apply the defaults (badge, visibility on the lock screen). Needs Android 8.0 or later.
 */
public final class ChannelHelper {
    private ChannelHelper() {
    }

    /**
     * The channel id doubles as its user-visible name; the importance is high so a push shows as
     * a heads-up notification.
     */
    public static NotificationChannel createChannel(String channelId) {
        return new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.enableLights(true);
        channel.enableVibration(true);
    }

    public static void applyChannelDefaults(NotificationChannel channel) {
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
