package app.dispatch;

import android.view.Window;

/**
 * An action bar's link to the window callback that handles its menu items.
 */
public class ActionBarWrapper {
    public final Window.Callback windowCallback;

    public ActionBarWrapper(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
