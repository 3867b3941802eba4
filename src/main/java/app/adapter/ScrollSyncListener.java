/*
 * Keeps the activity header and every bound bonus row at the same horizontal offset. When one row
 * scrolls, its offset is saved in the shared BonusAdapter state and copied to the header and to
 * each holder in boundHolders.
 */
package app.adapter;

import android.view.View;

import app.callbacks.PlayBonusClickListener;

import com.rendanix.games.PlayBonusActivity;

import java.util.HashSet;

public final class ScrollSyncListener implements View.OnScrollChangeListener {
    public final BonusRowViewHolder holder;
    public final ScrollSyncHolder syncState;

    public ScrollSyncListener(BonusRowViewHolder holder, ScrollSyncHolder syncState) {
        this.holder = holder;
        this.syncState = syncState;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ScrollSyncHolder st = this.syncState;
        BonusRowViewHolder self = this.holder;
        // This row is being moved by another row's listener. Returning here keeps that move from
        // being broadcast again.
        if (self.scrolling) {
            return;
        }
        st.state.scrollX = scrollX;
        PlayBonusClickListener listener = st.state.bonusLoader;
        if (listener != null) {
            PlayBonusActivity activity = listener.activity;
            // loadFlag is true only for the duration of the header scroll.
            activity.loadFlag = true;
            activity.headerScroll.scrollTo(scrollX, 0);
            activity.loadFlag = false;
        }
        for (BonusRowViewHolder row : (HashSet<BonusRowViewHolder>) st.state.boundHolders) {
            // Setting the flag around scrollTo makes the target row's own listener return at once,
            // so a single user scroll fans out one level and stops.
            row.scrolling = true;
            row.rowScroll.scrollTo(scrollX, 0);
            row.scrolling = false;
        }
    }
}
