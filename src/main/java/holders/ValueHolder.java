package holders;

/**
 * One value held for a TaskDispatcher of kind 6.
 */
public class ValueHolder {
    public Object value;
}
