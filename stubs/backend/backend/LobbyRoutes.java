/*
 * Stand-in for the backend's lobby endpoints (see BackendServer): the signed-in user's wallet
 * balance and the promotions the lobby asks for when it opens (the daily spin wheel, redeemable
 * once its next spin time has come). The profile is ProfileRoutes'.
 */
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import java.util.List;
import java.util.Locale;

final class LobbyRoutes {
    private LobbyRoutes() {
    }

    static void register(BackendServer b) {
        b.route("GET /app/balance", r -> {
            BackendServer.User user = b.signedIn(r);
            return user == null ? error(401, "Session expired, please log in again") : ok(balance(user));
        });
        b.route("GET /app/promotions", r -> {
            BackendServer.User user = b.signedIn(r);
            return user == null ? error(401, "Session expired, please log in again") : ok(List.of(spinWheel(user)));
        });
    }

    static Object balance(BackendServer.User user) {
        double sum = user.cash + user.bonus;
        return map("currentBalance", user.cash, "totalCash", user.cash, "totalBonus", user.bonus, "winningCash", user.cash,
                "currentBalanceBonusSum", sum, "currentBalanceBonusSumAmount", String.format(Locale.US, "%.2f", sum), "lockedBonus", "0");
    }

    /** The daily wheel: six rewards (bonus amounts, a deposit-bonus percentage, a miss). */
    static Object spinWheel(BackendServer.User user) {
        List<Object> rewards = List.of(
                map("id", 1, "name", "Bonus 10", "bonus", 10, "amountType", "bonus"),
                map("id", 2, "name", "Nothing", "amountType", "none"),
                map("id", 3, "name", "Bonus 50", "bonus", 50, "amountType", "bonus"),
                map("id", 4, "name", "Deposit bonus 10%", "bonusPercentage", 10, "amountType", "bonus"),
                map("id", 5, "name", "Nothing", "amountType", "none"),
                map("id", 6, "name", "Bonus 100", "bonus", 100, "amountType", "bonus"));
        return map("name", "Daily spin", "promoId", 1, "promoType", "spin_wheel",
                "isRedeemable", user.nextSpinAt <= System.currentTimeMillis(), "nextAvailableAt", user.nextSpinAt, "rewards", rewards);
    }
}
