package app.drawables;

/**
 * Shared lock object of the context resource helpers. The lobby page reads it before each
 * drawable lookup; no lookup here needs to hold it.
 */
public final class ContextResources {
    public static final Object lock = new Object();

    private ContextResources() {
    }
}
