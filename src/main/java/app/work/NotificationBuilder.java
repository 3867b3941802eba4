package app.work;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Collects a notification the way the push service fills it: fields of a template Notification
 * (when, icon, vibrate, defaults, flags, sound, audio attributes) plus the title, text and content
 * intent, then builds the real notification on the given channel.
 */
public final class NotificationBuilder {
    // Longest title or text kept, as in NotificationCompat.
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
    }

    public static CharSequence limitCharSequenceLength(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    public final void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public final Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setVibrate(notification.vibrate)
                .setDefaults(notification.defaults)
                .setSound(notification.sound, notification.audioStreamType);
        Notification built = builder.build();
        built.flags |= notification.flags;
        if (notification.audioAttributes != null) {
            built.audioAttributes = notification.audioAttributes;
        }
        return built;
    }
}
