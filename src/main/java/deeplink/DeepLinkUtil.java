package deeplink;

import android.content.Context;
import android.content.SharedPreferences;

import app.startup.AppComponent;

/**
 * The link the app was installed or opened from, as kept by the splash screen for logged-out
 * users (app_install_utm_params, valid for 7 days).
 */
public final class DeepLinkUtil {
    private DeepLinkUtil() {
    }

    /** The kept link, or null when there is none or it has expired. */
    public static String getDeepLink(Context context) {
        SharedPreferences prefs = AppComponent.getInstance(context).prefs;
        String link = prefs.getString("app_install_utm_params", null);
        if (link == null || prefs.getLong("app_install_utm_params_expiry", 0L) < System.currentTimeMillis()) {
            return null;
        }
        return link;
    }
}
