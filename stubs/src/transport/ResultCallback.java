// Stand-in for datatransport's LogEventDropped (not served): how many events of one log source
// were dropped, and why.
package transport;

import payload.PayloadType;

public final class ResultCallback {

    public final String logSource;
    public final long count;
    public final PayloadType reason;

    public ResultCallback(String logSource, long count, PayloadType reason) {
        this.logSource = logSource;
        this.count = count;
        this.reason = reason;
    }
}
