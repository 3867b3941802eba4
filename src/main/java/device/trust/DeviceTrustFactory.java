/*
 * The function DeviceTrustCollector.lazyInstance calls to create its single collector; each invoke
 * builds a new one.
 */
package device.trust;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceTrustFactory extends Lambda implements Function0 {
    public static final DeviceTrustFactory INSTANCE = new DeviceTrustFactory(0);

    public DeviceTrustFactory(int i2) {
        super(i2);
    }

    @Override
    public final Object invoke() {
        return new DeviceTrustCollector();
    }
}
