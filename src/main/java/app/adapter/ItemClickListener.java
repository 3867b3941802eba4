/*
 * Dispatches a click on a list row by the action code fixed at construction. The actions cover
 * picking a game category or provider filter on the home screen, choosing one offer or coupon,
 * expanding or collapsing an FAQ answer, and choosing a payment gateway. Each branch casts the
 * stored adapter, and the host reached through it, to the one concrete type that branch expects.
 * So the action code must match the adapter that built the listener, or onClick throws
 * ClassCastException. Branches update selection flags on the items or adapter, pass the choice to
 * the host screen and request a redraw, in an order that varies by action.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ColorIds;
import app.callbacks.DrawableIds;
import app.callbacks.StringResourceIds;

import com.rendanix.games.DepositActivity;
import com.rendanix.games.DepositActivityNew;
import com.rendanix.games.fragment.DepositFragmentNew;
import com.rendanix.games.model.GamePagesCategoriesList;
import com.rendanix.games.model.GamesProviderList;
import com.rendanix.games.model.OffersResponseData;
import com.rendanix.games.model.WdPaymentGatewayObject;
import com.rendanix.games.util.AIOApplication;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import app.listener.HomeView;
import app.home.HomeFragment;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 category, 1 and 2 offer lists, 3 FAQ row, 4 and 5 payment
     * gateways, and any other value the provider checkbox list.
     */
    public final int action;
    /**
     * Cast per branch to CategoryMenuAdapter, MultiViewAdapter, CouponAndSidebarAdapter,
     * FaqAdapter, MultiTypeAdapter or GameListAdapter.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Holds the bound item for actions 0, 1, 2, 4 and 5. For action 3 and the default branch it
     * holds the row's view holder, which is why the second constructor stores a holder here.
     */
    public final Object data;
    /**
     * Adapter row index of the clicked item. It is used as the selected index and, in the default
     * branch, to look up the item.
     */
    public final int position;

    public ItemClickListener(int position, int action, RecyclerView.Adapter adapter, Object data) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    /**
     * Used when the branch needs the row's views rather than its item; the holder goes into data.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder multiTypeViewHolder, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.data = multiTypeViewHolder;
        this.position = position;
    }



    @Override
    public final void onClick(View view) {
        int index = 0;
        int clickedPosition = this.position;
        RecyclerView.Adapter clickedAdapter = this.adapter;
        Object obj = this.data;
        switch (this.action) {
            case 0:
                // The clicked row index is stored application-wide as the current category
                // position before the menu is refreshed.
                AIOApplication.sessionState = clickedPosition;
                CategoryMenuAdapter pageNumberAdapter = (CategoryMenuAdapter) clickedAdapter;
                // Resetting menuBuilt before notifyDataSetChanged means the redraw sees it false.
                pageNumberAdapter.menuBuilt = false;
                pageNumberAdapter.notifyDataSetChanged();
                // The category id, as text, becomes the home screen's search query.
                String str = String.valueOf(((GamePagesCategoriesList) obj).getCatId());
                HomeFragment homeFragment = (HomeFragment) (HomeView) pageNumberAdapter.presenter;
                homeFragment.onSearchQueryChanged(str);
                int j = 0;
                // Provider filters are reset only when the home screen has providers. With an
                // empty list, no new search is started here.
                if (homeFragment.providers.size() != 0) {
                    while (j < homeFragment.providers.size()) {
                        ((GamesProviderList) homeFragment.providers.get(j)).setSelected(false);
                        homeFragment.providerAdapter.notifyDataSetChanged();
                        homeFragment.providerNames = "";
                        j++;
                    }
                    // The search runs once, after every provider is deselected and providerNames
                    // is emptied. It uses the stored query and the current search box text.
                    homeFragment.searchGames(homeFragment.searchQuery,homeFragment.searchInput.getText().toString());
                }
                break;
            case 1:
                // Single-choice marking: only the clicked index is flagged and all others are
                // cleared. With three offers and position 1, the flags end as false, true, false.
                for (int offerIndex = 0; offerIndex < ((MultiViewAdapter) clickedAdapter).items.size(); offerIndex++) {
                    if (offerIndex == clickedPosition) {
                        ((OffersResponseData) ((MultiViewAdapter) clickedAdapter).items.get(offerIndex)).setCouponSelected(true);
                    } else {
                        ((OffersResponseData) ((MultiViewAdapter) clickedAdapter).items.get(offerIndex)).setCouponSelected(false);
                    }
                }


                ((DepositActivity) (DepositClickListener) ((MultiViewAdapter) clickedAdapter).context).onOfferSelected((OffersResponseData)obj);
                // The redraw comes after the host is told, so rows show the flags set in the loop
                // above.
                clickedAdapter.notifyDataSetChanged();
                break;
            case 2:
                // Same single-choice marking as action 1, over the coupon adapter's items. The
                // host's applyCoupon also receives the row index.
                for (int offerIndex = 0; offerIndex < ((CouponAndSidebarAdapter) clickedAdapter).items.size(); offerIndex++) {
                    if (offerIndex == clickedPosition) {
                        ((OffersResponseData) ((CouponAndSidebarAdapter) clickedAdapter).items.get(offerIndex)).setCouponSelected(true);
                    } else {
                        ((OffersResponseData) ((CouponAndSidebarAdapter) clickedAdapter).items.get(offerIndex)).setCouponSelected(false);
                    }
                }
                ((DepositActivityNew) (DepositBase) ((CouponAndSidebarAdapter) clickedAdapter).context).applyCoupon((OffersResponseData) obj,clickedPosition);
                clickedAdapter.notifyDataSetChanged();
                break;
            case 3:
                ImageTextHolder holder = (ImageTextHolder) obj;
                // The answer's visibility is the toggle state: GONE means this click expands it.
                if (holder.subtitleText.getVisibility() == View.GONE) {
                    FaqAdapter faqAdapter = (FaqAdapter) clickedAdapter;
                    // Only expanding records selectedPosition and refreshes the list. Collapsing
                    // changes just this row's views and leaves selectedPosition as it was.
                    faqAdapter.selectedPosition = clickedPosition;
                    holder.iconImage.setImageResource(DrawableIds.ic_arrow_up_24px);
                    holder.iconImage.setColorFilter(ContextCompat.getColor(faqAdapter.context, ColorIds.light_green));
                    // The 14-pixel top padding applies only while expanded and is reset to zero on
                    // collapse.
                    holder.iconImage.setPadding(0, 14, 0, 0);
                    holder.subtitleText.setVisibility(View.VISIBLE);
                    faqAdapter.notifyDataSetChanged();
                } else {
                    holder.iconImage.setImageResource(DrawableIds.ic_arrow_down_24px);
                    holder.iconImage.setColorFilter(ContextCompat.getColor(((FaqAdapter) clickedAdapter).context, ColorIds.light_green));
                    holder.iconImage.setPadding(0, 0, 0, 0);
                    holder.subtitleText.setVisibility(View.GONE);
                }
                break;
            case 4:
                MultiTypeAdapter depositAdapter =  (MultiTypeAdapter) clickedAdapter;
                // The row index becomes the highlighted gateway that MultiTypeAdapter's binding
                // compares against.
                depositAdapter.selectedPosition = clickedPosition;
                String payMode = ((WdPaymentGatewayObject)obj).getName();
                // The adapter's host must be a DepositActivity. It receives the gateway code,
                // limits, mode and bank details.
                DepositActivity activity = (DepositActivity)(DepositClickListener)depositAdapter.host;
                activity.paymentGatewayCode = ((WdPaymentGatewayObject)obj).getPgCode();
                // Limits are copied only when the gateway gives both. If either is null, both
                // become empty strings. validateAmount runs in either case, after the limits are
                // set.
                if( ( (((WdPaymentGatewayObject)obj).getMinAllowedAmount() != null) & (((WdPaymentGatewayObject)obj).getMaxAllowedAmount() !=null) )){
                    activity.minAmount = ((WdPaymentGatewayObject) obj).getMinAllowedAmount();
                    activity.maxAmount = ((WdPaymentGatewayObject) obj).getMaxAllowedAmount();
                    activity.validateAmount();
                }else{
                    activity.minAmount = "";
                    activity.maxAmount = "";
                    activity.validateAmount();
                }
                // The min/max label is formatted from the limits just stored, so a gateway without
                // both limits shows two empty values.
                activity.minMaxText.setText(activity.getResources().getString(StringResourceIds.min_max_amount,activity.minAmount,activity.maxAmount));
                activity.selectedGatewayText.setVisibility(View.VISIBLE);
                activity.selectedGatewayText.setText(activity.getString(StringResourceIds.you_choose_to_continue_with_method,payMode));
                // The first listed bank is taken when the list is non-empty. Otherwise
                // manualBankDetails keeps whatever value it held before.
                if( ((WdPaymentGatewayObject)obj).getBankList()!=null && !((WdPaymentGatewayObject)obj).getBankList().isEmpty()){
                    activity.manualBankDetails = ((WdPaymentGatewayObject)obj).getBankList().get(0);
                }
                // Codes manual, manual-upi and manual-upi-scan in any letter case are kept as the
                // payment mode, for example MANUAL-UPI is stored as MANUAL-UPI. Any other code, or
                // null, gives an empty mode.
                if(((((WdPaymentGatewayObject)obj).getCode()!=null && ((WdPaymentGatewayObject)obj).getCode().equalsIgnoreCase("manual"))) ||
                        (((WdPaymentGatewayObject)obj).getCode()!=null && ((WdPaymentGatewayObject)obj).getCode().equalsIgnoreCase("manual-upi")
                                || ((WdPaymentGatewayObject)obj).getCode()!=null && ((WdPaymentGatewayObject)obj).getCode().equalsIgnoreCase("manual-upi-scan"))){
                    activity.paymentMode = (((WdPaymentGatewayObject)obj).getCode());
                }else{
                    activity.paymentMode = "";
                }

                depositAdapter.notifyDataSetChanged();
                break;
            case 5:
                MultiTypeAdapter depositAdapter1 =  (MultiTypeAdapter) clickedAdapter;
                depositAdapter1.selectedPosition = clickedPosition;
                ((WdPaymentGatewayObject)obj).getCode();
                // Here the host must be a DepositFragmentNew. Its context starts
                // DepositActivityNew with the chosen gateway attached as an extra.
                DepositFragmentNew activity1 = ((DepositFragmentNew)(AdapterHost)depositAdapter1.host);
                Intent intent = new Intent(activity1.context, DepositActivityNew.class);
                intent.putExtra("selected_payment_gateway)", (WdPaymentGatewayObject) obj);
                AIOApplication.launchActivity(activity1.context, intent);
                // This refresh redraws the rows with the new selection.
                depositAdapter1.notifyDataSetChanged();
                break;
            default:
                // The checkbox state read at click time decides whether this click selects or
                // deselects.
                if (((CheckBoxViewHolder) obj).checkBox.isChecked()) {
                    // Checking the entry whose name matches the all-providers string selects every
                    // provider. Checking any other entry selects only that one.
                    if (((GamesProviderList) ((ArrayList) ((GameListAdapter) clickedAdapter).items).get(clickedPosition)).getProviderName().equalsIgnoreCase(((GameListAdapter) clickedAdapter).context.getString(StringResourceIds.all_providers))) {
                        for (int k = 0; k < ((ArrayList) ((GameListAdapter) clickedAdapter).items).size(); k++) {
                            ((GamesProviderList) ((ArrayList) ((GameListAdapter) clickedAdapter).items).get(k)).setSelected(true);
                            clickedAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ((GamesProviderList) ((ArrayList) ((GameListAdapter) clickedAdapter).items).get(clickedPosition)).setSelected(true);
                    }
                } else if (((GamesProviderList) ((ArrayList) ((GameListAdapter) clickedAdapter).items).get(clickedPosition)).getProviderName().equalsIgnoreCase(((GameListAdapter) clickedAdapter).context.getString(StringResourceIds.all_providers))) {
                    // Unchecking the all-providers entry clears every provider.
                    for (int k = 0; k < ((ArrayList) ((GameListAdapter) clickedAdapter).items).size(); k++) {
                        ((GamesProviderList) ((ArrayList) ((GameListAdapter) clickedAdapter).items).get(k)).setSelected(false);
                        clickedAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Unchecking a single provider also clears item 0 if it was selected. For
                    // example, with three items all selected, unchecking the third leaves only the
                    // second selected.
                    if (((GamesProviderList) ((ArrayList) ((GameListAdapter) clickedAdapter).items).get(0)).isSelected()) {
                        ((GamesProviderList) ((ArrayList) ((GameListAdapter) clickedAdapter).items).get(0)).setSelected(false);
                        clickedAdapter.notifyDataSetChanged();
                    }
                    ((GamesProviderList) ((ArrayList) ((GameListAdapter) clickedAdapter).items).get(clickedPosition)).setSelected(false);
                }
                // The adapter's source must be the HomeFragment.
                HomeView homeView = (HomeView) ((GameListAdapter) clickedAdapter).source;
                ArrayList arrayList = (ArrayList) ((GameListAdapter) clickedAdapter).items;
                HomeFragment homeFragment1 = (HomeFragment) homeView;
                // Flags are copied by index into the fragment's providers list, so that list must
                // be at least as long as the adapter's items. Then one search runs with the
                // updated filters.
                while (index < arrayList.size()) {
                    ((GamesProviderList) homeFragment1.providers.get(index)).setSelected(((GamesProviderList) arrayList.get(index)).isSelected());
                    index++;
                }
                homeFragment1.searchGames(homeFragment1.searchQuery,homeFragment1.searchInput.getText().toString());
                break;
        }
    }
}
