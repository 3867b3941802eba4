/*
 * Stand-in for the backend's history endpoints (see BackendServer): the signed-in user's
 * transactions (BackendServer.User.txns, newest last) listed whole (/app/txns) or by kind (deposits,
 * withdrawals, game wagers and winnings, bonuses), each page cut by the offset and limit the app
 * sends, and the pending withdrawal requests (GET /app/withdrawals?status=1).
 */
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public final class HistoryRoutes {
    /** Transaction types as the app labels them. */
    public static final int WAGER = 1, WINNINGS = 2, DEPOSIT = 3, WITHDRAWAL = 4, BONUS = 5;

    /** One transaction of a user's wallet. */
    public static final class Txn {
        public int id, type;
        public double amount;
        public String title;
        public long createdAt;
        /** Withdrawals: "PENDING", "APPROVED", "CANCELLED" ...; deposits, as the app numbers them: 0 initialized, 1 in progress, 2 paid. */
        public String status;
    }

    private HistoryRoutes() {
    }

    /** Adds a transaction to the user's history and returns it. */
    public static Txn record(BackendServer.User user, int type, double amount, String title, String status) {
        Txn t = new Txn();
        t.id = 1000 + user.txns.size();
        t.type = type;
        t.amount = amount;
        t.title = title;
        t.status = status;
        t.createdAt = 1_700_000_000_000L + user.txns.size() * 60_000L;
        user.txns.add(t);
        return t;
    }

    static void register(BackendServer b) {
        list(b, "GET /app/txns", t -> true, t -> map("id", t.id, "txnType", t.type, "createdAt", t.createdAt, "title", t.title, "amount", t.amount));
        list(b, "GET /app/txns/deposit-history", t -> t.type == DEPOSIT, t -> map("id", t.id, "amount", t.amount, "orderId", "ORD" + t.id,
                "orderType", "deposit", "pgName", t.title, "status", Long.parseLong(t.status == null ? "2" : t.status), "timestamp", t.createdAt));
        list(b, "GET /app/txns/withdrawal-history", t -> t.type == WITHDRAWAL, t -> map("id", t.id, "amount", t.amount, "adjustedAmount", t.amount,
                "commission", 0, "status", t.status, "timestamp", t.createdAt));
        list(b, "GET /app/txns/game_winnings", t -> t.type == WAGER || t.type == WINNINGS, t -> map("id", t.id, "title", t.title,
                "description", t.title, "txnType", t.type, "amount", t.amount, "createdAt", t.createdAt));
        list(b, "GET /app/bonus-history", t -> t.type == BONUS, t -> map("bonusId", t.id, "bonusName", t.title, "bonusStatus", 1,
                "currentAmount", t.amount, "amountType", "fixed", "releaseAmount", t.amount));
        b.route("GET /app/withdrawals", r -> {
            BackendServer.User user = b.signedIn(r);
            if (user == null) {
                return error(401, "Session expired, please log in again");
            }
            List<Object> out = new ArrayList<>();
            for (Txn t : user.txns) {
                if (t.type == WITHDRAWAL && (!"1".equals(r.query.get("status")) || "PENDING".equals(t.status))) {
                    out.add(0, map("id", t.id, "status", t.status, "createdAt", t.createdAt, "amount", t.amount));
                }
            }
            return ok(map("withdrawals", out));
        });
    }

    /** A paged list, newest first, of the user's transactions that pass the filter. */
    private static void list(BackendServer b, String key, Predicate<Txn> filter, Function<Txn, Object> json) {
        b.route(key, r -> {
            BackendServer.User user = b.signedIn(r);
            if (user == null) {
                return error(401, "Session expired, please log in again");
            }
            List<Object> all = new ArrayList<>();
            for (Txn t : user.txns) {
                if (filter.test(t)) {
                    all.add(0, json.apply(t));
                }
            }
            int offset = Integer.parseInt(r.query.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(r.query.getOrDefault("limit", "10"));
            return ok(all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size())));
        });
    }
}
