/*
 * Handles a tap on one sidebar entry built by MultiTypeAdapter and records its position as that
 * adapter's selection. The entry whose title matches AppInfoProvider's terms label, ignoring case,
 * expands or collapses an inline submenu filled by a sidebar-form CouponAndSidebarAdapter. Any
 * other entry stores its title in AIOApplication.pendingKey and hands the model to the adapter's
 * context, which must implement ConfigSource.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.startup.AppInfoProvider;

import com.rendanix.games.model.NavigationItemModel;
import com.rendanix.games.util.AIOApplication;

import java.util.ArrayList;

public final class NavigationClickListener implements View.OnClickListener {
    public final NavigationItemModel model;
    public final NavigationHolder viewHolder;
    public final MultiTypeAdapter adapter;
    public final int position;

    public NavigationClickListener(MultiTypeAdapter multiTypeAdapter, int i, NavigationItemModel navigationItemModel, NavigationHolder navigationHolder) {
        this.adapter = multiTypeAdapter;
        this.position = i;
        this.model = navigationItemModel;
        this.viewHolder = navigationHolder;
    }

    @Override
    public final void onClick(View view) {
        // Set before either branch runs, so toggling the submenu also counts as a selection.
        this.adapter.selectedPosition = this.position;
        // The adapter's host must be an AppInfoProvider here, or the cast throws.
        if (this.model.getTitle().equalsIgnoreCase(((AppInfoProvider) this.adapter.host).getTermsLabel())) {
            // 0 is View.VISIBLE, so an open submenu collapses and the icon comes back in place of
            // the toggle image.
            if (this.viewHolder.subMenuList.getVisibility() == 0) {
                this.viewHolder.subMenuList.setVisibility(View.GONE);
                this.viewHolder.iconImage.setVisibility(View.VISIBLE);
                this.viewHolder.toggleImage.setVisibility(View.INVISIBLE);
                return;
            }
            this.viewHolder.iconImage.setVisibility(View.INVISIBLE);
            this.viewHolder.toggleImage.setVisibility(View.VISIBLE);
            this.viewHolder.subMenuList.setVisibility(View.VISIBLE);
            // Built anew on each expand from the adapter's inflater field, which must hold an
            // ArrayList of NavigationItemModel for the viewType 4 binding.
            CouponAndSidebarAdapter subMenuAdapter = new CouponAndSidebarAdapter((Context) this.adapter.context, (ArrayList) this.adapter.inflater);
            this.viewHolder.subMenuList.setLayoutManager(new LinearLayoutManager((Context) this.adapter.context, LinearLayoutManager.VERTICAL, false));
            this.viewHolder.subMenuList.setAdapter(subMenuAdapter);
            return;
        }
        // Stored before the callback, so it is already set when the context handles the click.
        AIOApplication.pendingKey = this.model.getTitle();
        ((ConfigSource) this.adapter.context).onNavigationItemClick(this.model);
    }
}
