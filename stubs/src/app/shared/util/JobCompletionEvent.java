// Stand-in for MoEngage's job-complete event (MoEngage is not served): the
// parameters of the job that finished.
package app.shared.util;

import android.app.job.JobParameters;

public final class JobCompletionEvent {

    public final JobParameters jobParameters;

    public JobCompletionEvent(JobParameters jobParameters) {
        this.jobParameters = jobParameters;
    }
}
