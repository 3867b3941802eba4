package workdata;

/**
 * One stored key-value pair of the work database's preference table, such as the next job
 * scheduler id.
 */
public class Preference {
    public final String key;
    public final Long value;

    public Preference(long value, String key) {
        this.key = key;
        this.value = Long.valueOf(value);
    }
}
