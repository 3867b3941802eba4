// Stand-in for MoEngage's job state (MoEngage is not served): the job's parameters and
// where its completion is posted.
package app.background;

public final class BackgroundState {

    public final Object eventSink;
    public final Object jobParameters;

    public BackgroundState(Object eventSink, Object jobParameters) {
        this.eventSink = eventSink;
        this.jobParameters = jobParameters;
    }
}
