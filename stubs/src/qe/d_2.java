// Stand-in for SLF4J's EventRecodingLogger (org.slf4j.event; its fields are package-private and its
// constructor wants a SubstituteLogger): records each call as a SubstituteLoggingEvent in the queue
// c, for the logger named a, until the real logger is known. Markers are not kept.
package qe;

import java.util.Queue;

import org.slf4j.Logger;
import org.slf4j.event.Level;
import org.slf4j.event.SubstituteLoggingEvent;
import org.slf4j.helpers.MarkerIgnoringBase;

/**
 * Each level method sends its message, arguments and throwable through record, which stamps the
 * event with the current time and the calling thread's name before appending it to c; every
 * is-enabled check returns true, so no call is filtered before it is queued.
 */
public final class d_2 extends MarkerIgnoringBase {

    /** The logger's name. */
    public String a;
    /** The logger the events are recorded for. */
    public Logger b;
    /** Where the events go. */
    public Queue c;

    @Override
    public String getName() {
        return a;
    }

    private void record(Level level, String msg, Object[] args, Throwable throwable) {
        SubstituteLoggingEvent event = new SubstituteLoggingEvent();
        event.setTimeStamp(System.currentTimeMillis());
        event.setLevel(level);
        // Unlike SLF4J's EventRecodingLogger, which also sets the event's logger, this stub never
        // hands b to the event, so getLogger on a queued event returns null.
        event.setLoggerName(a);
        event.setThreadName(Thread.currentThread().getName());
        event.setMessage(msg);
        event.setArgumentArray(args);
        event.setThrowable(throwable);
        c.add(event);
    }

    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    @Override
    public void trace(String msg) {
        record(Level.TRACE, msg, null, null);
    }

    @Override
    public void trace(String format, Object arg) {
        record(Level.TRACE, format, new Object[] {arg}, null);
    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {
        record(Level.TRACE, format, new Object[] {arg1, arg2}, null);
    }

    @Override
    public void trace(String format, Object... arguments) {
        record(Level.TRACE, format, arguments, null);
    }

    @Override
    public void trace(String msg, Throwable t) {
        record(Level.TRACE, msg, null, t);
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public void debug(String msg) {
        record(Level.DEBUG, msg, null, null);
    }

    @Override
    public void debug(String format, Object arg) {
        record(Level.DEBUG, format, new Object[] {arg}, null);
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        record(Level.DEBUG, format, new Object[] {arg1, arg2}, null);
    }

    @Override
    public void debug(String format, Object... arguments) {
        record(Level.DEBUG, format, arguments, null);
    }

    @Override
    public void debug(String msg, Throwable t) {
        record(Level.DEBUG, msg, null, t);
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public void info(String msg) {
        record(Level.INFO, msg, null, null);
    }

    @Override
    public void info(String format, Object arg) {
        record(Level.INFO, format, new Object[] {arg}, null);
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        record(Level.INFO, format, new Object[] {arg1, arg2}, null);
    }

    @Override
    public void info(String format, Object... arguments) {
        record(Level.INFO, format, arguments, null);
    }

    @Override
    public void info(String msg, Throwable t) {
        record(Level.INFO, msg, null, t);
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public void warn(String msg) {
        record(Level.WARN, msg, null, null);
    }

    @Override
    public void warn(String format, Object arg) {
        record(Level.WARN, format, new Object[] {arg}, null);
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        record(Level.WARN, format, new Object[] {arg1, arg2}, null);
    }

    @Override
    public void warn(String format, Object... arguments) {
        record(Level.WARN, format, arguments, null);
    }

    @Override
    public void warn(String msg, Throwable t) {
        record(Level.WARN, msg, null, t);
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public void error(String msg) {
        record(Level.ERROR, msg, null, null);
    }

    @Override
    public void error(String format, Object arg) {
        record(Level.ERROR, format, new Object[] {arg}, null);
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        record(Level.ERROR, format, new Object[] {arg1, arg2}, null);
    }

    @Override
    public void error(String format, Object... arguments) {
        record(Level.ERROR, format, arguments, null);
    }

    @Override
    public void error(String msg, Throwable t) {
        record(Level.ERROR, msg, null, t);
    }
}
