/*
 * Loads the deposit offers into the deposit screen's horizontal card list. On a response it hides
 * the shimmer and clears offersList. It then tags each offer with a repeating colour index and
 * stores it in the shared mapCache, keyed by promo id. Next it builds a new adapter over
 * offersList and fills that list from the body. A leading special coupon is applied automatically
 * by setting the amount and calling onOfferSelected. Network failures and unsuccessful responses
 * both end in showNoOffers, and unsuccessful responses also show an error toast when the body
 * parses.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendanix.games.DepositActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.OffersResponseData;
import com.rendanix.games.util.AIOApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.adapter.MultiViewAdapter;
import app.errors.ErrorResponseParser;
import app.sorting.OffersComparator;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DepositOffersCallback implements Callback {
    public final DepositActivity activity;

    public DepositOffersCallback(DepositActivity depositActivity) {
        this.activity = depositActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        this.activity.shimmerContainer.setVisibility(View.GONE);
        this.activity.showNoOffers();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        DepositActivity activityContext = this.activity.depositActivity;
        AIOApplication.dismissProgressDialog();
        this.activity.shimmerContainer.setVisibility(View.GONE);
        this.activity.offerCardList.setVisibility(View.VISIBLE);
        // Clearing first stops repeated loads from appending duplicates. On an unsuccessful
        // response the list stays empty.
        this.activity.offersList.clear();
        if (response.isSuccessful()) {
            Iterator it = ((List) response.body()).iterator();
            int colorIndex = 0;
            // Example: seven offers get the colour indices 0, 1, 2, 3, 4, 0, 1.
            while (it.hasNext()) {
                OffersResponseData offer = (OffersResponseData) it.next();
                offer.setColorCodeIndex(colorIndex);
                // mapCache is written here but never cleared, so a later offer with the same promo
                // id replaces the earlier entry.
                AIOApplication.mapCache.put(offer.getmPromoId(), offer);
                // color indices cycle through 0..4
                if (colorIndex >= 4) {
                    colorIndex = 0;
                } else {
                    ++colorIndex;
                }
            }

            // This sorted copy of the cache is not used further. Sort exceptions are swallowed.
            ArrayList list = new ArrayList<>();
            ArrayList cachedOffers = new ArrayList<>();
            cachedOffers.addAll(AIOApplication.mapCache.values());
            list.addAll(cachedOffers);
            if (list.size() > 0) {
                try {
                    Collections.sort(list, new OffersComparator(3));
                    Collections.reverse(list);
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            // The adapter wraps offersList while it is still empty. The addAll below fills the
            // same list, and later notifyDataSetChanged calls pick up the new items.
            this.activity.couponManager = new MultiViewAdapter(this.activity.depositActivity, this.activity.offersList, 0, 0);
            this.activity.offerCardList.setLayoutManager(new LinearLayoutManager(this.activity.depositActivity, LinearLayoutManager.HORIZONTAL, false));
            this.activity.offerCardList.setAdapter(this.activity.couponManager);
            this.activity.couponManager.notifyDataSetChanged();
            // Emptiness is judged from this response, not the cache.
            if (((List) response.body()).size() > 0) {
                this.activity.selectOfferText.setVisibility(View.VISIBLE);
                this.activity.noOffersText.setVisibility(View.GONE);
                this.activity.offerCardList.setVisibility(View.VISIBLE);
            } else {
                this.activity.showNoOffers();
            }

            // Items are appended in response order to the list the adapter already holds.
            this.activity.offersList.addAll((Collection) response.body());
            if (this.activity.offersList.size() > 0) {
                OffersResponseData offerData = (OffersResponseData) this.activity.offersList.get(0);
                // A first offer of type "special_coupon", matched case-insensitively, that has rewards
                // is applied automatically using its first reward's minimum deposit. setText fires the amount
                // watcher synchronously, before this offer is marked selected. This path returns
                // before the refresh below.
                if (offerData.getmOfferType() != null && offerData.getmOfferType().equalsIgnoreCase("special_coupon")
                        && !offerData.getmOffersRewardList().isEmpty()) {
                    this.activity.amountInput.setText(String.valueOf(offerData.getmOffersRewardList().get(0).getmMinDeposit()));
                    offerData.setCouponSelected(true);
                    this.activity.onOfferSelected(offerData);
                    return;
                }

                this.activity.couponManager.notifyDataSetChanged();
            }

            return;
        } else {
            // A null parse result skips the toast, and the no-offers state is shown either way.
            AIOErrorResponse error = ErrorResponseParser.parse(response);
            if (error != null) {
                AIOApplication.showToastWithDuration(this.activity.depositActivity, error.getmMessage(), true);
            }

            this.activity.showNoOffers();
        }
    }
}
