package app.logging;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import org.java_websocket.exceptions.InvalidDataException;

/**
 * Forwards each call to whichever logger resolveDelegate picks at call time. Setting delegate
 * later redirects all further calls.
 */
public final class DelegatingLogger implements gh.a_2 {

    public final String loggerName;

    public qe.d_2 fallbackLogger;

    public final boolean useNop;

    public final Queue queue;
    public Method logMethod;
    public Boolean logAvailable;
    /**
     * Volatile so a delegate set on one thread is seen by calls made on other threads.
     */
    public volatile gh.a_2 delegate;

    public DelegatingLogger(String loggerName, LinkedBlockingQueue queue, boolean useNop) {
        this.loggerName = loggerName;
        this.queue = queue;
        this.useNop = useNop;
    }

    @Override
    public final String a() {
        return this.loggerName;
    }

    @Override
    public final void b(Integer level, Object argument, String message) {
        this.resolveDelegate().b(level, argument, message);
    }

    @Override
    public final void c(String message) {
        this.resolveDelegate().c(message);
    }

    @Override
    public final void d(String message, Throwable throwable) {
        this.resolveDelegate().d(message, throwable);
    }

    @Override
    public final void e(Object argument, String message) {
        this.resolveDelegate().e(argument, message);
    }

    /**
     * Equality and hashCode use only the name, so two loggers with the same name are equal
     * whatever their delegate.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                Class otherClass = other.getClass();
                // An exact class comparison, so subclasses or other gh.a_2 implementations are
                // never equal to this one.
                if (DelegatingLogger.class == otherClass) {
                    DelegatingLogger otherLogger = (DelegatingLogger) other;
                    if (!this.loggerName.equals(otherLogger.loggerName)) {
                        return false;
                    }

                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final void f(String message) {
        this.resolveDelegate().f(message);
    }

    @Override
    public final void g(String message, InvalidDataException exception) {
        this.resolveDelegate().g(message, exception);
    }

    @Override
    public final boolean h() {
        return this.resolveDelegate().h();
    }

    @Override
    public final int hashCode() {
        return this.loggerName.hashCode();
    }

    // Uses the real delegate once set; until then either a no-op logger or one that records events into the queue.
    public final gh.a_2 resolveDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        } else if (this.useNop) {
            return NopLogger.INSTANCE;
        } else {
            // Built once on first need and then reused, with no locking.
            if (this.fallbackLogger == null) {
                qe.d_2 recordingLogger = new qe.d_2();
                recordingLogger.b = this;
                recordingLogger.a = this.loggerName;
                recordingLogger.c = this.queue;
                this.fallbackLogger = recordingLogger;
            }

            return this.fallbackLogger;
        }
    }

    /**
     * The result is cached after the first lookup, including a negative one. delegate must be set
     * before the first call, or getClass throws NullPointerException.
     */
    public final boolean hasLogMethod() {
        Boolean available = this.logAvailable;
        if (available != null) {
            return available;
        }
        try {
            // Looks for a public method named log that takes a single hh.a_2 argument.
            this.logMethod = this.delegate.getClass().getMethod("log", hh.a_2.class);
            this.logAvailable = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            this.logAvailable = Boolean.FALSE;
        }
        return this.logAvailable;
    }
}
