/*
 * Stand-in for the backend's promotion endpoints (see BackendServer): redeeming the daily spin
 * wheel of LobbyRoutes (the server picks the prize, credits its bonus and sets the next spin time)
 * and the banners of the promotions page.
 */
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

final class PromoRoutes {
    /** The promotions page id (the app's appKey). */
    static final String PAGE = "109";

    private PromoRoutes() {
    }

    /** The promotions page: a deposit offer, and a casino offer whose call to action names the casino page by id. */
    static List<Object> promotions() {
        return new java.util.ArrayList<>(List.of(
                map("title", "Welcome deposit bonus", "desc", "Get 100% on your first deposit", "imageUrl", "", "cta", map("page", "deposit")),
                map("title", "Casino weekend", "notes", "Cashback on slots", "imageUrl", "", "cta", map("pageId", "105"))));
    }

    static void register(BackendServer b) {
        b.route("POST /app/promotions/spin_wheel/{id}/redeem", r -> {
            BackendServer.User user = b.signedIn(r);
            if (user == null) {
                return error(401, "Session expired, please log in again");
            }
            if (!r.path.equals("/app/promotions/spin_wheel/1/redeem")) {
                return error(404, "No such promotion");
            }
            if (user.nextSpinAt > System.currentTimeMillis()) {
                return error(400, "You have already spun today's wheel");
            }
            List<?> rewards = (List<?>) ((Map<?, ?>) LobbyRoutes.spinWheel(user)).get("rewards");
            Map<?, ?> prize = (Map<?, ?>) rewards.get(ThreadLocalRandom.current().nextInt(rewards.size()));
            user.bonus += prize.get("bonus") == null ? 0 : ((Number) prize.get("bonus")).doubleValue();
            user.nextSpinAt = System.currentTimeMillis() + 24 * 3600_000L;
            return ok(prize);
        });
    }
}
