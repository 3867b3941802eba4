package app.work;

import android.content.ComponentName;
import android.content.Intent;

/**
 * Hands work for one service component to the system. A component keeps the first job id it
 * was given; a later different id is an error.
 */
public abstract class WorkEnqueuer {
    public final ComponentName componentName;
    public boolean hasJobId;
    public int jobId;

    public WorkEnqueuer(ComponentName componentName) {
        this.componentName = componentName;
    }

    public void ensureJobId(int jobId) {
        if (!this.hasJobId) {
            this.hasJobId = true;
            this.jobId = jobId;
        } else if (this.jobId != jobId) {
            throw new IllegalArgumentException("Given job ID " + jobId + " is different than previous " + this.jobId);
        }
    }

    public abstract void enqueueWork(Intent work);

    // The service has received its start command.
    public void serviceIdle() {
    }

    public void serviceProcessingStarted() {
    }

    public void serviceProcessingFinished() {
    }
}
