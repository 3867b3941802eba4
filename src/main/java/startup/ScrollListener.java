package startup;

/**
 * Listener type accepted by SyncedHorizontalScrollView.setOnHorizontalScrollListener. The view
 * keeps no listener and calls none, so the type declares no methods.
 */
public interface ScrollListener {
}
