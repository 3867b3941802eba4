// Stand-in for the device-fingerprint library's signals provider (the library is not served):
// the value of signal number index, read from the device facts Android offers.
package app.bindings;

import android.os.Build;

public final class DataSource {

    public String valueOf(int index) {
        switch (index % 6) {
            case 0:
                return Build.MANUFACTURER;
            case 1:
                return Build.MODEL;
            case 2:
                return Build.BRAND;
            case 3:
                return Build.HARDWARE;
            case 4:
                return String.valueOf(Build.VERSION.SDK_INT);
            default:
                return Build.FINGERPRINT;
        }
    }
}
