/*
 * Bridges JobScheduler callbacks to JobIntentService. onStartJob stores the job parameters and
 * calls the service's b. The service's worker task pulls items through dequeueItem, and onStopJob
 * cancels that task and clears the parameters. params is shared with GenericWorkItem.complete and
 * guarded by lock.
 */
package app.work;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.os.AsyncTask;

public final class JobServiceEngineImpl extends JobServiceEngine {
    public final Object lock;
    public JobParameters params;
    public final JobIntentService service;

    public JobServiceEngineImpl(JobIntentService service) {
        super(service);
        this.lock = new Object();
        this.service = service;
    }

    public final GenericWorkItem dequeueItem() {
        JobWorkItem dequeueWork;
        synchronized (this.lock) {
            JobParameters jobParameters = this.params;
            if (jobParameters == null) {
                return null;
            }
            dequeueWork = jobParameters.dequeueWork();
        }
        if (dequeueWork != null) {
            // Sets the service's class loader on the intent so extras holding the app's own
            // parcelable classes can be read.
            dequeueWork.getIntent().setExtrasClassLoader(this.service.getClassLoader());
            return new GenericWorkItem(this, dequeueWork);
        }
        return null;
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        this.params = params;
        this.service.b(false);
        // Returning true tells the system the job keeps running after this method returns.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        // cancel(false) lets the current item finish. Clearing params under the lock makes later
        // dequeueItem calls return null and later complete calls skip completeWork. Returning true
        // asks the system to reschedule the job.
        AsyncTask processor = this.service.c;
        if (processor != null) {
            processor.cancel(false);
        }
        synchronized (this.lock) {
            this.params = null;
        }
        return true;
    }
}
