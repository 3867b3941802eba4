// Stand-in for a measurement SDK feature-flag accessor (measurement.k9_2 in the app; the SDK is not
// served): b is the shared accessor, whose supplier a hands out the flag set (l9_2) with zza().
package com.google.android.gms.internal.measurement;

public final class k9_2 {
    public static final k9_2 b = new k9_2();

    public final Supplier a = new Supplier();

    public static final class Supplier {
        private final l9_2 flags = new l9_2();

        public Object zza() {
            return flags;
        }
    }
}
