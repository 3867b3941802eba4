// Stand-in for datatransport's SynchronizationGuard.CriticalSection (not served): work run inside
// the store's transaction; execute returns its result.
package app.startup;

public interface StartupTask {

    Object execute();
}
