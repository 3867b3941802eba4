/*
 * Stands in for an SLF4J Logger whose real implementation may not exist yet. Every Logger method
 * forwards unchanged to resolveDelegate, which returns the delegate once one is set. Otherwise it
 * returns the shared NopLogger when useNop is true, or else a qe.d_2 built on first need from this
 * logger, its name and the queue. Because the target is chosen again on every call, setting
 * delegate redirects all later calls without replacing this object. Equality and hashing use only
 * the name, and hasLogMethod separately caches whether the delegate exposes a public
 * log(LoggingEvent) method.
 */
package app.logging;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.Marker;
import org.slf4j.event.LoggingEvent;

public final class DelegatingLogger implements Logger {

    /**
     * Reported by getName and the sole input to equals and hashCode.
     */
    public final String loggerName;

    /**
     * Only created when resolveDelegate runs with no delegate and useNop false; reused on every
     * later call in that state.
     */
    public qe.d_2 fallbackLogger;

    /**
     * Fixed at construction; chooses the no-op fallback over the queue-backed one, but only until
     * a delegate is set.
     */
    public final boolean useNop;

    /**
     * The same queue reference is handed to the qe.d_2 fallback when it is built.
     */
    public final Queue queue;
    public Method logMethod;
    /**
     * Tri-state cache for hasLogMethod: null means not looked up yet, then TRUE or FALSE.
     */
    public Boolean logAvailable;
    /**
     * Volatile so a delegate set on one thread is seen by resolveDelegate on any other.
     */
    public volatile Logger delegate;

    /**
     * Nothing is resolved here; the first logging call decides the target.
     */
    public DelegatingLogger(String loggerName, LinkedBlockingQueue queue, boolean useNop) {
        this.loggerName = loggerName;
        this.queue = queue;
        this.useNop = useNop;
    }

    @Override
    public final String getName() {
        return this.loggerName;
    }

    @Override
    public final void trace(String message, Object level, Object argument) {
        this.resolveDelegate().trace(message, level, argument);
    }

    @Override
    public final void trace(String message) {
        this.resolveDelegate().trace(message);
    }

    @Override
    public final void error(String message, Throwable throwable) {
        this.resolveDelegate().error(message, throwable);
    }

