package pools;

/**
 * A reusable pair; the pool clears both slots before keeping it.
 */
public class PooledItem {
    public Object first;
    public Object second;
}
