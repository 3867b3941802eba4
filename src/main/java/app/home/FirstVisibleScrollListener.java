/*
 * Tells the host fragment which item sits first in view each time scrolling stops, reading the
 * position from the layout manager passed in.
 */
package app.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


public final class FirstVisibleScrollListener extends RecyclerView.OnScrollListener {
    public final HomeFragment2 host;
    public final LinearLayoutManager layoutManager;
    public FirstVisibleScrollListener(HomeFragment2 host, LinearLayoutManager layoutManager){
        this.host = host;
        this.layoutManager = layoutManager;
    }

     @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling states are ignored; the position is read only once motion has
        // stopped.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int pos = layoutManager.findFirstVisibleItemPosition();
            host.updatePromiseDots(pos);

        }
    }
}
