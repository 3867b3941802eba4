/*
 * Hands work intents to JobScheduler as work items on a single job built for the service
 * component.
 */
package app.work;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.app.job.JobWorkItem;
import android.content.Intent;

public final class JobSchedulerEnqueuer extends WorkEnqueuer {
    public final JobInfo jobInfo;
    public final JobScheduler jobScheduler;

    public JobSchedulerEnqueuer(Context context, ComponentName cn, int jobId) {
        super(cn);
        ensureJobId(jobId);
        // An override deadline of 0 lets the job run as soon as it is scheduled. Every enqueue
        // reuses this JobInfo, so all items gather under the same jobId.
        this.jobInfo = new JobInfo.Builder(jobId, cn).setOverrideDeadline(0L).build();
        this.jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService("jobscheduler");
    }

    @Override
    public final void enqueueWork(Intent work) {
        this.jobScheduler.enqueue(this.jobInfo, new JobWorkItem(work));
    }
}
