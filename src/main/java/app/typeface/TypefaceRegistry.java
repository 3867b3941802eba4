package app.typeface;

import android.content.res.Resources;
import android.util.Log;

import androidx.collection.LruCache;

import app.compat.CompatDispatcher;

/**
 * The typefaces made from font resources: the maker (a CompatDispatcher of kind 7, which keeps the
 * font family of each typeface it made) and a cache keyed by resource.
 */
public final class TypefaceRegistry {
    public static final CompatDispatcher impl;
    public static final LruCache typefaceCache = new LruCache(16);

    static {
        CompatDispatcher maker = null;
        try {
            maker = new CompatDispatcher(7);
        } catch (Exception e) {
            Log.e("TypefaceRegistry", "Could not create the typeface maker", e);
        }
        impl = maker;
    }

    private TypefaceRegistry() {
    }

    /**
     * The cache key of one resource typeface: package, path, cookie, id and style joined by "-".
     */
    public static String createResourceUid(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
