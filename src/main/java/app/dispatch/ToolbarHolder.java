package app.dispatch;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * An action bar drawn by a Toolbar: the toolbar and the window callback its menu reports to.
 */
public class ToolbarHolder {
    public final Wrapper wrapper;
    public final Window.Callback windowCallback;

    public ToolbarHolder(Toolbar toolbar, Window.Callback windowCallback) {
        this.wrapper = new Wrapper(toolbar);
        this.windowCallback = windowCallback;
    }

    public static final class Wrapper {
        public final Toolbar toolbar;

        public Wrapper(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
