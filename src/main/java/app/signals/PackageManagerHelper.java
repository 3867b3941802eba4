/*
 * Turns a component of the calling app on or off through PackageManager and logs the result; any
 * exception is logged with it and swallowed, so callers get no failure signal.
 */
package app.signals;

import android.content.ComponentName;
import android.content.Context;

import logging.Logger;

public abstract class PackageManagerHelper {

    public static final String TAG = Logger.makeTag("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class componentClass, boolean z) {
        try {
            // 1 and 2 are PackageManager's enabled and disabled states, so false disables rather
            // than restoring the manifest default.
            context.getPackageManager()
                    .setComponentEnabledSetting(
                            new ComponentName(context, componentClass.getName()),
                            z ? 1 : 2,
                            1 /* PackageManager.DONT_KILL_APP */);
            Logger.getInstance().log(TAG, String.format("%s %s", componentClass.getName(), z ? "enabled" : "disabled"));
        } catch (Exception e) {
            Logger.getInstance().log(TAG, String.format("%s could not be %s", componentClass.getName(), z ? "enabled" : "disabled"), e);
        }
    }

}
