package app.future;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

/**
 * Future whose outcome is supplied from outside through {@link #set}, {@link #setException}
 * or {@link #setFuture}.
 */
public final class DeferredResult extends FutureBase {
  /**
   * @param result the value to use as the result of the {@code Future}
   * @return true if the attempt was accepted, completing the {@code Future}
   */
  public final boolean set(Object result) {
    // A null result is stored as the NULL sentinel, because a null value means the future has not
    // completed yet.
    Object valueToSet = (result == null) ? NULL : result;
    // Completion happens only by a compare-and-set from null, so the first of set, setException or
    // setFuture wins and later calls return false.
    if (helper.compareAndSet(this, null, valueToSet)) {
      FutureBase.releaseWaiters(this);
      return true;
    }
    return false;
  }

  /**
   * @param exception the exception to use as the failure of the {@code Future}
   * @return true if the attempt was accepted, completing the {@code Future}
   */
  public final boolean setException(Throwable exception) {
    // A null exception throws here, before any state changes.
    Object valueToSet = new FailureCause(Objects.requireNonNull(exception));
    if (helper.compareAndSet(this, null, valueToSet)) {
      FutureBase.releaseWaiters(this);
      return true;
    }
    return false;
  }
  
  /**
   * @param future the future to link to
   * @return true if the attempt was accepted
   */
  public final boolean setFuture(ListenableFuture future) {
    Objects.requireNonNull(future);
    Object localValue = value;
    if (localValue == null) {
      // If the delegate is already done, its outcome is copied directly and no listener is
      // registered.
      if (future.isDone()) {
        Object val = FutureBase.getFutureValue(future);
        if (helper.compareAndSet(this, null, val)) {
          FutureBase.releaseWaiters(this);
          return true;
        }
        return false;
      }
      // The listener is stored as the value, so the future stays pending but further set calls
      // fail until the delegate completes.
      ListenerRunnable valueToSet = new ListenerRunnable(this, future);
      if (helper.compareAndSet(this, null, valueToSet)) {
        // link to the delegate; if registering fails, store that failure instead
        try {
          future.addListener(valueToSet, DirectExecutor.INSTANCE);
        } catch (Throwable t) {
          Object listenerFailureObject;
          try {
            listenerFailureObject = new FailureCause(t);
          } catch (Throwable oomMostLikely) {
            listenerFailureObject = FailureCause.FALLBACK;
          }
          // This compare-and-set expects the listener, so an outcome the delegate already
          // delivered is not overwritten by the registration failure.
          FutureBase.helper.compareAndSet(this, valueToSet, listenerFailureObject);
        }
        return true;
      }
      localValue = value; // we lost the cas, fall through and maybe cancel
    }
    // If this future was cancelled first, the cancellation, including the interrupt flag, is
    // passed on to the delegate.
    if (localValue instanceof CancellationCause) {
      future.cancel(((CancellationCause) localValue).wasInterrupted);
    }
    return false;
  }
}
