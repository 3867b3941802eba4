/*
 * Stand-in for the backend's play bonus, scratch card and leaderboard endpoints (see
 * BackendServer): each player's play bonuses (queued, active, completed, cancelled) with their
 * wager logs, activated and forfeited on request, one active at a time; scratch-card promotions,
 * each redeemed once for its reward; and the leaderboards a player joins, with their scoreboard,
 * games and the player's rank.
 */
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BonusRoutes {
    /** One play bonus of a player; status "queued", "active", "completed" or "cancelled". */
    public static final class Bonus {
        public int id;
        public String name, status;
        public double amount, wagered;
        /** Game codes (GamesRoutes) whose stakes count towards the wagering. */
        public final List<String> games = new ArrayList<>();
        /** Wager logs, newest first (keys of the app's PlayBonusWagerLog). */
        public final List<Map<String, Object>> logs = new ArrayList<>();
    }

    /** What a player holds here: play bonuses, scratch cards (promo id -> bonus won), joined leaderboards. */
    public static final class Player {
        public final List<Bonus> bonuses = new ArrayList<>();
        public final Map<Integer, Double> cards = new java.util.LinkedHashMap<>();
        public final List<Integer> redeemed = new ArrayList<>();
        public final List<Integer> joined = new ArrayList<>();
    }

    /** Leaderboards: id, title, score type, the game category (GamesRoutes) they count, the players already on them. */
    static final Object[][] BOARDS = {{1, "Weekly slots race", "wager", 21, new String[] {"ana", "bruno"}},
            {2, "Deposit sprint", "deposit", 0, new String[] {"carla"}}};

    private BonusRoutes() {
    }

    /** Gives the player a play bonus of the amount (10x wagering on the games) and returns it. */
    public static Bonus grant(BackendServer.User user, String name, String status, double amount, String... games) {
        Bonus bonus = new Bonus();
        bonus.id = 500 + user.play.bonuses.size();
        bonus.name = name;
        bonus.status = status;
        bonus.amount = amount;
        bonus.games.addAll(List.of(games));
        user.play.bonuses.add(bonus);
        return bonus;
    }

    /** A stake of the bonus's wagering, in the log and the wagered total. */
    public static void wager(Bonus bonus, String game, double stake) {
        bonus.wagered += stake;
        bonus.logs.add(0, map("at", "2026-12-0" + (1 + bonus.logs.size() % 9) + " 10:00", "gameName", game, "stake", stake,
                "counted", stake, "contributionPct", 100));
    }

    static void register(BackendServer b) {
        b.route("GET /app/play-bonus", r -> signedIn(b, r, user -> {
            String status = r.query.get("status");
            List<Object> all = new ArrayList<>();
            for (Bonus x : user.play.bonuses) {
                boolean ended = x.status.equals("completed") || x.status.equals("cancelled");
                if (status == null || status.equals(x.status) || status.equals("history") && ended) {
                    all.add(0, json(x, false));
                }
            }
            int offset = GamesRoutes.intOr(r.query.get("offset"), 0), limit = GamesRoutes.intOr(r.query.get("limit"), 10);
            return ok(map("current", offset, "pageSize", limit, "total", all.size(),
                    "data", all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()))));
        }));
        b.route("GET /app/play-bonus/active", r -> signedIn(b, r, user -> {
            Bonus active = find(user, null, "active");
            return active == null ? error(404, "No active bonus") : ok(map("data", json(active, true)));
        }));
        b.route("GET /app/play-bonus/{id}", r -> signedIn(b, r, user -> {
            Bonus x = find(user, r.path.split("/")[3], null);
            return x == null ? error(404, "No such bonus") : ok(map("data", json(x, true)));
        }));
        b.route("POST /app/play-bonus/{id}/activate", r -> signedIn(b, r, user -> {
            Bonus x = find(user, r.path.split("/")[3], "queued");
            if (x == null) {
                return error(404, "No such bonus");
            } else if (find(user, null, "active") != null) {
                return error(409, "Finish or forfeit your active bonus first");
            }
            x.status = "active";
            return ok(map("bonusId", x.id, "status", x.status, "success", true));
        }));
        b.route("POST /app/play-bonus/{id}/forfeit", r -> signedIn(b, r, user -> {
            Bonus x = find(user, r.path.split("/")[3], "active");
            if (x == null) {
                return error(404, "No such bonus");
            }
            x.status = "cancelled";
            return ok(map("bonusId", x.id, "status", x.status, "success", true));
        }));
        b.route("GET /app/play-bonus/{id}/wager-logs", r -> signedIn(b, r, user -> {
            Bonus x = find(user, r.path.split("/")[3], null);
            if (x == null) {
                return error(404, "No such bonus");
            }
            int offset = GamesRoutes.intOr(r.query.get("offset"), 0), limit = GamesRoutes.intOr(r.query.get("limit"), 20);
            return ok(map("current", offset, "pageSize", limit, "total", x.logs.size(),
                    "data", x.logs.subList(Math.min(offset, x.logs.size()), Math.min(offset + limit, x.logs.size()))));
        }));
        b.route("GET /app/promotions/scratch_card", r -> signedIn(b, r, user -> {
            List<Object> out = new ArrayList<>();
            user.play.cards.forEach((id, won) -> out.add(user.play.redeemed.contains(id) ? out.size() : 0, map("promoId", id,
                    "isRedeemable", !user.play.redeemed.contains(id), "rewards", List.of(map("id", id, "bonus", won, "amountType", "bonus")))));
            return ok(out);
        }));
        b.route("POST /app/promotions/scratch_card/{promo_id}/redeem", r -> signedIn(b, r, user -> {
            Integer id = Integer.valueOf(r.path.split("/")[4]);
            if (!user.play.cards.containsKey(id)) {
                return error(404, "No such scratch card");
            } else if (user.play.redeemed.contains(id)) {
                return error(400, "Already redeemed");
            }
            user.play.redeemed.add(id);
            user.bonus += user.play.cards.get(id);
            return ok(map("id", id, "name", "Scratch card", "bonus", user.play.cards.get(id), "amountType", "bonus"));
        }));
        b.route("GET /app/promotions/scratch_card/rewards", r -> signedIn(b, r, user -> {
            List<Object> out = new ArrayList<>();
            for (Integer id : user.play.redeemed) {
                out.add(0, map("bonusId", id, "bonusName", "Scratch card", "bonusStatus", 1, "currentAmount", user.play.cards.get(id),
                        "amountType", "bonus", "expiredAt", "2026-12-31T00:00:00Z", "releaseAmount", 0));
            }
            return ok(out);
        }));
        b.route("GET /app/leaderboards", r -> signedIn(b, r, user -> {
            List<Object> out = new ArrayList<>();
            for (Object[] x : BOARDS) {
                boolean joined = user.play.joined.contains(x[0]);
                out.add(map("id", x[0], "name", x[1], "title", x[1], "description", "Top " + x[2] + " wins", "note", "Prizes paid at the end",
                        "total_prize_amount", 10000, "total_prizes", 3, "start_at", "2026-01-01T00:00:00Z", "end_at", "2030-01-01T00:00:00Z",
                        "total_participants", ((String[]) x[4]).length + (joined ? 1 : 0), "score_type", x[2], "is_active", 1,
                        "is_enabled", true, "is_participant", joined ? 1 : 0, "image_url", ""));
            }
            return ok(out);
        }));
        b.route("GET /app/leaderboards/{id}/users", r -> board(b, r, (user, x) -> {
            List<Object> all = new ArrayList<>();
            for (String name : (String[]) x[4]) {
                all.add(map("participant_id", all.size() + 1, "username", name, "points", 100 - 20 * all.size(), "rank", all.size() + 1, "prize_amount", 0));
            }
            if (user.play.joined.contains(x[0])) {
                all.add(map("participant_id", 99, "username", user.username, "points", 0, "rank", all.size() + 1, "prize_amount", 0));
            }
            int offset = GamesRoutes.intOr(r.query.get("offset"), 0), limit = GamesRoutes.intOr(r.query.get("limit"), 10);
            return ok(map("scoreboard", all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()))));
        }));
        b.route("GET /app/leaderboards/{id}/games", r -> board(b, r, (user, x) -> {
            List<Object> all = new ArrayList<>();
            for (Object[] c : GamesRoutes.CATEGORIES) {
                for (Object game : c[0].equals(x[3]) ? GamesRoutes.games(c, null, null) : List.of()) {
                    Map<String, Object> g = (Map<String, Object>) game;
                    all.add(map("id", g.get("gameId"), "leaderboard_id", x[0], "game_name", g.get("gameName"), "game_type", g.get("gameType"),
                            "provider", g.get("gameProviderName"), "game_image", "", "game_category", c[2], "orientation", "landscape"));
                }
            }
            int offset = GamesRoutes.intOr(r.query.get("offset"), 0), limit = GamesRoutes.intOr(r.query.get("limit"), 20);
            return ok(map("games", all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()))));
        }));
        b.route("POST /app/leaderboards/{id}/participation", r -> board(b, r, (user, x) -> {
            if (user.play.joined.contains(x[0])) {
                return error(400, "You already take part in this leaderboard");
            }
            user.play.joined.add((Integer) x[0]);
            return ok(map("success", true));
        }));
        b.route("GET /app/leaderboards/{id}", r -> board(b, r, (user, x) -> !user.play.joined.contains(x[0]) ? error(404, "You are not on this leaderboard")
                : ok(map("data", map("rank", ((String[]) x[4]).length + 1, "username", user.username, "score", 0, "user_id", user.id, "participant_id", 99)))));
    }

    private static Bonus find(BackendServer.User user, String id, String status) {
        for (Bonus x : user.play.bonuses) {
            if ((id == null || id.equals(String.valueOf(x.id))) && (status == null || status.equals(x.status))) {
                return x;
            }
        }
        return null;
    }

    /** A bonus as the list (or, with details, the detail endpoints) word it. */
    private static Map<String, Object> json(Bonus x, boolean details) {
        double required = x.amount * 10;
        Map<String, Object> m = map("bonusId", x.id, "configId", 1, "status", x.status, "canActivate", x.status.equals("queued"),
                "name", x.name, "bonusAmount", x.amount, "releasedAmount", x.status.equals("completed") ? x.amount : 0,
                "currentAmount", x.status.equals("cancelled") ? 0 : x.amount, "wagerRequired", required, "totalWagered", x.wagered,
                "progressPct", (int) Math.min(100, x.wagered * 100 / required), "daysLeft", 7, "expireAt", "2026-12-31T00:00:00Z");
        if (details) {
            List<Object> scopes = new ArrayList<>();
            for (Object[] c : GamesRoutes.CATEGORIES) {
                for (Object game : GamesRoutes.games(c, null, null)) {
                    Map<String, Object> g = (Map<String, Object>) game;
                    if (x.games.contains(g.get("gameType"))) {
                        scopes.add(map("scope", "game", "gameName", g.get("gameName"), "gameType", g.get("gameType"),
                                "gameProviderName", g.get("gameProviderName"), "contributionPct", 100, "eligible", true));
                    }
                }
            }
            m.putAll(map("source", "Deposit offer", "rolloverMultiplier", 10, "appliesTo", "bonus", "rolloverType", "sticky",
                    "terms", "PB" + x.id, "scopes", scopes));
        }
        return m;
    }

    /** Runs the handler with the signed-in user and the leaderboard that the path names. */
    private static BackendServer.Reply board(BackendServer b, BackendServer.Request r,
            java.util.function.BiFunction<BackendServer.User, Object[], BackendServer.Reply> then) {
        for (Object[] x : BOARDS) {
            if (r.path.split("/")[3].equals(String.valueOf(x[0]))) {
                return signedIn(b, r, user -> then.apply(user, x));
            }
        }
        return error(404, "No such leaderboard");
    }

    private static BackendServer.Reply signedIn(BackendServer b, BackendServer.Request r, java.util.function.Function<BackendServer.User, BackendServer.Reply> then) {
        BackendServer.User user = b.signedIn(r);
        return user == null ? error(401, "Session expired, please log in again") : then.apply(user);
    }
}
