// Stand-in for Play Core's lazy provider (Play Core is not served): get hands out the value.
package providers;

public final class ExecutorProvider {

    private final Object value;

    public ExecutorProvider(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
