/*
 * Appends pages of payment history to the deposit or withdraw list of the payment history screen:
 * kind 0 is for deposits and any other kind is for withdrawals. Every handler first sets isLoading
 * to false and hides the shimmer, then updates the shared empty text and the matching recycler
 * view. Errors and failures show the empty text and hide that recycler even if earlier pages were
 * already shown.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import com.rendanix.games.PaymentHistoryActivity;

import java.util.ArrayList;
import java.util.Collection;

import app.network.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

public final class PaymentHistoryCallback extends ApiCallback {
    public final PaymentHistoryActivity activity;
    public final int kind;

    /**
     * i2 becomes the kind that selects deposits (0) or withdrawals (anything else).
     */
    public PaymentHistoryCallback(PaymentHistoryActivity paymentHistoryActivity, Context context, int i, int i2) {
        super(context, 0);
        this.kind = i2;
        this.activity = paymentHistoryActivity;
    }

    @Override
    public final void handleResponse(Response apiResponse) {
        switch (this.kind) {
            case 0:
                this.activity.isLoading = false;
                PaymentHistoryActivity.hideShimmer(this.activity);
                // On an unsuccessful response, only the loading state and shimmer change, so
                // earlier pages stay visible.
                if (apiResponse.isSuccessful()) {
                    // Each page is appended, so the list grows across pages, and
                    // PaymentScrollListener passes its size as the next fetch offset.
                    this.activity.depositList.addAll((Collection) apiResponse.body());
                    this.activity.depositAdapter.notifyDataSetChanged();
                    // The empty text is shared by both tabs; this branch shows or hides it
                    // together with the deposit view.
                    if (this.activity.depositList.size() > 0) {
                        this.activity.emptyTransactionText.setVisibility(View.GONE);
                        this.activity.depositRecyclerView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        this.activity.emptyTransactionText.setVisibility(View.VISIBLE);
                        this.activity.depositRecyclerView.setVisibility(View.GONE);
                        return;
                    }
                }
                return;
            default:
                this.activity.isLoading = false;
                PaymentHistoryActivity.hideShimmer(this.activity);
                if (apiResponse.isSuccessful()) {
                    new ArrayList<>();
                    this.activity.withdrawList.addAll((Collection) apiResponse.body());
                    this.activity.withdrawAdapter.notifyDataSetChanged();
                    if (this.activity.withdrawList.size() > 0) {
                        this.activity.emptyTransactionText.setVisibility(View.GONE);
                        this.activity.withdrawRecyclerView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        this.activity.emptyTransactionText.setVisibility(View.VISIBLE);
                        this.activity.withdrawRecyclerView.setVisibility(View.GONE);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void handleError(Response response) {
        switch (this.kind) {
            case 0:
                // The shared empty text also serves as the error state. The recycler is hidden,
                // but the loaded list is not cleared.
                this.activity.isLoading = false;
                PaymentHistoryActivity.hideShimmer(this.activity);
                this.activity.emptyTransactionText.setVisibility(View.VISIBLE);
                this.activity.depositRecyclerView.setVisibility(View.GONE);
                return;
            default:
                this.activity.isLoading = false;
                PaymentHistoryActivity.hideShimmer(this.activity);
                this.activity.emptyTransactionText.setVisibility(View.VISIBLE);
                this.activity.withdrawRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 0:
                this.activity.isLoading = false;
                PaymentHistoryActivity.hideShimmer(this.activity);
                this.activity.emptyTransactionText.setVisibility(View.VISIBLE);
                this.activity.depositRecyclerView.setVisibility(View.GONE);
                return;
            default:
                this.activity.isLoading = false;
                PaymentHistoryActivity.hideShimmer(this.activity);
                this.activity.emptyTransactionText.setVisibility(View.VISIBLE);
                this.activity.withdrawRecyclerView.setVisibility(View.GONE);
        }
    }
}
