package app.listen;

import androidx.core.widget.NestedScrollView;

/**
 * Hears index changes and scroll moves of the views it is attached to.
 */
public interface ViewEventListener {
    void onIndexChanged(int index);

    void onScrollChanged(NestedScrollView scrollView, int scrollY);
}
