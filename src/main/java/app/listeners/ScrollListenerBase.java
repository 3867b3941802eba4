package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Endless-scroll base for the paged lists: once the user scrolls within visibleThreshold rows
 * of the end and no page is loading, it asks for the next page with loadMore(page). The first
 * request passes page 2. The owner sets previousTotal to the rows held and clears loading when
 * a page has arrived; a list that shrinks (refreshed from the start) resets the count and calls
 * onReset().
 */
public abstract class ScrollListenerBase extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    /** Rows held after the last page arrived. */
    public int previousTotal = 0;
    /** True while a requested page has not arrived yet. */
    public boolean loading = true;
    /** How many rows before the end the next page is requested. */
    public int visibleThreshold = 5;
    public int currentPage = 1;

    public ScrollListenerBase(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Requests the given page (2 for the first request past the initial list). */
    public abstract void loadMore(int currentPage);

    /** Called when the list was emptied or reloaded from the start. */
    public abstract void onReset();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        if (totalItemCount < previousTotal) {
            currentPage = 1;
            previousTotal = totalItemCount;
            loading = totalItemCount == 0;
            onReset();
        }
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            currentPage++;
            loading = true;
            loadMore(currentPage);
        }
    }
}
