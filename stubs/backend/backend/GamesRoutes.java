/*
 * Stand-in for the backend's game catalogue endpoints (see BackendServer): lobby pages, their
 * banners and game categories, the event ticker, game search, content providers and game launch
 * URLs. A small catalogue kept in memory (one category's icon is an SVG served at /media); each
 * answer is filtered and paged from the request.
 */
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class GamesRoutes {
    private GamesRoutes() {
    }

    /** page id, code, name */
    static final Object[][] PAGES = {{1, "home", "Home"}, {2, "casino", "Casino"}, {3, "live_casino", "Live Casino"}};
    /** category id, page id, name, provider, number of games, icon served at /media ("": none) */
    static final Object[][] CATEGORIES = {
            {11, 1, "Popular", "Evo", 6, ""}, {21, 2, "Slots", "Pragmatic", 14, ""}, {22, 2, "Table games", "Evo", 4, "table_games.svg"},
            {31, 3, "Live Roulette", "Evo", 3, ""}};
    /** A game under maintenance: listed, but the server refuses to launch it. */
    static final String CLOSED = "popular_5";

    static void register(BackendServer b) {
        b.media.put("table_games.svg", ("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"24\"><rect x=\"2\" y=\"6\" width=\"20\" height=\"12\" rx=\"2\" fill=\"#2e7d32\"/>"
                + "<circle cx=\"12\" cy=\"12\" r=\"3\" fill=\"#ffffff\"/></svg>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        b.route("GET /app/pages", r -> {
            List<Object> out = new ArrayList<>();
            for (Object[] p : PAGES) {
                out.add(map("id", p[0], "code", p[1], "name", p[2]));
            }
            return ok(out);
        });
        b.route("GET /app/promos/banners", r -> {
            List<Object> out = PromoRoutes.PAGE.equals(r.query.get("page_id")) ? PromoRoutes.promotions() : new ArrayList<>();
            for (Object[] p : PAGES) {
                if (String.valueOf(p[0]).equals(r.query.get("page_id"))) {
                    out.add(map("title", p[2] + " welcome bonus", "desc", "Play " + p[2], "imageUrl", "",
                            "cta", map("page", "deposit")));
                }
            }
            return ok(out);
        });
        b.route("GET /app/pages/{id}", r -> {
            int page = Integer.parseInt(r.path.substring(r.path.lastIndexOf('/') + 1));
            return ok(categories(b, c -> (int) c[1] == page, null, null, intOr(r.query.get("limit"), 1000)));
        });
        b.route("GET /app/categories", r -> {
            String cat = r.query.get("category_id"), page = r.query.get("pageId");
            return ok(categories(b, c -> (cat == null || cat.equals(String.valueOf(c[0]))) && (page == null || page.equals(String.valueOf(c[1]))),
                    r.query.get("gameName"), r.query.get("contentProviderName"), 1000));
        });
        b.route("GET /app/categories/{id}", r -> {
            int id = Integer.parseInt(r.path.substring(r.path.lastIndexOf('/') + 1));
            int offset = intOr(r.query.get("offset"), 0), limit = intOr(r.query.get("limit"), 10);
            for (Object[] c : CATEGORIES) {
                if ((int) c[0] == id) {
                    List<Object> all = games(c, null, null);
                    return ok(all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size())));
                }
            }
            return error(404, "No such category");
        });
        b.route("GET /app/games/content-providers", r -> {
            String page = r.query.get("page-id");
            List<Object> out = new ArrayList<>();
            List<Object> seen = new ArrayList<>();
            for (Object[] c : CATEGORIES) {
                if ((page == null || page.equals(String.valueOf(c[1]))) && !seen.contains(c[3])) {
                    seen.add(c[3]);
                    out.add(map("id", seen.size(), "name", c[3], "imageUrl", ""));
                }
            }
            return ok(out);
        });
        b.route("GET /app/event-tickers", r -> ok(List.of(map("tickerId", 1, "tickerOrder", 1, "tickerTitle", "Tonight",
                "tickerText", "Big match on the " + r.query.get("page") + " page", "tickerCtaUrl", ""))));
        b.route("GET /app/launchLobby", r -> {
            String token = UUID.randomUUID().toString(), url = b.baseUrl() + "play/" + r.query.get("gameType");
            // The sportsbook and exchange pages load "host": the lobby URL with the player's token.
            return b.signedIn(r) == null ? error(401, "Session expired, please log in again") : ok(map("url", url, "host", url + "?token=" + token, "token", token));
        });
        b.route("POST /app/genGameLaunchUrl", r -> {
            if (b.signedIn(r) == null) {
                return error(401, "Session expired, please log in again");
            }
            String code = r.str("gameType");
            for (Object[] c : CATEGORIES) {
                for (int i = 1; i <= (int) c[4]; i++) {
                    if (code(c, i).equals(code) && code.equals(CLOSED)) {
                        return error(400, c[2] + " " + i + " is under maintenance, please try later");
                    } else if (code(c, i).equals(code)) {
                        return ok(map("url", b.baseUrl() + "play/" + code + "?provider=" + r.str("providerCode"), "token", UUID.randomUUID().toString()));
                    }
                }
            }
            return error(404, "Game not found");
        });
    }

    static int intOr(String s, int fallback) {
        return s == null || s.isEmpty() ? fallback : Integer.parseInt(s);
    }

    static String code(Object[] c, int i) {
        return ((String) c[2]).toLowerCase().replace(' ', '_') + "_" + i;
    }

    static List<Object> categories(BackendServer b, java.util.function.Predicate<Object[]> which, String name, String providers, int limit) {
        List<Object> out = new ArrayList<>();
        for (Object[] c : CATEGORIES) {
            List<Object> games = which.test(c) ? games(c, name, providers) : List.of();
            if (!games.isEmpty()) {
                out.add(map("id", c[0], "name", c[2], "imageUrl", ((String) c[5]).isEmpty() ? "" : b.baseUrl() + "media/" + c[5], "games", games.subList(0, Math.min(limit, games.size()))));
            }
        }
        return out;
    }

    /** The games of a category, those whose name holds the given text and whose provider is in the quoted list. */
    static List<Object> games(Object[] c, String name, String providers) {
        List<Object> out = new ArrayList<>();
        for (int i = 1; i <= (int) c[4]; i++) {
            String gameName = c[2] + " " + i;
            if ((name == null || gameName.toLowerCase().contains(name.toLowerCase())) && (providers == null || providers.contains("'" + c[3] + "'"))) {
                Map<String, Object> g = map("gameId", (int) c[0] * 100 + i, "gameCode", code(c, i), "gameName", gameName,
                        "gameImage", "", "gameCategory", c[2], "contentProviderName", c[3], "gameProviderName", c[3],
                        "gameType", code(c, i), "orientation", "landscape", "status", !code(c, i).equals(CLOSED));
                out.add(g);
            }
        }
        return out;
    }
}
