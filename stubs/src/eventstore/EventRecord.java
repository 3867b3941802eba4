// Stand-in for a payment SDK's analytics record (not served): the row id it was stored under.
package eventstore;

public final class EventRecord {

    public final String id;

    public EventRecord(String id) {
        this.id = id;
    }
}
