/*
 * Callback for a change to a given page number and for a refresh request.
 */
package app.adapter;

public interface PageCallback {
    void onPageChanged(int pageNumber);
    void onRefresh();
}
