package navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

/**
 * Holder of the rows that are not menu items: kind 1 inflates a separator, kind 2 a submenu title
 * (a TextView); the one-argument constructor wraps the header view.
 */
public final class NavSimpleViewHolder extends NavViewHolder {

    public NavSimpleViewHolder(LayoutInflater inflater, ViewGroup parent, int kind) {
        super(inflater.inflate(kind == 1
                ? R.layout.design_navigation_item_separator
                : R.layout.design_navigation_item_subheader, parent, false));
    }

    public NavSimpleViewHolder(View itemView) {
        super(itemView);
    }
}
