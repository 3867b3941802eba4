package app.pager;

/**
 * Hears the page a pager now shows.
 */
public interface PageChangeListener {
    void onPageChanged(int index);
}
