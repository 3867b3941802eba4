/*
 * Covers the lobby's game pages against the in-process backend. It checks the home page's banners,
 * categories, ticker and odds widget, and the casino page's filtering by category chip, search
 * text and provider. It also checks paging in the "see all" list, and which URL and name a game
 * tile opens with. Filtering is checked through names, which reduces each category to "name:count"
 * so one equals covers a whole result. Each test starts from the launched lobby and reads its
 * current page with lobbyPage.
 */
package com.rendanix.games;

import static com.rendanix.games.AppHost.row;
import static com.rendanix.games.AppHost.lobbyPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ViewIds;
import app.home.HomeFragment;
import app.home.HomeFragment2;
import com.rendanix.games.model.GamePagesCategoriesList;

/** The lobby's game pages, "see all", and a game opened from its tile. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signedInUser(null);
    }

    @After
    public void tearDown() {
        host.stop();
    }


    /**
     * For example, a Slots category holding five games becomes "Slots:5".
     */
    private static List<String> names(List<?> categories) {
        List<String> out = new ArrayList<>();
        for (Object c : categories) {
            out.add(((GamePagesCategoriesList) c).getCatName() + ":" + ((GamePagesCategoriesList) c).getGameDeatailsList().size());
        }
        return out;
    }

    @Test
    public void homePageShowsBannersCategoriesTickerAndOddsWidget() throws Exception {
        WDLobbyActivity lobby = (WDLobbyActivity) host.launch();
        HomeFragment2 home = (HomeFragment2) lobbyPage(lobby);

        // Home shows exactly one category, and its list adapter must agree.
        AppHost.await(() -> home.categoryData.size() == 1 && home.categoryList.getAdapter().getItemCount() == 1);
        assertEquals("Popular", ((GamePagesCategoriesList) home.categoryData.get(0)).getCatName());
        AppHost.await(() -> home.bannerAdapter != null && home.bannerAdapter.getCount() == 1);
        AppHost.await(() -> home.cachedItems.size() == 1);
        // Lays out the ticker list by hand at 1000 by 100, so its first row exists to be read.
        home.eventTickerList.layout(0, 0, 1000, 100);
        android.widget.TextView ticker = home.eventTickerList.getChildAt(0).findViewById(ViewIds.marqueeText);
        assertEquals("Big match on the home page", ticker.getText().toString().trim());
        AppHost.await(() -> "file:///android_asset/odds.html".equals(shadowOf(home.betbyWebView).getLastLoadedUrl()));
        // Once the page has loaded, the widget is started with the token the server gave.
        shadowOf(home.betbyWebView).getWebViewClient().onPageFinished(home.betbyWebView, "file:///android_asset/odds.html");
        // The widget is started by evaluating an initWidget call whose first argument is a quoted
        // string.
        assertTrue(shadowOf(home.betbyWebView).getLastEvaluatedJavascript().startsWith("initWidget(\""));
    }

    @Test
    public void casinoPageFiltersByCategoryChipSearchAndProvider() throws Exception {
        WDLobbyActivity lobby = (WDLobbyActivity) host.launch();
        lobby.sportsTabs2.getTabAt(2).view.performClick();
        HomeFragment casino = (HomeFragment) lobbyPage(lobby);
        // Unfiltered, the casino page shows 5 slots and 4 table games.
        AppHost.await(() -> names(casino.filteredCategories).equals(List.of("Slots:5", "Table games:4")));

        row(casino.categoryBannersRecycler, 1).performClick();
        // The chip at position 1 narrows the page to table games.
        AppHost.await(() -> names(casino.filteredCategories).equals(List.of("Table games:4")));

        casino.searchInput.setText("3");
        // The text "3" leaves one table game.
        AppHost.await(() -> names(casino.filteredCategories).equals(List.of("Table games:1")));

        // The "all games" chip keeps the typed text; the provider dialog narrows to one provider.
        row(casino.categoryBannersRecycler, 0).findViewById(ViewIds.layout_all_games_category).performClick();
        // The all-games chip keeps "3" and widens to every category: 2 slots and 1 table game.
        AppHost.await(() -> names(casino.filteredCategories).equals(List.of("Slots:2", "Table games:1")));
        casino.providerLayout.performClick();
        // Each chip tap fetched the providers again (HomeFragment.onSearchQueryChanged): wait for the last answer.
        AppHost.await(() -> casino.providersLoaded && casino.providers.size() > 0);
        RecyclerView providers = casino.dialog.findViewById(ViewIds.searcbyprovider_RV);
        CheckBox pragmatic = row(providers, 1).findViewById(ViewIds.checkBox);
        assertEquals("Pragmatic", pragmatic.getText().toString());
        pragmatic.performClick();
        AppHost.await(() -> names(casino.filteredCategories).equals(List.of("Slots:2")));
        // Typing keeps the provider chosen.
        casino.searchInput.setText("1");
        // Waits for the result to change from the old one first, since checking the old value
        // would pass at once.
        AppHost.await(() -> !names(casino.filteredCategories).equals(List.of("Slots:2")));
        assertEquals(List.of("Slots:6"), names(casino.filteredCategories));
    }

    @Test
    public void anSvgCategoryIconShowsAsAPictureOnItsChip() throws Exception {
        WDLobbyActivity lobby = (WDLobbyActivity) host.launch();
        lobby.sportsTabs2.getTabAt(2).view.performClick();
        HomeFragment casino = (HomeFragment) lobbyPage(lobby);
        // Table games' icon is the stand-in's .svg: it fades in over the empty chip (or shows at once
        // from Glide's memory cache, which an earlier test in this process may have filled).
        android.widget.ImageView icon = row(casino.categoryBannersRecycler, 1).findViewById(ViewIds.img_casino_category);
        // Accepts a PictureDrawable directly, or a TransitionDrawable whose second layer is one.
        AppHost.await(() -> icon.getDrawable() instanceof android.graphics.drawable.PictureDrawable || icon.getDrawable() instanceof android.graphics.drawable.TransitionDrawable
                && ((android.graphics.drawable.TransitionDrawable) icon.getDrawable()).getDrawable(1) instanceof android.graphics.drawable.PictureDrawable);
    }

    @Test
    public void seeAllOpensTheCategoryAndPagesOnScroll() throws Exception {
        WDLobbyActivity lobby = (WDLobbyActivity) host.launch();
        lobby.sportsTabs2.getTabAt(2).view.performClick();
        HomeFragment casino = (HomeFragment) lobbyPage(lobby);
        // The page must have both categories before the first row's button is used.
        AppHost.await(() -> casino.filteredCategories.size() == 2);

        // btn_go_2 on the first category row is "see all" for Slots.
        row(casino.categoryList, 0).findViewById(ViewIds.btn_go_2).performClick();
        AllGamesActivity all = (AllGamesActivity) host.start(host.awaitStartedActivity(lobby));
        assertEquals("Slots", all.titleText.getText().toString());
        // The first page holds 10 games; scrolling 5000 pixels loads the rest, for 14.
        AppHost.await(() -> all.gamesList.size() == 10);
        all.recyclerView.scrollBy(0, 5000);
        AppHost.await(() -> all.gamesList.size() == 14);
        // A tile of this list opens the game under its name.
        row(all.recyclerView, 12).performClick();
        Intent next = host.awaitStartedActivity(all);
        assertEquals(host.backend.baseUrl() + "play/slots_13?provider=Pragmatic", next.getStringExtra("aio_pokergameurl"));
        assertEquals("Slots 13", next.getStringExtra("poker_game_name"));
    }

    @Test
    public void gameTileOpensTheGameAtTheServersLaunchUrl() throws Exception {
        WDLobbyActivity lobby = (WDLobbyActivity) host.launch();
        HomeFragment2 home = (HomeFragment2) lobbyPage(lobby);
        AppHost.await(() -> home.categoryData.size() == 1);

        RecyclerView games = row(home.categoryList, 0).findViewById(ViewIds.games_rv);
        // Position 2 is the third game, popular_3, from provider Evo.
        row(games, 2).performClick();
        Intent next = host.awaitStartedActivity(lobby);
        assertEquals(host.backend.baseUrl() + "play/popular_3?provider=Evo", next.getStringExtra("aio_pokergameurl"));
        PokerGameWebviewActivity game = (PokerGameWebviewActivity) host.start(next);
        // The game screen loads exactly the URL it was handed.
        assertEquals(next.getStringExtra("aio_pokergameurl"), shadowOf(game.webView).getLastLoadedUrl());
    }

    @Test
    public void aGameTheServerRefusesShowsItsMessage() throws Exception {
        WDLobbyActivity lobby = (WDLobbyActivity) host.launch();
        HomeFragment2 home = (HomeFragment2) lobbyPage(lobby);
        AppHost.await(() -> home.categoryData.size() == 1);

        RecyclerView games = row(home.categoryList, 0).findViewById(ViewIds.games_rv);
        // Scrolls so row 4 is bound before it is fetched.
        games.scrollToPosition(4);
        row(games, 4).performClick();
        AppHost.await(() -> ShadowToast.getLatestToast() != null);
        android.widget.TextView message = ShadowToast.getLatestToast().getView().findViewById(ViewIds.textView1);
        // The toast shows the server's refusal for this game word for word.
        assertEquals("Popular 5 is under maintenance, please try later", message.getText().toString());
    }
}
