// Stand-in for kotlinx.coroutines' handleCoroutineException (kotlinx-coroutines is not on the
// class path): t(context, exception) hands the exception to the thread's uncaught handler.
package f7;

public final class v_2 {

    private v_2() {
    }

    public static void t(Object context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
