package app.resources;

/**
 * The two parts a composite service is built from.
 */
public final class ServicePair {
    public final Object dataSource;
    public final Object taskRunner;

    public ServicePair(Object dataSource, Object taskRunner) {
        this.dataSource = dataSource;
        this.taskRunner = taskRunner;
    }
}
