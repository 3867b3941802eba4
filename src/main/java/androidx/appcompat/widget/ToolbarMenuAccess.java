package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Reads the menu listeners that ActionMenuView and Toolbar keep for their own package, for the
 * app's menu relays (TaskDispatcher) that forward item clicks and mode changes the same way.
 */
public final class ToolbarMenuAccess {
    private ToolbarMenuAccess() {
    }

    public static ActionMenuView.OnMenuItemClickListener clickListenerOf(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }

    public static MenuBuilder.Callback menuCallbackOf(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }

    // The menu callback a toolbar passed to its menu view, or null before the view exists.
    public static MenuBuilder.Callback menuCallbackOf(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                return ((ActionMenuView) toolbar.getChildAt(i)).mMenuBuilderCallback;
            }
        }
        return null;
    }

    public static Toolbar.OnMenuItemClickListener clickListenerOf(Toolbar toolbar) {
        return toolbar.mOnMenuItemClickListener;
    }

    // Remembers which submenu the presenter opened, so it can be reopened after a restore.
    public static void setOpenSubMenuId(Object presenter, int id) {
        ((ActionMenuPresenter) presenter).mOpenSubMenuId = id;
    }
}
