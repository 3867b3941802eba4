package engine;

/**
 * Told when a scheduled job has run.
 */
public interface JobCallback {
    void onJobDone(Object job);
}
