// Stand-in for datatransport's LogEventDropped.Reason (not served): why events were dropped. The
// spelling INVALID_PAYLOD is the library's own.
package payload;

public enum PayloadType {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
