/*
 * Gathers device information into a JSON object, using a native library loaded once when the class
 * initializes. One shared instance is created lazily through DeviceTrustFactory. buildDeviceJson
 * runs an init task, converts each declared DeviceInfo field into a fields object, and then
 * combines that object with deviceId into the result.
 */
package device.trust;

import android.content.Context;

import androidx.lifecycle.r0_2;

import cn.zenbedex.mobrisk.TDRiskCallback;
import cn.zenbedex.mobrisk.beans.DeviceInfo;

import device.json.JsonBuildTask;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.json.JSONObject;

public final class DeviceTrustCollector {
    public static final Lazy lazyInstance;
    public Context context;
    public DeviceInfo deviceInfo;
    public String deviceId;
    public TDRiskCallback callback;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final CountDownLatch initLatch = new CountDownLatch(1);

    static {
        // A missing library does not stop class initialization.
        try {
            System.loadLibrary("trustdevice");
        } catch (Throwable e) {
            // load failures are ignored
        }
        // SYNCHRONIZED mode gives every concurrent first caller the same single instance.
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, DeviceTrustFactory.INSTANCE);
    }

    public final JSONObject buildDeviceJson() {
        r0_2 initTask = new r0_2(this, 1);
        try {
            // Exceptions from this task are swallowed, so deviceId and deviceInfo may still be
            // unset below.
            initTask.invoke();
        } catch (Exception e) {
        }
        // Read once into locals so the loop and the final task use one snapshot.
        String deviceId = this.deviceId;
        DeviceInfo deviceInfo = this.deviceInfo;

        JSONObject json = new JSONObject();
        JSONObject fieldsJson = new JSONObject();
        Field[] declaredFields = DeviceInfo.class.getDeclaredFields();
        // Each field has its own catch, so one failing field leaves the rest of fieldsJson intact.
        for (Field field : declaredFields) {
            JsonBuildTask fieldTask = new JsonBuildTask(field, deviceInfo, fieldsJson, 5);
            try {
                fieldTask.invoke();
            } catch (Exception e) {
            }
        }
        JsonBuildTask resultTask = new JsonBuildTask(json, deviceId, fieldsJson, 6);
        try {
            resultTask.invoke();
        } catch (Exception e) {
        }
        // Can come back empty if every task failed.
        return json;
    }

}
