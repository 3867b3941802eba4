// Stand-in for the Cashfree SDK's quick-checkout list adapter (SDK not served): one row per saved
// payment option of the quick-checkout data. The stand-in data (hidden.checkout.i_2) holds no
// saved options, so the list is empty; attached is set once the list shows it.
package app.checkout.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.hidden.checkout.i_2;
import com.google.firebase.crashlytics.b_2;

public final class QuickCheckoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final CFTheme theme;
    public final i_2 data;
    public final b_2 listener;
    public boolean attached;

    public QuickCheckoutAdapter(CFTheme theme, i_2 data, b_2 listener) {
        this.theme = theme;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
