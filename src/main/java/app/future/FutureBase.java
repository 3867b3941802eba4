/*
 * Implements a ListenableFuture whose one outcome is written by compare-and-set on the volatile
 * value field, so only the first completion, cancellation or link wins. The winning writer calls
 * releaseWaiters, which wakes threads parked in get on this object's monitor and hands the stored
 * listeners to execute; after that, addListener runs new listeners at once. A ListenerRunnable
 * stored as the value links this future to another: when it runs, it copies that future's outcome
 * through getFutureValue, and cancelling this future cancels the linked one too. getDoneValue
 * turns the stored encoding back into a result or an exception.
 */
package app.future;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The base of DeferredResult (the shape of androidx.concurrent.futures.AbstractResolvableFuture,
 * whose internals are package-private there). The outcome lives in {@link #value}: null while
 * pending, {@link #NULL} for a null result, a {@link FailureCause}, a {@link CancellationCause},
 * a {@link ListenerRunnable} while linked to another future, or the result itself. Waiters block
 * on this object's monitor; listeners run once when the outcome is set.
 */
public abstract class FutureBase implements ListenableFuture {

    /** Stands for a null result, since a null value means "not done yet". */
    public static final Object NULL = new Object();

    /**
     * A single Helper is shared by every instance; the writes of value in this class all go
     * through its compareAndSet.
     */
    public static final Helper helper = new Helper();

    /**
     * Read without the lock by isDone, cancel and ListenerRunnable.run; volatile makes a completed
     * write visible to those reads.
     */
    public volatile Object value;

    /** Listeners with their executors, added before completion; null once they have been run. */
    private List<Object[]> listeners = new ArrayList<>();

    /** Compare-and-set on {@link #value}. */
    public static final class Helper {
        /**
         * Built once from the field name, so value must stay a volatile Object instance field
         * named value, or newUpdater throws when Helper is initialised.
         */
        private static final AtomicReferenceFieldUpdater<FutureBase, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

        public final boolean compareAndSet(FutureBase future, Object expect, Object update) {
            // Succeeds only while value is still the same reference as expect, e.g. null for a
            // pending future, so two racing completions cannot both win.
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** A failed outcome. */
    public static final class FailureCause {
        public static final FailureCause FALLBACK = new FailureCause(
                new Throwable("Failure occurred while trying to finish a future."));

        public final Throwable exception;

        public FailureCause(Throwable exception) {
            // Refusing null here means getDoneValue always has a cause to wrap in
            // ExecutionException.
            if (exception == null) {
                throw new NullPointerException();
            }
            this.exception = exception;
        }
    }

    /** A cancelled outcome. */
    public static final class CancellationCause {
        public final boolean wasInterrupted;
        /**
         * May be null, as when getFutureValue sees a plain future that is already cancelled.
         */
        public final Throwable cause;

        public CancellationCause(boolean wasInterrupted, Throwable cause) {
            this.wasInterrupted = wasInterrupted;
            this.cause = cause;
        }
    }

    /** Stored as the value while linked to another future; copies its outcome when it completes. */
    public static final class ListenerRunnable implements Runnable {
        public final FutureBase owner;
        public final ListenableFuture future;

        public ListenerRunnable(FutureBase owner, ListenableFuture future) {
            this.owner = owner;
            this.future = future;
        }

        @Override
        public final void run() {
            // If the owner was cancelled or completed meanwhile, this link is stale and the other
            // future's outcome is dropped.
            if (owner.value != this) {
                return;
            }
            Object outcome = getFutureValue(future);
            // Fails if cancel replaced this link first; in that case cancel has already released
            // the waiters.
            if (helper.compareAndSet(owner, this, outcome)) {
                releaseWaiters(owner);
            }
        }
    }

    /** Runs each task on the calling thread. */
    public enum DirectExecutor implements Executor {
        INSTANCE;

        @Override
        public void execute(Runnable command) {
            // Runs inline, so a listener run through it executes inside releaseWaiters or
            // addListener, on the thread that called them.
            command.run();
        }
    }

    /** The outcome of a completed future, in the encoding of {@link #value}. */
    public static Object getFutureValue(ListenableFuture future) {
        // Another FutureBase is read straight from its field, without calling get.
        if (future instanceof FutureBase) {
            Object v = ((FutureBase) future).value;
            if (v instanceof CancellationCause) {
                CancellationCause c = (CancellationCause) v;
                // The copy drops the interrupt flag: a source cancelled with cancel(true) gives a
                // new cause (false, same cause).
                return c.wasInterrupted ? new CancellationCause(false, c.cause) : v;
            }
            return v;
        }
        if (future.isCancelled()) {
            return new CancellationCause(false, null);
        }
        boolean interrupted = false;
        try {
            // An interrupt does not end the wait; the loop calls get again, and finally restores
            // the flag so the caller still sees it.
            while (true) {
                try {
                    Object v = future.get();
                    // A null result becomes NULL, because a null value would read as still
                    // pending.
                    return v == null ? NULL : v;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } catch (ExecutionException e) {
            return new FailureCause(e.getCause());
        } catch (CancellationException e) {
            return new CancellationCause(false, e);
        } catch (Throwable t) {
            // Any other throwable from get, including a RuntimeException, is stored as a failure
            // instead of escaping.
            return new FailureCause(t);
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Wakes every thread blocked in get and runs the listeners, each once. */
    public static void releaseWaiters(FutureBase future) {
        List<Object[]> toRun;
        // The list is taken and nulled under the monitor that addListener also holds, so each
        // listener is either run here or run directly by addListener, never both.
        synchronized (future) {
            future.notifyAll();
            toRun = future.listeners;
            future.listeners = null;
        }
        // Listeners run after the monitor is released, so listener code never runs while holding
        // this future's lock.
        if (toRun != null) {
            for (Object[] entry : toRun) {
                execute((Runnable) entry[0], (Executor) entry[1]);
            }
        }
    }

    /**
     * Only RuntimeException is caught; an Error thrown by the executor still propagates.
     */
    private static void execute(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // A failing executor must not stop the other listeners.
            Logger.getLogger(FutureBase.class.getName()).log(Level.SEVERE,
                    "RuntimeException while executing runnable " + runnable
                            + " with executor " + executor, e);
        }
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        if (listener == null || executor == null) {
            throw new NullPointerException();
        }
        synchronized (this) {
            // A null list means the outcome is already set, so the listener runs below, outside
            // the lock.
            if (listeners != null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        execute(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        Object localValue = value;
        // Only a pending or linked future can be cancelled; one that already has an outcome
        // returns false.
        if (localValue == null || localValue instanceof ListenerRunnable) {
            CancellationCause cancellation = new CancellationCause(mayInterruptIfRunning,
                    new CancellationException("Future.cancel() was called."));
            // Fails if another thread set the value after it was read; cancel then returns false
            // without retrying.
            if (helper.compareAndSet(this, localValue, cancellation)) {
                releaseWaiters(this);
                // A replaced link passes the cancellation on to the linked future, with the same
                // interrupt flag.
                if (localValue instanceof ListenerRunnable) {
                    ((ListenerRunnable) localValue).future.cancel(mayInterruptIfRunning);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return value instanceof CancellationCause;
    }

    @Override
    public final boolean isDone() {
        Object localValue = value;
        // A linked future counts as not done until its ListenerRunnable swaps in the copied
        // outcome.
        return localValue != null && !(localValue instanceof ListenerRunnable);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // The condition is checked again after every wakeup, so a spurious wakeup goes back to
            // waiting while the outcome is still pending.
            while (!isDone()) {
                wait();
            }
        }
        return getDoneValue(value);
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so each wait shrinks: with a 100 ms timeout and a wakeup at
        // 30 ms, about 70 ms remain.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isDone()) {
                long remaining = deadline - System.nanoTime();
                // A timeout of zero or less throws at once unless the outcome is already set.
                if (remaining <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, remaining);
            }
        }
        return getDoneValue(value);
    }

    private static Object getDoneValue(Object obj) throws ExecutionException {
        if (obj instanceof CancellationCause) {
            // A new exception is built on each get, with the stored cause attached.
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(((CancellationCause) obj).cause);
            throw e;
        } else if (obj instanceof FailureCause) {
            throw new ExecutionException(((FailureCause) obj).exception);
        } else if (obj == NULL) {
            return null;
        }
        return obj;
    }
}
