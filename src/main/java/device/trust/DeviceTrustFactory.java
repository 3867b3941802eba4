package device.trust;

import xf.a_2;

import yf.i_2;

public final class DeviceTrustFactory extends i_2 implements a_2 {
    /**
     * Shared instance handed to DeviceTrustCollector's static initializer; each invoke builds a
     * fresh collector.
     */
    public static final DeviceTrustFactory INSTANCE = new DeviceTrustFactory(0);

    public DeviceTrustFactory(int i2) {
        super(i2);
    }

    @Override
    public final Object invoke() {
        return new DeviceTrustCollector();
    }
}
