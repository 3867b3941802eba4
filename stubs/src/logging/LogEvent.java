// Stand-in for a log event of a payment SDK's logger (not served).
package logging;

public final class LogEvent {

    public final String tag;
    public final String message;

    public LogEvent(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }
}
