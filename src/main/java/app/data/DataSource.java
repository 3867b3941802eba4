package app.data;

/**
 * Where a composite service reads its data from.
 */
public interface DataSource {
}
