// Stand-in for MoEngage's in-app campaign evaluation trigger (MoEngage is not served).
package app.evaluation;

public enum EvaluationTriggerPoint {
    CAMPAIGN_FETCHED,
    JOB_COMPLETION,
    APP_OPEN
}
