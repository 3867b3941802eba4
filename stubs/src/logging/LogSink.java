// Stand-in for a payment SDK's log sink (not served): receives each log event.
package logging;

public interface LogSink {

    void log(LogEvent event);
}
