/*
 * Handles the replies to the four requests HomeFragment makes, chosen by type. Game pages (0) are
 * cached in AIOApplication.eventList and passed to loadPageContent. Categories (1) are appended to
 * the fragment's full and filtered lists. Search results (2) replace the filtered list. Providers
 * (any other value) are loaded into the provider dialog behind a leading "all providers" entry.
 * The callback writes straight into the fragment's public lists, adapters and views, so it has to
 * run after onCreateView has set them.
 */
package app.home;

import android.view.View;
import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GameListAdapter;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import app.network.ApiCallback;

import com.rendanix.games.model.GamesProviderList;
import com.rendanix.games.util.AIOApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public final class HomeCallback extends ApiCallback {
    // 0 = game pages, 1 = categories, 2 = game search, any other = providers
    public final int type;
    /**
     * Shared with the fragment: every branch changes its fields directly instead of returning
     * data.
     */
    public final HomeFragment fragment;

    public HomeCallback(HomeFragment fragment, Context context, int type) {
        super(context, 0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onError(Response response) {
        switch (this.type) {
            case 0:
                // A failed page request is silent, and because loadPageContent is not reached,
                // neither banners nor categories are requested.
                return;
            case 1:
                // Errors still reveal the content layout, so the loading shimmer doesn't stay on
                // screen when nothing arrived.
                fragment.loadingLayout.setVisibility(View.INVISIBLE);
                fragment.contentLayout.setVisibility(View.VISIBLE);
                return;
            case 2:
                Context ctx = fragment.context;
                AIOApplication.showMessage(ctx, ctx.getString(StringResourceIds.failure_error), false);
                return;
        }
        Context ctx1 = fragment.context;
        AIOApplication.showMessage(ctx1, ctx1.getString(StringResourceIds.failure_error), false);
    }

    @Override
    public void onSuccess(Response response) {
        switch (this.type) {
            case 0:
                if (response.isSuccessful()) {
                    // The page list is cached application-wide; fetchGamePages skips the request
                    // whenever this list is non-empty.
                    ArrayList eventList = AIOApplication.eventList;
                    eventList.clear();
                    eventList.addAll((List) response.body());
                    int initialPage = HomeFragment.initialPage;
                    fragment.loadPageContent((List) response.body());
                    return;
                }
                return;
            case 1:
                if (response.isSuccessful()) {
                    fragment.loadingLayout.setVisibility(View.INVISIBLE);
                    fragment.contentLayout.setVisibility(View.VISIBLE);
                    // Appended, not replaced; loadPageContent only sends this request while
                    // categories is empty, so the two lists start empty here.
                    fragment.categories.addAll((Collection) response.body());
                    // The same items go into filteredCategories, which is what categoryAdapter
                    // displays; categories keeps the full set for restoring after a search.
                    fragment.filteredCategories.addAll((Collection) response.body());
                    fragment.categoryAdapter.notifyDataSetChanged();
                    // categoryBannerAdapter is only created for the casino and live_casino page
                    // types, hence the null check.
                    if (fragment.categoryBannerAdapter != null) {
                        fragment.categoryBannerAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if (response.isSuccessful()) {
                    // Search results replace only the filtered list, so clearing the search can
                    // restore from categories without a new request.
                    fragment.filteredCategories.clear();
                    fragment.filteredCategories.addAll((Collection) response.body());
                    fragment.categoryAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                // A null or empty provider list changes nothing, and providersLoaded stays as it
                // was.
                if (response.isSuccessful() && response.body() != null && ((List) response.body()).size() > 0) {
                    // This entry sits at index 0; searchGames reads index 0 being selected as "no
                    // provider filter".
                    GamesProviderList all = new GamesProviderList();
                    all.setProviderName(fragment.context.getString(StringResourceIds.all_providers));
                    ArrayList arrayList2 = fragment.providers;
                    // Appended; fetchProviders clears the list before each request, so the entries
                    // don't pile up.
                    arrayList2.add(all);
                    arrayList2.addAll((Collection) response.body());
                    fragment.providerAdapter = new GameListAdapter(fragment.context, arrayList2, fragment);
                    // The provider views only exist once onCreateView has set the dialog's
                    // content, which happens for casino and live_casino.
                    RecyclerView recyclerView = (RecyclerView) fragment.dialog.findViewById(ViewIds.searcbyprovider_RV);
                    // The providers are laid out in a three-column grid.
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.context, 3));
                    recyclerView.setAdapter(fragment.providerAdapter);
                    fragment.providersLoaded = true;
                    return;
                }
                return;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                fragment.loadingLayout.setVisibility(View.INVISIBLE);
                fragment.contentLayout.setVisibility(View.VISIBLE);
                return;
            case 2:
                Context ctx = fragment.context;
                // The search_throwable text is shown for transport failures of both searches and
                // provider loads.
                AIOApplication.showMessage(ctx, ctx.getString(StringResourceIds.search_throwable), false);
                return;
        }
        Context ctx1 = fragment.context;
        AIOApplication.showMessage(ctx1, ctx1.getString(StringResourceIds.search_throwable), false);
    }
}
