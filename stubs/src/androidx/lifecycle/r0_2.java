// Stand-in for a merged Kotlin lambda of the device-risk SDK (cn.zenbedex.mobrisk, not served);
// kind 1 is DeviceTrustCollector's init step: it fills the collector's DeviceInfo from the facts
// Android offers and gives the collector a device id (kept once made).
package androidx.lifecycle;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import cn.zenbedex.mobrisk.beans.DeviceInfo;
import device.trust.DeviceTrustCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class r0_2 extends Lambda implements Function0 {

    public final Object target;
    public final int kind;

    public r0_2(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            DeviceTrustCollector collector = (DeviceTrustCollector) target;
            if (collector.deviceId == null) {
                collector.deviceId = UUID.randomUUID().toString();
            }
            DeviceInfo info = new DeviceInfo();
            info.deviceId = collector.deviceId;
            info.brand = Build.BRAND;
            info.manufacturer = Build.MANUFACTURER;
            info.model = Build.MODEL;
            info.product = Build.PRODUCT;
            info.hardware = Build.HARDWARE;
            info.fingerprint = Build.FINGERPRINT;
            info.osVersion = Build.VERSION.RELEASE;
            Context context = collector.context;
            if (context != null) {
                info.androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            Locale locale = Locale.getDefault();
            info.language = locale.getLanguage();
            info.country = locale.getCountry();
            info.timezone = TimeZone.getDefault().getID();
            collector.deviceInfo = info;
        }
        return Unit.INSTANCE;
    }
}
