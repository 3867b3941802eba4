package app.exec;

/**
 * Runs the work of a composite service.
 */
public interface TaskRunner {
    void run(Runnable task);
}
