package engine;

/**
 * Told when a job's resources can be released.
 */
public interface ReleaseCallback {
    void onRelease(Object job);
}