    @Override
    public final void trace(String message, Object argument) {
        this.resolveDelegate().trace(message, argument);
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances with the same name are equal even if their delegates or fallback modes
        // differ.
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                Class otherClass = other.getClass();
                // An exact class comparison, so subclasses or other Logger implementations are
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
    public final void error(String message) {
        this.resolveDelegate().error(message);
    }

    @Override
    public final void error(String message, Object exception) {
        this.resolveDelegate().error(message, exception);
    }

    @Override
    public final boolean isTraceEnabled() {
        return this.resolveDelegate().isTraceEnabled();
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because both depend on loggerName alone, so a null name makes
        // either throw NullPointerException.
        return this.loggerName.hashCode();
    }

    // Uses the real delegate once set; until then either a no-op logger or one that records events into the queue.
    public final Logger resolveDelegate() {
        // Checked first, so a set delegate wins even when useNop is true; an already built
        // fallback is then bypassed but kept.
        if (this.delegate != null) {
            return this.delegate;
        } else if (this.useNop) {
            return NopLogger.INSTANCE;
        } else {
            // Built once and cached, so later calls reuse the same qe.d_2 and queue.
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
     * Precondition: delegate must be set, since its class is inspected. After the first answer is
     * cached, replacing the delegate does not refresh it.
     */
    public final boolean hasLogMethod() {
        Boolean available = this.logAvailable;
        if (available != null) {
            return available;
        }
        // Only NoSuchMethodException turns into FALSE. Any other exception, such as a
        // SecurityException, propagates and leaves logAvailable null, so the next call looks
        // again.
        try {
            // Looks for a public method named log that takes a single LoggingEvent argument.
            this.logMethod = this.delegate.getClass().getMethod("log", LoggingEvent.class);
            this.logAvailable = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            this.logAvailable = Boolean.FALSE;
        }
        return this.logAvailable;
    }

    @Override
    public final void trace(String format, Object... arguments) {
        this.resolveDelegate().trace(format, arguments);
    }

    @Override
    public final void trace(String msg, Throwable t) {
        this.resolveDelegate().trace(msg, t);
    }

    @Override
    public final boolean isDebugEnabled() {
        // The answer comes from whichever target is current, so it can change once a delegate is
        // set; a result a caller keeps may go stale.
        return this.resolveDelegate().isDebugEnabled();
    }

    @Override
    public final void debug(String msg) {
        this.resolveDelegate().debug(msg);
    }

    @Override
    public final void debug(String format, Object arg) {
        this.resolveDelegate().debug(format, arg);
    }

    @Override
    public final void debug(String format, Object arg1, Object arg2) {
        this.resolveDelegate().debug(format, arg1, arg2);
    }

    @Override
    public final void debug(String format, Object... arguments) {
        this.resolveDelegate().debug(format, arguments);
    }

    @Override
    public final void debug(String msg, Throwable t) {
        this.resolveDelegate().debug(msg, t);
    }

    @Override
    public final boolean isInfoEnabled() {
        return this.resolveDelegate().isInfoEnabled();
    }

    @Override
    public final void info(String msg) {
        this.resolveDelegate().info(msg);
    }

    @Override
    public final void info(String format, Object arg) {
        this.resolveDelegate().info(format, arg);
    }

    @Override
    public final void info(String format, Object arg1, Object arg2) {
        this.resolveDelegate().info(format, arg1, arg2);
    }

    @Override
    public final void info(String format, Object... arguments) {
        this.resolveDelegate().info(format, arguments);
    }

    @Override
    public final void info(String msg, Throwable t) {
        this.resolveDelegate().info(msg, t);
    }

    @Override
    public final boolean isWarnEnabled() {
        return this.resolveDelegate().isWarnEnabled();
    }

    @Override
    public final void warn(String msg) {
        this.resolveDelegate().warn(msg);
    }

    @Override
    public final void warn(String format, Object arg) {
        this.resolveDelegate().warn(format, arg);
    }

    @Override
    public final void warn(String format, Object arg1, Object arg2) {
        this.resolveDelegate().warn(format, arg1, arg2);
    }

    @Override
    public final void warn(String format, Object... arguments) {
        this.resolveDelegate().warn(format, arguments);
    }

    @Override
    public final void warn(String msg, Throwable t) {
        this.resolveDelegate().warn(msg, t);
    }

    @Override
    public final boolean isErrorEnabled() {
        return this.resolveDelegate().isErrorEnabled();
    }

    @Override
    public final void error(String format, Object arg1, Object arg2) {
        this.resolveDelegate().error(format, arg1, arg2);
    }

    @Override
    public final void error(String format, Object... arguments) {
        this.resolveDelegate().error(format, arguments);
    }

    /**
     * Marker overloads pass the marker through untouched; when the target is NopLogger,
     * MarkerIgnoringBase drops it before reaching the empty methods.
     */
    @Override
    public final boolean isTraceEnabled(Marker marker) {
        return this.resolveDelegate().isTraceEnabled(marker);
    }

    @Override
    public final void trace(Marker marker, String msg) {
        this.resolveDelegate().trace(marker, msg);
    }

    @Override
    public final void trace(Marker marker, String format, Object arg) {
        this.resolveDelegate().trace(marker, format, arg);
    }

    @Override
    public final void trace(Marker marker, String format, Object arg1, Object arg2) {
        this.resolveDelegate().trace(marker, format, arg1, arg2);
    }

    @Override
    public final void trace(Marker marker, String format, Object... arguments) {
        this.resolveDelegate().trace(marker, format, arguments);
    }

    @Override
    public final void trace(Marker marker, String msg, Throwable t) {
        this.resolveDelegate().trace(marker, msg, t);
    }

    @Override
    public final boolean isDebugEnabled(Marker marker) {
        return this.resolveDelegate().isDebugEnabled(marker);
    }

    @Override
    public final void debug(Marker marker, String msg) {
        this.resolveDelegate().debug(marker, msg);
    }

    @Override
    public final void debug(Marker marker, String format, Object arg) {
        this.resolveDelegate().debug(marker, format, arg);
    }

    @Override
    public final void debug(Marker marker, String format, Object arg1, Object arg2) {
        this.resolveDelegate().debug(marker, format, arg1, arg2);
    }

    @Override
    public final void debug(Marker marker, String format, Object... arguments) {
        this.resolveDelegate().debug(marker, format, arguments);
    }

    @Override
    public final void debug(Marker marker, String msg, Throwable t) {
        this.resolveDelegate().debug(marker, msg, t);
    }

    @Override
    public final boolean isInfoEnabled(Marker marker) {
        return this.resolveDelegate().isInfoEnabled(marker);
    }

    @Override
    public final void info(Marker marker, String msg) {
        this.resolveDelegate().info(marker, msg);
    }

    @Override
    public final void info(Marker marker, String format, Object arg) {
        this.resolveDelegate().info(marker, format, arg);
    }

    @Override
    public final void info(Marker marker, String format, Object arg1, Object arg2) {
        this.resolveDelegate().info(marker, format, arg1, arg2);
    }

    @Override
    public final void info(Marker marker, String format, Object... arguments) {
        this.resolveDelegate().info(marker, format, arguments);
    }

    @Override
    public final void info(Marker marker, String msg, Throwable t) {
        this.resolveDelegate().info(marker, msg, t);
    }

    @Override
    public final boolean isWarnEnabled(Marker marker) {
        return this.resolveDelegate().isWarnEnabled(marker);
    }

    @Override
    public final void warn(Marker marker, String msg) {
        this.resolveDelegate().warn(marker, msg);
    }

    @Override
    public final void warn(Marker marker, String format, Object arg) {
        this.resolveDelegate().warn(marker, format, arg);
    }

    @Override
    public final void warn(Marker marker, String format, Object arg1, Object arg2) {
        this.resolveDelegate().warn(marker, format, arg1, arg2);
    }

    @Override
    public final void warn(Marker marker, String format, Object... arguments) {
        this.resolveDelegate().warn(marker, format, arguments);
    }

    @Override
    public final void warn(Marker marker, String msg, Throwable t) {
        this.resolveDelegate().warn(marker, msg, t);
    }

    @Override
    public final boolean isErrorEnabled(Marker marker) {
        return this.resolveDelegate().isErrorEnabled(marker);
    }

    @Override
    public final void error(Marker marker, String msg) {
        this.resolveDelegate().error(marker, msg);
    }

    @Override
    public final void error(Marker marker, String format, Object arg) {
        this.resolveDelegate().error(marker, format, arg);
    }

    @Override
    public final void error(Marker marker, String format, Object arg1, Object arg2) {
        this.resolveDelegate().error(marker, format, arg1, arg2);
    }

    @Override
    public final void error(Marker marker, String format, Object... arguments) {
        this.resolveDelegate().error(marker, format, arguments);
    }

    /**
     * Like every method here it adds no logic of its own, so filtering and formatting belong to
     * the current target.
     */
    @Override
    public final void error(Marker marker, String msg, Throwable t) {
        this.resolveDelegate().error(marker, msg, t);
    }
}
