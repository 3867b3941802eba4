/*
 * Bundles four task executors, a job callback, a release callback and an object pool into one
 * holder. The constructor stores each argument in a final field, so a built factory keeps the same
 * parts for its whole life.
 */
package engine;

import executors.TaskExecutor;
import recycling.ObjectPool;

/**
 * The executors, callbacks and pool that a job engine is built from.
 */
public class JobFactory {
    public final TaskExecutor mainExecutor;
    public final TaskExecutor backgroundExecutor;
    public final TaskExecutor diskExecutor;
    public final TaskExecutor networkExecutor;
    public final JobCallback jobCallback;
    public final ReleaseCallback releaseCallback;
    public final ObjectPool pool;

    /**
     * No argument is checked, so a null passed here stays null in its field.
     */
    public JobFactory(TaskExecutor mainExecutor, TaskExecutor backgroundExecutor, TaskExecutor diskExecutor,
            TaskExecutor networkExecutor, JobCallback jobCallback, ReleaseCallback releaseCallback, ObjectPool pool) {
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.diskExecutor = diskExecutor;
        this.networkExecutor = networkExecutor;
        this.jobCallback = jobCallback;
        this.releaseCallback = releaseCallback;
        this.pool = pool;
    }
}
