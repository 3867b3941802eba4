package pool;

import java.util.ArrayList;

/**
 * One key of a grouped linked map with its values, in a ring. A new entry links to itself.
 */
public class LinkedEntry {
    public final Object key;
    public ArrayList values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
