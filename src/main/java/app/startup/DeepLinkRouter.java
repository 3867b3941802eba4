/*
 * Routes a banner's call to action to a screen. routeCallToAction first fills in a missing target
 * page name from the banner's page id, writing it back into the banner, and then hands off to
 * navigateTo. navigateTo picks a target by that name and then does one of four things: opens the
 * deposit activity, starts the lobby activity with a tab index extra, switches the tab in place
 * when the context already is the lobby, or shows an "already here" toast. Its choice depends on
 * the caller name string and the static HomeFragment2.currentPageId.
 */
package app.startup;

import android.content.Context;
import android.content.Intent;

import com.rendanix.games.DepositActivity;
import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.model.AIOBannersResponse;
import com.rendanix.games.util.AIOApplication;

import app.callbacks.StringResourceIds;
import app.home.HomeFragment2;

public abstract class DeepLinkRouter {

    /**
     * Changes pair's call to action only when its page name is null or empty; a name already
     * present is passed on unchanged. getmCallToAction() must not return null, since it is
     * dereferenced at once.
     */
    public static void routeCallToAction(String from, AIOBannersResponse pair, Context coin) {
    String first = "";
    if ((pair.getmCallToAction().getmPageToOpen() == null || pair.getmCallToAction().getmPageToOpen().isEmpty())) {
        // No page given: derive it from the page id.
        if ((pair.getmCallToAction().getmPageId() != null)) {
            String second = pair.getmCallToAction().getmPageId();
            // Ids are compared case-insensitively against keys held on AIOApplication, in this
            // order, and the first match wins.
            if (second.equalsIgnoreCase(AIOApplication.tertiaryKey)) {
                first = "Home";
            } else if (second.equalsIgnoreCase(AIOApplication.keyFour)) {
                first = "Casino";
            } else if (second.equalsIgnoreCase(AIOApplication.keyFive)) {
                first = "Live Casino";
            } else if (second.equalsIgnoreCase(AIOApplication.secondaryKey)) {
                first = "deposit";
            } else if (second.equalsIgnoreCase(AIOApplication.appKey)) {
                first = "promotions";
            } else if (second.equalsIgnoreCase(AIOApplication.keyTwo)) {
                first = "sportsbook";
            } else if (second.equalsIgnoreCase(AIOApplication.keyThree)) {
                first = "exchange";
            }
        }
        // A null page id, or one matching no key, leaves the name empty. An empty name matches no
        // branch in navigateTo, so the call then does nothing.
        pair.getmCallToAction().setmPageToOpen(first);
    }
    navigateTo(from, pair, coin);
}

