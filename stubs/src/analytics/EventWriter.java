// Stand-in for a payment SDK's analytics uploader (not served): storage.first holds the holder
// whose own first is the EventDatabase the records were written to.
package analytics;

public final class EventWriter {

    /** A pair whose first is the database holder. */
    public static final class Storage {
        public final Object first;

        public Storage(Object first) {
            this.first = first;
        }
    }

    public final Storage storage;

    public EventWriter(Storage storage) {
        this.storage = storage;
    }
}
