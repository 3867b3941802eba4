// Stand-in for Play services' WakeLock wrapper (the stats internals are not served): a counted
// hold under the name tag, guarded by lock.
package wakelock;

public final class WakeLockRecord {

    public final Object lock = new Object();
    public final String tag;
    public int count;

    public WakeLockRecord(String tag) {
        this.tag = tag;
    }

    public boolean isHeld() {
        synchronized (lock) {
            return count > 0;
        }
    }

    /** Drops one hold. */
    public void release() {
        synchronized (lock) {
            if (count > 0) {
                count--;
            }
        }
    }

    /** Drops every hold. */
    public void forceRelease() {
        synchronized (lock) {
            count = 0;
        }
    }
}
