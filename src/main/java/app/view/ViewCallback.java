package app.view;

import android.view.View;

/**
 * A command run on a view, such as an accessibility "previous page"; true when handled.
 */
public interface ViewCallback {
    boolean onPreviousClicked(View view);
}
