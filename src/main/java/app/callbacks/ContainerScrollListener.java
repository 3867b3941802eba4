package app.callbacks;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.rendanix.games.PlayBonusActivity;

/**
 * Scroll listener of the play bonus screen's outer scroll view. Kind 0 asks for the next page of
 * bonuses once the bottom is reached, no page is loading and fewer rows are loaded than the
 * server's total (kept in currentPage by BonusListCallback).
 */
public final class ContainerScrollListener implements View.OnScrollChangeListener {
    public final PlayBonusActivity activity;
    public final int kind;

    public ContainerScrollListener(PlayBonusActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        PlayBonusActivity activity = this.activity;
        ViewGroup container = (ViewGroup) v;
        View child = container.getChildAt(container.getChildCount() - 1);
        if (child == null || child.getBottom() - (v.getHeight() + scrollY) > 0) {
            return;
        }
        if (activity.loadingInProgress || activity.currentOffset >= activity.currentPage) {
            return;
        }
        // The filter follows the selected tab: 0 all, 1 queued, 2 history.
        TabLayout tabs = activity.findViewById(ViewIds.tabLayout);
        int filter = tabs != null && tabs.getSelectedTabPosition() >= 0 ? tabs.getSelectedTabPosition() : PlayBonusActivity.defaultFilter;
        activity.loadBonusPage(filter, false, activity.currentOffset);
    }
}
