/*
 * Static helpers that each wrap one framework call: fetching system services typed only as Object,
 * a self-permission check, and single builder steps for text layout, media descriptions and
 * keystore key specs. None of them keeps state, so they can be called in any order.
 */
package app.adapter;

import android.app.Application;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.Context;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.UserManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/**
 * Static one-call wrappers around framework APIs.
 */
public abstract class AndroidApiCompat {

    /**
     * The service comes back typed as Object, so callers must cast it to NotificationManager
     * before use.
     */
    public static Object getNotificationService(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static int checkUpdateDeviceStatsPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the calling app.
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    public static Object getUserManager(Context context) {
        return context.getSystemService(UserManager.class);
    }

    public static Object getUiModeManager(Application context) {
        return context.getSystemService(UiModeManager.class);
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence source, int end, TextPaint paint, int width) {
        // The start index is always 0, so the layout covers source from 0 up to end, and end must
        // not exceed source.length().
        return StaticLayout.Builder.obtain(source, 0, end, paint, width);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic flags) {
        builder.setTextDirection(flags);
    }

    // intentionally empty
    public static void noOp() {
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static KeyGenParameterSpec.Builder newKeyGenBuilder(String keystoreAlias) {
        // Joining the two purpose flags with OR makes one key usable for both encryption and
        // decryption.
        return new KeyGenParameterSpec.Builder(keystoreAlias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }

    public static KeyGenParameterSpec.Builder withKeySize256(KeyGenParameterSpec.Builder builder) {
        // Returns the same builder so the call can be chained; the size is in bits.
        return builder.setKeySize(256);
    }
}
