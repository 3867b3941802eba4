package recycling;

/**
 * A pool of reusable objects.
 */
public interface ObjectPool {
    Object acquire();

    boolean release(Object item);
}
