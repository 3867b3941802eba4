/*
 * Handles the result of a bank-account API call for the bank management screen, with the mode set
 * at construction. Mode 0 treats the response body as the list of accounts: every outcome ends the
 * shimmer placeholder and shows the list, and a non-empty list is stored on the activity and bound
 * to the RecyclerView through a new PickerAdapter. Any other mode reloads the accounts through
 * loadBankAccounts after a network failure, an error response or a successful response.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendanix.games.ManangeBankActivity;

import app.adapter.PickerAdapter;
import app.network.ApiCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public final class ManageBankCallback extends ApiCallback {
    public final ManangeBankActivity activity;
    public final int mode;

    public ManageBankCallback(ManangeBankActivity manangeBankActivity, Activity activity, int i) {
        // ManangeBankActivity is kept as the target of all updates, while the separate Activity
        // and 0 go to ApiCallback.
        super(activity, 0);
        this.mode = i;
        this.activity = manangeBankActivity;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        switch (this.mode) {
            case 0:
                this.activity.bankList.setVisibility(View.VISIBLE);
                this.activity.shimmerLayout.setVisibility(View.GONE);
                return;
            default:
                ManangeBankActivity manangeBankActivity = this.activity;
                int i = ManangeBankActivity.defaultValue;
                manangeBankActivity.loadBankAccounts();
                return;
        }
    }

    @Override
    public void handleSuccess(Response response) {
        switch (this.mode) {
            case 0:
                this.activity.bankList.setVisibility(View.VISIBLE);
                this.activity.shimmerLayout.setVisibility(View.GONE);
                // A null or empty body leaves the list visible but keeps whatever adapter it
                // already had.
                if (response.body() != null && ((List) response.body()).size() > 0) {
                    ManangeBankActivity manangeBankActivity = this.activity;
                    List list = (List) response.body();
                    manangeBankActivity.bankItems = list;
                    if (list != null) {
                        PickerAdapter bankAdapter = new PickerAdapter(manangeBankActivity.manageBankActivity, list);
                        manangeBankActivity.bankAdapter = bankAdapter;
                        // setHasFixedSize tells the RecyclerView that item changes do not alter
                        // its own size.
                        manangeBankActivity.bankList.setHasFixedSize(true);
                        manangeBankActivity.bankList.setLayoutManager(new LinearLayoutManager(manangeBankActivity));
                        manangeBankActivity.bankList.setAdapter(manangeBankActivity.bankAdapter);
                        manangeBankActivity.bankAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Only a successful HTTP status triggers the reload; an unsuccessful response
                // reaching this method does nothing in this mode.
                if (response.isSuccessful()) {
                    ManangeBankActivity manangeBankActivity2 = this.activity;
                    int i = ManangeBankActivity.defaultValue;
                    manangeBankActivity2.loadBankAccounts();
                    return;
                }
                return;
        }
    }

    @Override
    public void handleErrorResponse(Response response) {
        switch (this.mode) {
            case 0:
                this.activity.bankList.setVisibility(View.VISIBLE);
                this.activity.shimmerLayout.setVisibility(View.GONE);
                return;
            default:
                ManangeBankActivity manangeBankActivity = this.activity;
                int i = ManangeBankActivity.defaultValue;
                manangeBankActivity.loadBankAccounts();
                return;
        }
    }
}
