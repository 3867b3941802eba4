/*
 * Stand-in for the backend's content endpoints (see BackendServer): the FAQ page of each category
 * with its translations and languages, and the content pages (responsible gaming) that the info
 * screens load. The texts are short placeholders worded from the page names; the withdrawal FAQs
 * exist in English only.
 */
package backend;

import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import java.util.List;
import java.util.Map;

final class InfoRoutes {
    private InfoRoutes() {
    }

    /** FAQ page name -> its category in English and Portuguese (null: no Portuguese FAQs). */
    static final Map<String, String[]> FAQ_PAGES = Map.of(
            "App-Home-Faqs", new String[] {"Home", "Início"},
            "App-Casino-Faqs", new String[] {"Casino", "Cassino"},
            "App-Live-Casino-Faqs", new String[] {"Live casino", "Cassino ao vivo"},
            "App-Deposit-Faqs", new String[] {"Deposit", "Depósito"},
            "App-Withdraw-Faqs", new String[] {"Withdraw", null});

    static void register(BackendServer b) {
        b.route("GET /api/v1/faqs", r -> {
            String[] category = FAQ_PAGES.get(r.query.get("pageName"));
            if (category == null) {
                return new BackendServer.Reply(404, map("error", "FAQ page not found"));
            }
            Map<String, Object> faqs = map("English", List.of(map("question", category[0] + " FAQ", "answer", "<p>Answers about " + category[0].toLowerCase() + ".</p>")));
            if (category[1] != null) {
                faqs.put("Português", List.of(map("question", "Perguntas: " + category[1], "answer", "<p>Respostas sobre " + category[1].toLowerCase() + ".</p>")));
            }
            return ok(map("data", map("faqs", faqs, "languages", List.of(map("name", "English"), map("name", "Português")))));
        });
        b.route("GET /api/v1/contents", r -> "responsible-gaming".equals(r.query.get("page"))
                ? ok(map("response", map("content", map("page_content", "<h3>Responsible gaming</h3><p>Play for fun and within your means.</p>"))))
                : new BackendServer.Reply(404, map("error", "Page not found")));
    }
}
