package model;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Model loader entries by model class; pool lends the lists that collect load errors.
 */
public class LoaderRegistry {
    public final Pools.Pool<List<Throwable>> pool;
    private final ArrayList entries = new ArrayList();

    public LoaderRegistry(Pools.Pool<List<Throwable>> pool) {
        this.pool = pool;
    }

    public final void add(Class modelClass, Object loader) {
        this.entries.add(new Object[]{modelClass, loader});
    }

    // The loaders registered for modelClass or one of its supertypes, in the order added.
    public final ArrayList findByClass(Class cls) {
        ArrayList result = new ArrayList();
        for (Object entry : this.entries) {
            Object[] pair = (Object[]) entry;
            if (((Class) pair[0]).isAssignableFrom(cls)) {
                result.add(pair[1]);
            }
        }
        return result;
    }
}
