// Stand-in for Firebase Analytics' activity lifecycle tracker (Analytics is not served): controller
// is the app.model.MeasurementController it reports to.
package lifecycle;

public final class BackgroundState {

    public final Object controller;

    public BackgroundState(Object controller) {
        this.controller = controller;
    }
}
