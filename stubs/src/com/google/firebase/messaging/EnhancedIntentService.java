// Stand-in for firebase-messaging's EnhancedIntentService (the served firebase-messaging AAR needs
// Google Play services online, so it is not used): a Service that handles each start intent off the
// main thread, one at a time, and stops itself when the last one is done. a(intent) = finishTask.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class EnhancedIntentService extends Service {
    /** What onStartCommand returns: redeliver an intent whose handling was cut short. */
    public static int a = START_REDELIVER_INTENT;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Object lock = new Object();
    private int lastStartId;
    private int runningTasks;

    /** Handles one intent; runs on the service's worker thread. */
    public abstract void handleIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        synchronized (lock) {
            lastStartId = startId;
            runningTasks++;
        }
        if (intent == null) {
            a(null);
            return START_NOT_STICKY;
        }
        executor.execute(() -> {
            try {
                handleIntent(intent);
            } finally {
                a(intent);
            }
        });
        return a;
    }

    /** finishTask: stops the service once no intent is left in hand. */
    public void a(Intent intent) {
        synchronized (lock) {
            runningTasks--;
            if (runningTasks == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
