// Stand-in for Firebase Analytics' session controller (Analytics is not served): appMeasurement
// is the measurement.MeasurementService, timer the session timer.
package app.model;

import timing.SessionTimer;

public final class MeasurementController {

    public final Object appMeasurement;
    public final SessionTimer timer;
    public boolean backgrounded;

    public MeasurementController(Object appMeasurement, SessionTimer timer) {
        this.appMeasurement = appMeasurement;
        this.timer = timer;
    }

    /** Fails unless the controller was set up with its service. */
    public void checkState() {
        if (appMeasurement == null) {
            throw new IllegalStateException("Component not initialized");
        }
    }
}
