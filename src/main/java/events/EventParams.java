package events;

import java.util.LinkedHashMap;

/**
 * The attributes of one analytics event, kept in the order they were put. put takes the value
 * first and the attribute name second, and returns this so calls can be chained.
 */
public final class EventParams {
    public final LinkedHashMap<String, Object> attributes;

    public EventParams(int initialCapacity) {
        this.attributes = new LinkedHashMap<>(Math.max(initialCapacity, 1));
    }

    /** A null or empty name is ignored; a name already put is replaced. */
    public EventParams put(Object value, String name) {
        if (name != null && !name.isEmpty()) {
            attributes.put(name, value);
        }
        return this;
    }


    @Override
    public String toString() {
        return attributes.toString();
    }
}
