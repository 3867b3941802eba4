package app.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import recycler.ScrollStateListener;

public final class FirstVisibleScrollListener extends ScrollStateListener {
    public final HomeFragment2 host;
    public final LinearLayoutManager layoutManager;
    public FirstVisibleScrollListener(HomeFragment2 host, LinearLayoutManager layoutManager){
        this.host = host;
        this.layoutManager = layoutManager;
    }

     @Override
    public void onScrollStateChanged(int newState, RecyclerView recyclerView) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int pos = layoutManager.J0();
            host.updatePromiseDots(pos);

        }
    }
}
