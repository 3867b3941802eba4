/*
 * A Runnable whose taskType, set at construction, picks one job run against target and payload.
 * The jobs are: passing an exception to a websocket client's d, running a Runnable under a shared
 * lock, hiding a resumed fragment's view, draining a worker's Runnables, handing a pending post to
 * target, or, for any other type, writing queued buffers to a stream until interrupted. The second
 * constructor fixes type 6 and builds its own payload. Every cast assumes target and payload match
 * the chosen case; otherwise run throws ClassCastException.
 */
package app.shared.util;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.SSLException;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public Object payload;


    public TaskRunnable(int taskType, Object target, Object message) {
        this.taskType = taskType;
        this.target = target;
        this.payload = message;
    }

    /**
     * The payload is built here so each run can pull the next pending post from it.
     */
    public TaskRunnable(xg.d_2 eventBus) {
        taskType = 6;
        target = eventBus;
        payload = new r7.a_2(28);
    }

    @Override
    public final void run() {
        Thread thread;
        switch(taskType) {
            case 0:
                try {
                    PaymentConfig.getInstance().getClass();
                    Intrinsics.checkNotNull(CardClickListener.getInstance().callback);
                    throw null;
                } catch (Exception e) {
                    AppUtils.logException(e);
                    return;
                }
            case 1: {
                ze.f_2 webSocketClient = (ze.f_2) target;
                // payload must hold the Exception to report.
                Exception exception = (Exception) payload;

                webSocketClient.d(exception, "An exception was thrown by the websocket", null);
            }
            break;
            case 2: {
                // Holding the lock on af.a_2.e serialises this Runnable with any other code
                // synchronizing on that object.
                synchronized (af.a_2.e) {
                    final Runnable runnable = (Runnable) payload;
                    runnable.run();
                }
            }
            break;
            case 3: {
                ef.d_2 httpConnection1 = (ef.d_2) target;
                ArrayList arrayList = (ArrayList) payload;
                ef.g_2 protocolState = httpConnection1.b;
                String s = (String) arrayList.get(protocolState.s - 1);
                throw null;
            }
            case 4: {
                ef.n_2 overlay = (ef.n_2) target;
                Fragment fragment = overlay.d;
                // Only a resumed fragment is touched; otherwise the task does nothing.
                if(fragment != null && fragment.isResumed()) {
                    String reason = (String) payload;
                    oc.a_2.t(this, "Show Log Called :Minimizing Assist:Reason = " + reason);
                    View rowLayout = overlay.d.getView();
                    if(rowLayout != null) {
                        rowLayout.setVisibility(View.GONE);
                    }
                }
            }
            break;
            case 5: {
                kg.h_2 worker = (kg.h_2) target;
                // i counts follow-up tasks taken from the worker. With 20 tasks waiting, the first
                // runs plus 16 more, and then, if worker.c.O() is true, the runnable passes itself
                // to N and stops. If it is false, the loop continues and checks again after each
                // further task.
                int i = 0;
                while (true) {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable t) {
                        // A failing task is reported and the loop moves on to the next one.
                        f7.v_2.t(pf.k_2.a, t);
                    }
                    Runnable nextWork = worker.P();
                    if (nextWork != null) {
                        payload= nextWork;
                        // After 16 tasks in a row, hand the rest back to the dispatcher if it asks for it
                        if (++i >= 16 && worker.c.O()) {
                            worker.c.N(worker, this);
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            break;
            case 6: {
                // Throws when payload holds nothing, so a post must be queued before each run.
                final xg.h_2 nextPendingPost = ((r7.a_2)payload).f();
                if (nextPendingPost == null) {
                    throw new IllegalStateException("No pending post available");
                }else {
                    ((xg.d_2)target).d(nextPendingPost);
                }
            }
            break;
            // Writer loop: runs until interrupted. On IOException, SSL failures also go to A, and
            // u.eot() is called in every case.
            default: {
                thread = Thread.currentThread();
                // The thread id in the name keeps writer threads distinguishable.
                thread.setName("WebSocketWriteThread-" + Thread.currentThread().getId());
                try {
                    writeQueuedFrames();
                } catch (IOException e) {

                    if(e instanceof SSLException) {
                        ((ze.a_2) target).A(e);
                    }

                    ((ze.a_2) target).u.eot();

                } finally {
                    // The finally block closes the output and clears target's y even after an
                    // unexpected exception.
                    closeOutput();
                    ((ze.a_2) target).y = null;
                }
            }

        }
    }

    /**
     * An IOException from closing goes to target's A instead of being thrown.
     */
    public final void closeOutput() {
        try {
            if(((ze.a_2) target).v != null) {
                ((ze.a_2) target).v.close();
            }
        }catch (IOException e) {
            ((ze.a_2) target).A(e);
        }
    }


    public final void writeQueuedFrames() throws IOException {
        try {
            while (!Thread.interrupted()) {
                // take() blocks until a buffer is queued. Each buffer's backing array is written
                // from index 0 to its limit and flushed at once.
                ByteBuffer toWrite = ((ze.a_2) target).u.outQueue.take();
                ((ze.a_2) target).w.write(toWrite.array(), 0, toWrite.limit());
                ((ze.a_2) target).w.flush();
            }
        } catch (InterruptedException e) {

            // Flush whatever is still queued before restoring the interrupt flag
            for (ByteBuffer toWrite : (LinkedBlockingQueue<ByteBuffer>) ((ze.a_2) target).u.outQueue) {
                ((ze.a_2) target).w.write(toWrite.array(), 0, toWrite.limit());
                ((ze.a_2) target).w.flush();
            }

            Thread.currentThread().interrupt();
        }
    }

}
