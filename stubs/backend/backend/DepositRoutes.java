/*
 * Stand-in for the backend's hosted-page deposits and deposit coupons (see BackendServer), and for
 * the outside payment gateway's hosted page, which can't be had. POST /app/txns/init (no UTR: the
 * manual ones are ManualDepositRoutes') opens an order, kept as an initialized deposit (HistoryRoutes,
 * status "0"), and answers the address of the gateway's page, GET /pay/{orderId}. That page
 * redirects to .../user/transaction-status with responseCode 111 (not paid: the app shows a failure) unless a
 * test's own call (pay) has paid the order: then 000. pay credits the amount and the bonus of the
 * coupon sent with the order, as the gateway's callback to the server would. Coupons:
 * GET /app/promos/coupons, /app/list-pg-bonus-coupons and their apply endpoints; a play-bonus
 * offer's terms (GET /app/play-bonus/offers/{code}).
 */
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DepositRoutes {
    /** Orders by id: the user, the deposit and the coupon's bonus. */
    static final Map<Integer, Object[]> ORDERS = new ConcurrentHashMap<>();

    private DepositRoutes() {
    }

    /** The test's own payment on the gateway's page: the order is paid and the server credits it. */
    public static void pay(int orderId) {
        Object[] order = ORDERS.get(orderId);
        HistoryRoutes.Txn txn = (HistoryRoutes.Txn) order[1];
        txn.status = "2";
        ((BackendServer.User) order[0]).cash += txn.amount;
        ((BackendServer.User) order[0]).bonus += (Double) order[2];
    }

    /** The bonus a coupon gives for the amount (bonusPct up to maxBonus), or null under its minimum deposit. */
    private static Double bonus(Map<?, ?> coupon, double amount) {
        Map<?, ?> reward = coupon.containsKey("rewards") ? (Map<?, ?>) ((List<?>) coupon.get("rewards")).get(0) : coupon;
        double pct = Double.parseDouble(reward.get("bonusPct").toString()), max = Double.parseDouble(reward.get("maxBonus").toString());
        return amount < Double.parseDouble(reward.get("minDeposit").toString()) ? null : Math.min(amount * pct / 100, max);
    }

    private static Map<?, ?> find(List<Map<String, Object>> coupons, String code) {
        return coupons.stream().filter(c -> c.get("code").equals(code)).findFirst().orElse(null);
    }

    static void register(BackendServer b) {
        List<Map<String, Object>> coupons = List.of(
                map("promoId", 11, "name", "Double up", "desc", "100% bonus on deposits from R$ 100", "promoType", "deposit_bonus", "isRedeemable", true,
                        "code", "DOUBLE100", "expireAt", 4_102_444_800_000L, "rewards", List.of(map("minDeposit", 100, "maxDeposit", 10000,
                                "type", "bonus", "bonusPct", 100, "maxBonus", 500))),
                map("promoId", 12, "name", "Play bonus", "desc", "50% play bonus on slots", "promoType", "play_bonus", "isRedeemable", true,
                        "code", "PLAY50", "expireAt", 4_102_444_800_000L, "rewards", List.of(map("minDeposit", 100, "maxDeposit", 10000,
                                "type", "bonus", "bonusPct", 50, "maxBonus", 250))));
        List<Map<String, Object>> pgCoupons = List.of(
                map("id", "21", "name", "Pay online extra", "code", "PAY10", "title", "10% extra paying online", "pgId", "1", "promoType", "pg_bonus",
                        "bonusType", "bonus", "bonusPct", "10", "maxBonus", "100", "minDeposit", "50", "maxDeposit", "50000"));
        b.route("GET /app/promos/coupons", r -> b.signedIn(r) == null ? error(401, "Session expired, please log in again") : ok(coupons));
        b.route("GET /app/list-pg-bonus-coupons", r -> b.signedIn(r) == null ? error(401, "Session expired, please log in again") : ok(pgCoupons));
        // A play-bonus offer's terms, which the deposit screen shows before it is applied.
        b.route("GET /app/play-bonus/offers/{code}", r -> {
            Map<?, ?> offer = find(coupons, r.path.split("/")[4]);
            Map<?, ?> reward = offer == null ? null : (Map<?, ?>) ((List<?>) offer.get("rewards")).get(0);
            return reward == null ? error(404, "No such offer") : ok(map("data", map("name", offer.get("name"), "bonusPct", reward.get("bonusPct").toString(),
                    "minDeposit", reward.get("minDeposit").toString(), "maxBonus", reward.get("maxBonus").toString(), "rolloverMultiplier", 10,
                    "validDays", "7", "terms", "Wager the bonus 10 times on slots within 7 days.",
                    "scopes", List.of(map("scope", "category", "label", "Slots", "contributionPct", 100, "eligible", true)))));
        });
        b.route("GET /app/promos/coupons/{code}/apply", r -> apply(b, r, find(coupons, r.path.split("/")[4])));
        b.route("GET /app/promos/coupons/{code}/{pg_code}/apply", r -> {
            Map<?, ?> coupon = find(pgCoupons, r.path.split("/")[4]);
            return apply(b, r, coupon != null && coupon.get("pgId").equals(r.path.split("/")[5]) ? coupon : null);
        });
        b.route("POST /app/txns/init", r -> {
            BackendServer.User user = b.signedIn(r);
            if (user == null) {
                return error(401, "Session expired, please log in again");
            }
            Map<?, ?> gateway = (Map<?, ?>) MoneyRoutes.GATEWAYS.stream().filter(g -> ((Map<?, ?>) g).get("pgCode").equals(r.str("pgCode"))).findFirst().orElse(null);
            double amount = r.body.get("amount").getAsDouble();
            if (gateway == null || amount < Double.parseDouble((String) gateway.get("minAllowedAmount"))
                    || amount > Double.parseDouble((String) gateway.get("maxAllowedAmount"))) {
                return error(400, gateway == null ? "This payment method is not available" : "Amount must be between R$ "
                        + gateway.get("minAllowedAmount") + " and R$ " + gateway.get("maxAllowedAmount"));
            }
            String code = r.str("offerCode") == null ? "" : r.str("offerCode");
            Map<?, ?> coupon = find(coupons, code) != null ? find(coupons, code) : find(pgCoupons, code);
            Double bonus = coupon == null ? Double.valueOf(0) : bonus(coupon, amount);
            if (!code.isEmpty() && bonus == null) {
                return error(400, "Coupon " + code + " does not apply to this deposit");
            }
            HistoryRoutes.Txn txn = HistoryRoutes.record(user, HistoryRoutes.DEPOSIT, amount, "Deposit via " + gateway.get("name"), "0");
            ORDERS.put(txn.id, new Object[] {user, txn, bonus});
            return ok(map("txnToken", map("orderId", String.valueOf(txn.id), "actionUrl", b.baseUrl() + "pay/" + txn.id, "pgOrderId", "PG" + txn.id)));
        });
        // The gateway's hosted page: it sends the browser back to the app's status address.
        b.route("GET /pay/{orderId}", r -> {
            Object[] order = ORDERS.get(Integer.valueOf(r.path.substring(5)));
            HistoryRoutes.Txn txn = (HistoryRoutes.Txn) order[1];
            return new BackendServer.Reply(302, b.baseUrl() + "user/transaction-status?transactionId=" + txn.id + "&responseCode="
                    + ("2".equals(txn.status) ? "000" : "111") + "&amount=" + (int) txn.amount + "&paymentMode=UPI&paymentChannel=hosted");
        });
    }

    private static BackendServer.Reply apply(BackendServer b, BackendServer.Request r, Map<?, ?> coupon) {
        if (b.signedIn(r) == null) {
            return error(401, "Session expired, please log in again");
        }
        Double bonus = coupon == null ? null : bonus(coupon, Double.parseDouble(r.query.get("amount")));
        return coupon == null ? error(404, "No such coupon") : bonus == null ? error(400, "Minimum deposit for this coupon is R$ "
                + (coupon.containsKey("rewards") ? ((Map<?, ?>) ((List<?>) coupon.get("rewards")).get(0)) : coupon).get("minDeposit"))
                : ok(map("bonus", bonus, "cash", 0));
    }
}
