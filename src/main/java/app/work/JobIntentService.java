package app.work;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import java.util.ArrayList;

/**
 * A service that handles queued intents one at a time on a background task (BackgroundTask kind
 * 0). Work comes from the job engine a when one is attached, otherwise from the list e.
 */
public abstract class JobIntentService extends Service {
    // The attached job engine, or null before API 26 style scheduling.
    public JobServiceEngineImpl a;
    // The running drain task, or null when idle.
    public AsyncTask c;
    // Work items queued without a job engine; lock on the list itself.
    public final ArrayList e = new ArrayList();

    @Override
    public void onCreate() {
        super.onCreate();
        this.a = new JobServiceEngineImpl(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.a != null ? this.a.getBinder() : null;
    }

    // Handles one intent; runs on the drain task's thread.
    public abstract void d(Intent intent);

    /**
     * Starts the drain task unless one is running. The flag is kept for callers that ask for an
     * interruptible run; this queue never interrupts.
     */
    public final void b(boolean interruptIfStopped) {
        if (this.c == null) {
            this.c = new BackgroundTask(this, 0);
            this.c.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * The drain task ended: work queued meanwhile starts a new one, otherwise the service stops.
     */
    public final void e() {
        synchronized (this.e) {
            this.c = null;
            if (this.e.size() > 0) {
                b(false);
            } else if (this.a == null) {
                stopSelf();
            }
        }
    }
}
