package viewcommands;

import android.view.View;

/**
 * A command run on a view, such as an accessibility "next page"; true when handled.
 */
public interface ViewCallback {
    boolean goToNextPage(View view);
}
