/*
 * Adapts one JobScheduler work item to Task, exposing its intent and reporting it finished through
 * the owning engine's job parameters.
 */
package app.work;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Intent;

public final class GenericWorkItem implements Task {
    public final JobWorkItem item;
    public final JobServiceEngineImpl owner;

    @Override
    public final Intent getIntent() {
        return this.item.getIntent();
    }

    public GenericWorkItem(JobServiceEngineImpl integration, JobWorkItem jobWork) {
        this.owner = integration;
        this.item = jobWork;
    }

    @Override
    public final void complete() {
        // Completes under the engine's lock and only while params is set. Once onStopJob clears
        // params, completion is skipped.
        synchronized (this.owner.lock) {
            JobParameters jobParameters = this.owner.params;
            if (jobParameters != null) {
                jobParameters.completeWork(this.item);
            }
        }
    }
}
