// Stand-in for androidx.core's ResourcesCompat value cache (a private ThreadLocal in the served
// library) as the app's copy reads it.
package compat;

import android.util.TypedValue;

public final class ResourceCache {

    public static final ThreadLocal<TypedValue> valueCache = new ThreadLocal<>();

    private ResourceCache() {
    }
}
