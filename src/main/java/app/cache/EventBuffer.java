/*
 * Holds one static raw ArrayList that every caller in the process shares.
 */
package app.cache;

import java.util.ArrayList;

public abstract class EventBuffer {
    public static final ArrayList items = new ArrayList();
}
