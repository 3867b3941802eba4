// Stand-in for MoEngage's SDK module names (MoEngage is not served).
package app.evaluation;

public enum ModuleKind {
    INAPP,
    PUSH,
    CARDS,
    GEOFENCE
}