    /**
     * Page names are matched case-insensitively and must not be null. The tab indexes sent in
     * lobby_navigate_to_page are Home 0, Live Casino 1, Casino 2, sportsbook 3 and promotions 4.
     * called is either the exact string "PromotionsActivity" or, case-insensitively, the lobby's
     * class name. Any other caller reaches only the deposit and promotions launches or the toasts.
     */
    public static void navigateTo(String called, AIOBannersResponse row, Context object) {
        if (row.getmCallToAction().getmPageToOpen().equalsIgnoreCase("deposit")) {
            Intent intent = new Intent(object, DepositActivity.class);
            intent.putExtra("is_coming_from_deeplinking", true);
            // Deposit opens whatever the caller. CLEAR_TASK combined with NEW_TASK starts the
            // deposit screen at the root of a cleared task.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AIOApplication.launchActivity(object, intent);
        } else if (row.getmCallToAction().getmPageToOpen().equalsIgnoreCase("Home")) {
            // currentPageId 1 leads to the already-on-home toast. A promotions caller always
            // relaunches the lobby, and any other caller on a different page gets no action unless
            // it is the lobby.
            if (HomeFragment2.currentPageId != 1 || called.equals("PromotionsActivity")) {
                if (called.equals("PromotionsActivity")) {
                    Intent intent2 = new Intent(object, WDLobbyActivity.class);
                    intent2.putExtra("lobby_navigate_to_page", 0);
                    intent2.putExtra("to_open_pagetag", "com.rendanix.games.WDLobbyActivity");
                    intent2.putExtra("is_coming_from_deeplinking", true);
                    // setFlags replaces any earlier flags. CLEAR_TOP with SINGLE_TOP reuses an
                    // existing lobby instance in the task and closes the activities above it.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    AIOApplication.launchActivity(object, intent2);
                } else if (called.equalsIgnoreCase("com.rendanix.games.WDLobbyActivity")) {
                    // When the context is itself the lobby, the tab is switched directly and no
                    // intent is sent; otherwise the lobby is started on tab 0.
                    if (object instanceof WDLobbyActivity) {
                        ((WDLobbyActivity) object).selectTab(0);
                    } else {
                        Intent intent3 = new Intent(object, WDLobbyActivity.class);
                        intent3.putExtra("lobby_navigate_to_page", 0);
                        intent3.putExtra("to_open_pagetag", "com.rendanix.games.WDLobbyActivity");
                        intent3.putExtra("is_coming_from_deeplinking", true);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        AIOApplication.launchActivity(object, intent3);
                    }
                }
            } else {
                AIOApplication.showToast(object, object.getResources().getString(StringResourceIds.already_in_home_screen));
            }
        } else if (row.getmCallToAction().getmPageToOpen().equalsIgnoreCase("Casino")) {
            // Same pattern as Home, here with currentPageId 2 and lobby tab 2.
            if (HomeFragment2.currentPageId != 2 || called.equals("PromotionsActivity")) {
                if (called.equals("PromotionsActivity")) {
                    Intent intent4 = new Intent(object, WDLobbyActivity.class);
                    intent4.putExtra("lobby_navigate_to_page", 2);
                    intent4.putExtra("to_open_pagetag", "com.rendanix.games.WDLobbyActivity");
                    intent4.putExtra("is_coming_from_deeplinking", true);
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    AIOApplication.launchActivity(object, intent4);
                } else if (called.equalsIgnoreCase("com.rendanix.games.WDLobbyActivity")) {
                    if (object instanceof WDLobbyActivity) {
                        ((WDLobbyActivity) object).selectTab(2);
                    } else {
                        Intent intent5 = new Intent(object, WDLobbyActivity.class);
                        intent5.putExtra("lobby_navigate_to_page", 2);
                        intent5.putExtra("to_open_pagetag", "com.rendanix.games.WDLobbyActivity");
                        intent5.putExtra("is_coming_from_deeplinking", true);
                        intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        AIOApplication.launchActivity(object, intent5);
                    }
                }
            } else {
                AIOApplication.showToast(object, object.getResources().getString(StringResourceIds.already_in_casino_screen));
            }
        } else if (row.getmCallToAction().getmPageToOpen().equalsIgnoreCase("Live Casino")) {
            // currentPageId 3 for Live Casino leads to lobby tab 1, so page ids and tab indexes
            // don't line up.
            if (HomeFragment2.currentPageId != 3 || called.equals("PromotionsActivity")) {
                if (called.equals("PromotionsActivity")) {
                    Intent intent6 = new Intent(object, WDLobbyActivity.class);
                    intent6.putExtra("lobby_navigate_to_page", 1);
                    intent6.putExtra("to_open_pagetag", "com.rendanix.games.WDLobbyActivity");
                    intent6.putExtra("is_coming_from_deeplinking", true);
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    AIOApplication.launchActivity(object, intent6);
                } else if (called.equalsIgnoreCase("com.rendanix.games.WDLobbyActivity")) {
                    if (object instanceof WDLobbyActivity) {
                        ((WDLobbyActivity) object).selectTab(1);
                    } else {
                        Intent intent7 = new Intent(object, WDLobbyActivity.class);
                        intent7.putExtra("lobby_navigate_to_page", 1);
                        intent7.putExtra("to_open_pagetag", "com.rendanix.games.WDLobbyActivity");
                        intent7.putExtra("is_coming_from_deeplinking", true);
                        intent7.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        AIOApplication.launchActivity(object, intent7);
                    }
                }
            } else {
                AIOApplication.showToast(object, object.getResources().getString(StringResourceIds.already_in_live_casino_screen));
            }
        } else if (row.getmCallToAction().getmPageToOpen().equalsIgnoreCase("promotions")) {
            // Promotions has no currentPageId check: any caller except PromotionsActivity opens
            // lobby tab 4. This intent carries no to_open_pagetag extra.
            if (!called.equals("PromotionsActivity")) {
                Intent intent8 = new Intent(object, WDLobbyActivity.class);
                intent8.putExtra("lobby_navigate_to_page", 4);
                intent8.putExtra("is_coming_from_deeplinking", true);
                intent8.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                AIOApplication.launchActivity(object, intent8);
            } else {
                AIOApplication.showToast(object, object.getResources().getString(StringResourceIds.already_in_promotions_screen));
            }
        } else if (row.getmCallToAction().getmPageToOpen().equalsIgnoreCase("sportsbook")) {
            // Sportsbook skips the already-on-page check and its toast. A caller matching neither
            // name gets no action.
            if (called.equals("PromotionsActivity")) {
                Intent intent9 = new Intent(object, WDLobbyActivity.class);
                intent9.putExtra("lobby_navigate_to_page", 3);
                intent9.putExtra("to_open_pagetag", "com.rendanix.games.WDLobbyActivity");
                intent9.putExtra("is_coming_from_deeplinking", true);
                intent9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                AIOApplication.launchActivity(object, intent9);
            } else if (called.equalsIgnoreCase("com.rendanix.games.WDLobbyActivity")) {
                if (object instanceof WDLobbyActivity) {
                    ((WDLobbyActivity) object).selectTab(3);
                } else {
                    Intent intent10 = new Intent(object, WDLobbyActivity.class);
                    intent10.putExtra("lobby_navigate_to_page", 3);
                    intent10.putExtra("to_open_pagetag", "com.rendanix.games.WDLobbyActivity");
                    intent10.putExtra("is_coming_from_deeplinking", true);
                    // This relaunch from a lobby caller uses CLEAR_TOP, where the other tabs'
                    // relaunches from that caller use SINGLE_TOP.
                    intent10.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    AIOApplication.launchActivity(object, intent10);
                }
            }
        }
    }
}
