package app.menu;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * A cascading popup menu's state as its hover listener sees it: the handler that runs the delayed
 * submenu changes, and the menus showing, outermost first.
 */
public class MenuOwner {
    public final Handler handler;
    public final List entries = new ArrayList();

    public MenuOwner(Handler handler) {
        this.handler = handler;
    }
}
