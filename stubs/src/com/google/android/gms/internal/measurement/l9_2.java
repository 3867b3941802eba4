// Stand-in for a measurement SDK feature-flag set (measurement.l9_2 in the app; the SDK is not
// served).
package com.google.android.gms.internal.measurement;

public final class l9_2 {
}
