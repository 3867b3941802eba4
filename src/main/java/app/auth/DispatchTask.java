/*
 * Runs one of several unrelated deferred jobs, chosen by the integer kind fixed at construction,
 * on whatever thread executes it. Each case casts the payload to the type that job expects. The
 * jobs are: delivering a result to a handler, timing out a pending task, recording the move to the
 * background, force-releasing a held wake lock, marking and pruning pack directories, scanning
 * installed packs and starting a fetch, creating and flagging the split-install state singleton,
 * cleaning split-compat storage, and passing the first element of an auth object's collection to
 * an error raiser. A payload whose type does not match its kind fails with ClassCastException
 * inside run.
 */
package app.auth;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.ads.u3_2;
import com.google.android.gms.internal.ads.v3_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

import app.model.BackgroundTimerTask;
import app.model.ConfigStore;
import app.model.EventBundleSender;
import app.model.EventLogger;
import app.model.FeatureFlags;
import app.model.MeasurementController;
import measurement.MeasurementService;
import app.model.SessionClock;
import app.util.delegate.SplitCompatStorage;

import packs.PackUpdateTask;
import packs.PackMapFetcher;

public final class DispatchTask implements Runnable {
    /**
     * Values 0 through 8 have their own cases, and any other value falls to the default branch,
     * which expects a FirebaseAuth payload.
     */
    public final int kind;
    public final Object payload;
    /**
     * The payload comes first and the kind second, which is the reverse of the field order.
     */
    public DispatchTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                holders.CallbackHolder callback = (holders.CallbackHolder) payload;
                // The handler must be a DefaultResultHandler instance, not just any ResultHandler,
                // or this cast throws.
                ResultHandler handler = (DefaultResultHandler) callback.handler;
                v3_2 response = (v3_2) callback.response;
                // The raw response is wrapped in a u3_2 before the handler sees it, so the handler
                // never receives the v3_2 directly.
                u3_2 status = new u3_2(response);
                handler.handle(status);
                return;
            case 1:
                SessionRequest request = (SessionRequest) payload;
                request.deliver(request.result);
                return;
            case 2:
                // trySetException returns false when the task already finished, so the warning is
                // logged only when this timeout actually completed it.
                if (((TaskCompletionSource) payload).trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 3:
                BackgroundTimerTask timer = (BackgroundTimerTask) payload;
                lifecycle.BackgroundState state = timer.state;
                long timestamp = timer.timestamp;
                ((MeasurementController) state.controller).checkState();
                EventLogger logger = ((MeasurementService) ((MeasurementController) state.controller).appMeasurement).logger;
                MeasurementService.verifyInitialized(logger);
                logger.lifecycleLog.log("Application going to the background");
                ConfigStore config = ((MeasurementService) ((MeasurementController) state.controller).appMeasurement).config;
                MeasurementService.verifyNotNull(config);
                // The shared background flag in the config is set before the controller's own
                // flag, so readers of either see the backgrounded state.
                config.inBackground.set(true);
                MeasurementController controller = (MeasurementController) state.controller;
                controller.checkState();
                controller.backgrounded = true;
                if (!((MeasurementService) ((MeasurementController) state.controller).appMeasurement).flags.isRestricted()) {
                    MeasurementController controller2 = (MeasurementController) state.controller;
                    timing.SessionTimer timer2 = controller2.timer;
                    long elapsed = timer.elapsed;
                    ((SessionClock) timer2.clock).refresh();
                    controller2.timer.update(elapsed, false, false);
                }
                ((l9_2) k9_2.b.a.zza()).getClass();
                // When the flag is enabled, only a debug line with the timestamp is written;
                // otherwise an event named "_ab" with origin "auto" and an empty bundle is sent at
                // that timestamp.
                if (((MeasurementService) ((MeasurementController) state.controller).appMeasurement).flags.isEnabled(null, FeatureFlags.BACKGROUND_FLAG)) {
                    EventLogger logger2 = ((MeasurementService) ((MeasurementController) state.controller).appMeasurement).logger;
                    MeasurementService.verifyInitialized(logger2);
                    logger2.debugLog.logWithValue(timestamp, "Application backgrounded at: timestamp_millis");
                    return;
                } else {
                    EventBundleSender sender = ((MeasurementService) ((MeasurementController) state.controller).appMeasurement).sender;
                    MeasurementService.verifyComponent(sender);
                    sender.logEvent(timestamp, new Bundle(), "auto", "_ab");
                    return;
                }
            case 4:
                wakelock.WakeLockRecord record = (wakelock.WakeLockRecord) payload;
                // Holding the record's lock makes the isHeld check and the releases one step with
                // respect to other users of the same lock.
                synchronized (record.lock) {
                    if (record.isHeld()) {
                        String valueOf = String.valueOf(record.tag);
                        Log.e("WakeLock", valueOf.concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        record.release();
                        // A single release may leave a counted lock held; for example, with count
                        // 3 it is still held, so the count is forced to 1 and forceRelease drops
                        // it entirely.
                        if (record.isHeld()) {
                            record.count = 1;
                            record.forceRelease();
                        }
                    }
                }
                return;
            case 5:
                packs.PackDirectory directory = (packs.PackDirectory) payload;
                ArrayList list = directory.listPackDirectories();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    File file = (File) list.get(i);
                    // listFiles returns null for a non-directory or on an I/O error, so such
                    // entries are skipped.
                    if (file.listFiles() != null) {
                        packs.PackDirectory.prune(file);
                        long c = packs.PackDirectory.latestVersion(file);
                        // If the newest version found differs from the clock's current value, for
                        // example newest 5 while current is 7, a stale.tmp marker is created
                        // inside file/5; a failed write is only logged.
                        if (directory.clock.current() != c) {
                            File file2 = new File(file, String.valueOf(c));
                            File file3 = new File(file2, "stale.tmp");
                            try {
                                file3.createNewFile();
                            } catch (IOException e) {
                                Object[] objArr = new Object[0];
                                packs.PackDirectory.logger.error("Could not write staleness marker.", objArr);
                            }
                        }
                        // The directory is listed again here, after the marker step, and each
                        // child is pruned.
                        for (File file4 : file.listFiles()) {
                            packs.PackDirectory.prune(file4);
                        }
                    }
                }
                return;
            case 6:
                PackUpdateTask updateTask = (PackUpdateTask) payload;
                PackMapFetcher fetcher = (PackMapFetcher) ((providers.ExecutorProvider) updateTask.fetcherProvider).get();
                packs.PackDirectory directory2 = updateTask.directory;
                directory2.getClass();
                // hashMap will map pack name to version for the fetch, and hashMap2 maps pack name
                // to its read info.
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                try {
                    // keeps the IOException handler reachable for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    for (File file5 : (ArrayList<File>) directory2.listPackDirectories()) {
                        // Packs whose info reads as null are left out, so they are neither
                        // versioned nor sent to the fetcher.
                        packs.PackInfo readInfo = directory2.readInfo(file5.getName());
                        if (readInfo != null) {
                            hashMap2.put(file5.getName(), readInfo);
                        }
                    }
                } catch (IOException e2) {
                    Object[] objArr2 = {e2};
                    packs.PackDirectory.logger.error("Could not process directory while scanning installed packs: %s", objArr2);
                }
                for (String str : (Set<String>) hashMap2.keySet()) {
                    // The lookup has two levels: the newest version directory under the pack, such
                    // as foo/3, and then the newest entry inside foo/3, which becomes the value
                    // sent.
                    int c2 = (int) packs.PackDirectory.latestVersion(new File(directory2.getPacksRoot(), str));
                    hashMap.put(str, Long.valueOf(packs.PackDirectory.latestVersion(new File(new File(directory2.getPacksRoot(), str), String.valueOf(c2)))));
                }
                // Both listeners run on executors obtained from the same provider, and they are
                // attached after the fetch has started.
                packs.PackFetchTask result = fetcher.fetch(hashMap);
                providers.ExecutorProvider executorProvider = (providers.ExecutorProvider) updateTask.executorProvider;
                result.addSuccessListener((Executor) executorProvider.get(), new animation.ArrowAnimator(directory2, 22));
                result.addFailureListener((Executor) executorProvider.get(), packs.PackListener.INSTANCE);
                return;
            case 7:
                Context context = (Context) payload;
                splitstate.SplitInstallState splitInstallState;
                synchronized (splitinstall.SplitInstallStore.class) {
                    // The singleton is created on first use under the class lock, so the context
                    // matters only for the first call.
                    if (splitinstall.SplitInstallStore.instance == null) {
                        splitinstall.SplitInstallDefaults defaults = splitinstall.SplitInstallDefaults.INSTANCE;
                        splitinstall.SplitInstallStore.instance = new splitinstall.SplitInstallStore(context);
                    }
                    splitInstallState = splitinstall.SplitInstallStore.instance;
                }
                // setRequired runs outside the lock, on whichever instance was stored.
                splitInstallState.setRequired(true);
                return;
            case 8:
                try {
                    ((SplitCompatStorage) payload).storage.cleanup();
                    return;
                } catch (Exception e3) {
                    Log.e("SplitCompat", "Failed to cleanup splitcompat storage", e3);
                    return;
                }
            default:
                // Only the first element is examined, and nothing happens when the collection is
                // empty.
                Iterator it = ((FirebaseAuth) payload).d.iterator();
                if (it.hasNext()) {
                    errors.ErrorThrower.raise(it.next());
                    // raise is expected to throw; if it returns, this line throws
                    // NullPointerException, so the branch never falls through to the return.
                    throw null;
                }
                return;
        }
    }
}
