/*
 * Starts the service with startService and keeps the device awake in two phases using two wake
 * locks. A launch lock is held for up to 60 seconds from the start request until processing
 * begins. A run lock is held for up to 600 seconds while processing runs. launching and running,
 * guarded by this object's monitor, record which phase is active so each lock is acquired once per
 * phase.
 */
package app.work;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public final class WakeLockEnqueuer extends WorkEnqueuer {
    public final Context appContext;
    public final PowerManager.WakeLock launchWakeLock;
    public boolean launching;
    public final PowerManager.WakeLock runWakeLock;
    public boolean running;

    @Override
    public final void serviceIdle() {
        // Clears the pending-launch flag so the next enqueueWork acquires the launch lock again.
        synchronized (this) {
            this.launching = false;
        }
    }

    public WakeLockEnqueuer(Context context, ComponentName component) {
        super(component);
        this.appContext = context.getApplicationContext();
        PowerManager pm = (PowerManager) context.getSystemService("power");
        PowerManager.WakeLock wakeLockNewWakeLock = pm.newWakeLock(1, component.getClassName() + ":launch");
        this.launchWakeLock = wakeLockNewWakeLock;
        // Not reference-counted, so one release frees the lock however many times it was acquired;
        // the same holds for the run lock below.
        wakeLockNewWakeLock.setReferenceCounted(false);
        PowerManager.WakeLock wakeLockNewWakeLock2 = pm.newWakeLock(1, component.getClassName() + ":run");
        this.runWakeLock = wakeLockNewWakeLock2;
        wakeLockNewWakeLock2.setReferenceCounted(false);
    }

    @Override
    public final void enqueueWork(Intent work) {
        Intent intent = new Intent(work);
        intent.setComponent(this.componentName);
        // The launch lock is taken only if the service start succeeded and no launch is pending,
        // and not while processing already holds the run lock.
        if (this.appContext.startService(intent) != null) {
            synchronized (this) {
                if (!this.launching) {
                    this.launching = true;
                    if (!this.running) {
                        this.launchWakeLock.acquire(60000L);
                    }
                }
            }
        }
    }

    @Override
    public final void serviceProcessingStarted() {
        synchronized (this) {
            // On the move from launch to run, the run lock is acquired before the launch lock is
            // released, leaving no gap.
            if (!this.running) {
                this.running = true;
                this.runWakeLock.acquire(600000L);
                this.launchWakeLock.release();
            }
        }
    }

    @Override
    public final void serviceProcessingFinished() {
        synchronized (this) {
            if (this.running) {
                // If more work was enqueued while running, the launch lock is retaken before the
                // run lock drops, which covers the wait until processing starts again.
                if (this.launching) {
                    this.launchWakeLock.acquire(60000L);
                }
                this.running = false;
                this.runWakeLock.release();
            }
        }
    }
}
