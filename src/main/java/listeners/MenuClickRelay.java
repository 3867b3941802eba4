package listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarMenuAccess;

/**
 * Passes item clicks from a toolbar's menu view on to the toolbar's own click listener.
 */
public class MenuClickRelay implements ActionMenuView.OnMenuItemClickListener {
    public final Toolbar target;

    public MenuClickRelay(Toolbar toolbar) {
        this.target = toolbar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Toolbar.OnMenuItemClickListener listener = ToolbarMenuAccess.clickListenerOf(this.target);
        return listener != null && listener.onMenuItemClick(item);
    }
}
