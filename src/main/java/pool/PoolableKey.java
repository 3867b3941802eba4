package pool;

/**
 * A pooled key; offer() hands it back to its pool once the map no longer needs it.
 */
public interface PoolableKey {
    void offer();
}
