// Stand-in for MoEngage's push notification defaults (MoEngage is not served): the default
// channel that push notifications are posted to.
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationConfig {

    public static final String DEFAULT_CHANNEL_ID = "moe_default_channel";

    private NotificationConfig() {
    }

    public static NotificationChannel getDefaultNotificationChannel() {
        NotificationChannel channel = new NotificationChannel(DEFAULT_CHANNEL_ID, "General",
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableVibration(true);
        return channel;
    }
}
