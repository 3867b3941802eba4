package analytics;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the analytics user attributes of this process (phone, email, balances, KYC state ...)
 * and logs each change. Values are replaced by name; a null name is ignored.
 */
public final class AnalyticsUtils {
    public static final String TAG = "AnalyticsUtils";
    private static final Map<String, Object> userAttributes = Collections.synchronizedMap(new LinkedHashMap<>());

    private AnalyticsUtils() {
    }

    public static void setUserAttribute(Context context, Object value, String name) {
        if (name == null) {
            return;
        }
        userAttributes.put(name, value);
        Log.d(TAG, name + " = " + value);
    }

    public static void setUserPhone(Context context, String phone) {
        setUserAttribute(context, phone, "USER_ATTRIBUTE_USER_MOBILE");
    }

    public static void setUserEmail(Context context, String email) {
        setUserAttribute(context, email, "USER_ATTRIBUTE_USER_EMAIL");
    }

    public static void setDateOfBirth(Context context, String dateOfBirth) {
        setUserAttribute(context, dateOfBirth, "USER_ATTRIBUTE_USER_BDAY");
    }

    /** Sets every entry of the map as a user attribute. */
    public static void setUserProperties(Context context, Map<String, Object> properties) {
        if (properties != null) {
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                setUserAttribute(context, entry.getValue(), entry.getKey());
            }
        }
    }

    /** Records the install attribution (the launch link's parameters). */
    public static void setAttribution(Context context, String attribution) {
        setUserAttribute(context, attribution, "INSTALL_ATTRIBUTION");
    }
}
