/*
 * Keeps all bonus rows scrolled together horizontally. When the watched view scrolls and the
 * activity is not loading, the new x offset is saved on the adapter and applied to every bound
 * row's rowScroll.
 */
package app.callbacks;

import android.view.View;

import com.rendanix.games.PlayBonusActivity;

import java.util.HashSet;

import app.adapter.BonusAdapter;
import app.adapter.BonusRowViewHolder;

public final class PlayBonusScrollListener implements View.OnScrollChangeListener {
    public final PlayBonusActivity activity;

    public PlayBonusScrollListener(PlayBonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // While loadFlag is true, scroll events are ignored and adapter.scrollX keeps its old
        // value.
        if (!activity.loadFlag) {
            BonusAdapter adapter = activity.bonusAdapter;
            adapter.scrollX = scrollX;
            // keep every bound row at the same horizontal offset
            for (BonusRowViewHolder holder : (HashSet<BonusRowViewHolder>) adapter.boundHolders) {
                holder.scrolling = true;
                holder.rowScroll.scrollTo(scrollX, 0);
                holder.scrolling = false;
            }
        }
    }
}
