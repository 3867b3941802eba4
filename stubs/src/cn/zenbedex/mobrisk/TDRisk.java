// Stand-in for the device-risk SDK entry point cn.zenbedex.mobrisk.TDRisk (SDK and native library
// not served). initWithOptions works locally: it keeps a locally generated device id (made once and
// stored in the app's private preferences), reads the device facts Android offers, and hands them to
// the builder's callback on a background thread, as the SDK does. Keys: device_id, brand,
// manufacturer, device_risk_label {root, emulator, vpn, xposed}, device_detail {model, hardware,
// fingerprint, product, gsfId, androidId, xposed, allowMockLocation, screenInches, screenResolution,
// coresCount, cpuProcessor, abiType, availableMemory, availableStorage, filesAbsolutePath, language,
// timezone, country}.
package cn.zenbedex.mobrisk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public final class TDRisk {
    private static final String TAG = "TDRisk";
    private static final String PREFS = "td_risk_device";
    private static final String KEY_DEVICE_ID = "device_id";

    private TDRisk() {
    }

    public static final class Builder {
        TDRiskCallback callback;

        public Builder callback(TDRiskCallback callback) {
            this.callback = callback;
            return this;
        }
    }

    public static void initWithOptions(Context context, Builder builder) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final TDRiskCallback callback = builder == null ? null : builder.callback;
        Thread worker = new Thread(() -> {
            JSONObject result;
            try {
                result = collect(app);
            } catch (JSONException e) {
                Log.w(TAG, "could not build the device result", e);
                result = new JSONObject();
            }
            if (callback != null) {
                callback.onEvent(result);
            }
        }, "TDRisk-init");
        worker.setDaemon(true);
        worker.start();
    }

    static synchronized String deviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    static JSONObject collect(Context context) throws JSONException {
        boolean xposed = classPresent("de.robv.android.xposed.XposedBridge");
        JSONObject risk = new JSONObject()
                .put("root", String.valueOf(suPresent()))
                .put("emulator", String.valueOf(emulator()))
                .put("vpn", String.valueOf(vpnActive(context)))
                .put("xposed", String.valueOf(xposed));

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        double inches = Math.sqrt(Math.pow(metrics.widthPixels / (double) metrics.xdpi, 2)
                + Math.pow(metrics.heightPixels / (double) metrics.ydpi, 2));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            am.getMemoryInfo(memory);
        }
        long availableStorage = 0L;
        File files = context.getFilesDir();
        try {
            availableStorage = new StatFs(files.getAbsolutePath()).getAvailableBytes();
        } catch (RuntimeException ignored) {
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String mockLocation = Settings.Secure.getString(context.getContentResolver(), "mock_location");
        Locale locale = Locale.getDefault();
        JSONObject detail = new JSONObject()
                .put("model", Build.MODEL)
                .put("hardware", Build.HARDWARE)
                .put("fingerprint", Build.FINGERPRINT)
                .put("product", Build.PRODUCT)
                .put("gsfId", "")
                .put("androidId", androidId == null ? "" : androidId)
                .put("xposed", String.valueOf(xposed))
                .put("allowMockLocation", String.valueOf("1".equals(mockLocation)))
                .put("screenInches", String.format(Locale.US, "%.1f", inches))
                .put("screenResolution", metrics.widthPixels + "x" + metrics.heightPixels)
                .put("coresCount", String.valueOf(Runtime.getRuntime().availableProcessors()))
                .put("cpuProcessor", System.getProperty("os.arch", ""))
                .put("abiType", TextUtils.join(",", Build.SUPPORTED_ABIS))
                .put("availableMemory", String.valueOf(memory.availMem))
                .put("availableStorage", String.valueOf(availableStorage))
                .put("filesAbsolutePath", files.getAbsolutePath())
                .put("language", locale.getLanguage())
                .put("timezone", TimeZone.getDefault().getID())
                .put("country", locale.getCountry());

        return new JSONObject()
                .put("device_id", deviceId(context))
                .put("brand", Build.BRAND)
                .put("manufacturer", Build.MANUFACTURER)
                .put("device_risk_label", risk)
                .put("device_detail", detail);
    }

    private static boolean suPresent() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/vendor/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    private static boolean emulator() {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE.toLowerCase(Locale.ROOT);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator") || fingerprint.contains("robolectric")
                || hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("robolectric");
    }

    private static boolean vpnActive(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            Network network = cm.getActiveNetwork();
            NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
            return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static boolean classPresent(String name) {
        try {
            Class.forName(name, false, TDRisk.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
