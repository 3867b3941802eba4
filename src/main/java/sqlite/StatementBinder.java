package sqlite;

/**
 * Binds query arguments at 1-based indexes.
 */
public interface StatementBinder {
    void bindNull(int index);

    void bindBlob(byte[] value, int index);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindString(int index, String value);
}
