/*
 * Requests the next page of deposit history (mode 0) or withdrawal history (any other mode) when
 * the base scroll listener asks for more. The current list size is passed to fetchHistory as the
 * offset, so the offset advances only after the previous page's items are appended.
 */
package app.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendanix.games.PaymentHistoryActivity;

import app.listeners.ScrollListenerBase;

public final class PaymentScrollListener extends ScrollListenerBase {
    public final PaymentHistoryActivity activity;
    public final int mode;

    public PaymentScrollListener(PaymentHistoryActivity paymentHistoryActivity, LinearLayoutManager linearLayoutManager, int i) {
        super(linearLayoutManager);
        this.mode = i;
        this.activity = paymentHistoryActivity;
    }

    @Override
    public final void loadMore(int i) {
        switch (this.mode) {
            case 0:
                // Page values of 1 or less are ignored, so this listener never requests the first
                // page.
                if (i > 1) {
                    this.activity.fetchHistory(this.activity.depositList.size());
                    return;
                }
                return;
            default:
                if (i > 1) {
                    this.activity.fetchHistory(this.activity.withdrawList.size());
                    return;
                }
                return;
        }
    }

    @Override
    public final void onReset() {
    }
}
