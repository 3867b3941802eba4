/*
 * Stand-in for the platform's backend, the server behind AIOServicesInterface, which can't be had
 * here. A small HTTP server on localhost (JDK com.sun.net.httpserver and Gson) that keeps its state
 * in memory and computes each answer from the request, for the endpoints that the app's jobs call.
 * The tests and the start command start it and point the app at it with the aio.base_url setting.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** A request as the handlers see it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers = new HashMap<>();
        public final JsonObject body;
        /** The body as sent (a multipart upload has no JSON body: see parts()). */
        public byte[] raw = new byte[0];

        Request(String method, String path, Map<String, String> query, JsonObject body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public String str(String key) {
            return body != null && body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
        }

        /** The parts of a multipart/form-data body by name (file parts too), as sent. */
        public Map<String, byte[]> parts() {
            Map<String, byte[]> out = new HashMap<>();
            String type = header("Content-Type");
            String[] sections = type == null || !type.contains("boundary=") ? new String[0]
                    : new String(raw, StandardCharsets.ISO_8859_1).split("--" + type.substring(type.indexOf("boundary=") + 9));
            for (String part : sections) {
                int start = part.indexOf("\r\n\r\n");
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (start > 0 && name.find() && name.start() < start) {
                    out.put(name.group(1), part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                }
            }
            return out;
        }
    }

    /** An answer: HTTP status and a JSON body (a 302's body is the address it sends the client to). */
    public static final class Reply {
        final int status;
        final Object body;

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    public interface Handler {
        Reply handle(Request request);
    }

    /** A registered player. */
    public static final class User {
        public int id;
        public String username;
        public String phone;
        public String email;
        public String password;
        public String token;
        /** The device ids (x-request-id, x-request-id2, x-advertiser-id) of the last password login. */
        public String[] deviceIds;
        /** Wallet (LobbyRoutes): cash and bonus; epoch ms from which the daily wheel may be spun again. */
        public double cash, bonus;
        public long nextSpinAt;
        /** Wallet transactions, oldest first (HistoryRoutes.record). */
        public final java.util.List<HistoryRoutes.Txn> txns = new java.util.ArrayList<>();
        /** Linked bank accounts (MoneyRoutes). */
        public final java.util.List<Map<String, Object>> banks = new java.util.ArrayList<>();
        /** Play bonuses, scratch cards and joined leaderboards (BonusRoutes). */
        public final BonusRoutes.Player play = new BonusRoutes.Player();
        /** Profile fields the player set (ProfileRoutes: first_name, date_of_birth, profile_pic_url ...). */
        public final Map<String, Object> details = new java.util.concurrent.ConcurrentHashMap<>();
        /** KYC documents sent, as GET /app/kyc lists them (KycRoutes). */
        public final java.util.List<Map<String, Object>> kycDocs = new java.util.concurrent.CopyOnWriteArrayList<>();
    }

    /** The version the update check offers; 0 means no update. The test or start command sets it. */
    public volatile int latestVersionId;
    public volatile String apkPath = "/downloads/app-release.apk";
    /** The file served at apkPath (start() makes apkPath a full URL: the app downloads it as given). */
    public volatile byte[] apkBytes = "PK stand-in update package".getBytes(StandardCharsets.UTF_8);

    public final Map<String, User> usersByPhone = new LinkedHashMap<>();
    public final Map<String, User> usersByToken = new HashMap<>();
    public final Map<String, String> installs = new LinkedHashMap<>();
    /** How many requests each "METHOD /path" has been answered. */
    public final Map<String, Integer> answered = new java.util.concurrent.ConcurrentHashMap<>();
    public final Map<String, String> pushTokens = new LinkedHashMap<>();
    /** GET app/is-sas-enabled: true for server-sent OTPs, false for phone auth (OtpRoutes). */
    public volatile boolean sasEnabled = true;
    /** phone -> the OTP that /api/sendotp issued last (what its owner reads from the SMS). */
    public final Map<String, String> otpByPhone = new java.util.concurrent.ConcurrentHashMap<>();
    /** e-mail address -> the code that /api/email/send issued last (ProfileRoutes). */
    public final Map<String, String> otpByEmail = new LinkedHashMap<>();
    /** e-mail address -> the user who proved it with a code (ProfileRoutes). */
    public final Map<String, User> verifiedEmails = new java.util.concurrent.ConcurrentHashMap<>();
    /** Files served at GET /media/{name}: uploads (profile photos, KYC documents), a category's icon. */
    public final Map<String, byte[]> media = new java.util.concurrent.ConcurrentHashMap<>();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    /** Starts a stand-in on the given port of this machine (0: any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.setExecutor(Executors.newCachedThreadPool());
        backend.server.start();
        backend.apkPath = backend.baseUrl() + backend.apkPath.substring(1);
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private BackendServer() {
        routes.put("GET /app/ota-update", r -> ok(map("versionId", latestVersionId, "apkPath", latestVersionId > 0 ? apkPath : null)));
        routes.put("POST /app/install", r -> {
            String key = UUID.randomUUID().toString();
            synchronized (installs) {
                installs.put(key, r.header("X-Application"));
                return ok(map("installKey", key, "installId", installs.size()));
            }
        });
        routes.put("POST /app/refresh-token", r -> {
            User user = signedIn(r);
            if (user == null) {
                return error(401, "Session expired, please log in again");
            }
            // The old token stays valid, as a signed token does until it expires: calls already on their way still pass.
            user.token = UUID.randomUUID().toString();
            usersByToken.put(user.token, user);
            return ok(map("token", user.token, "userId", user.id, "username", user.username));
        });
        routes.put("POST /app/update", r -> {
            pushTokens.put(r.str("deviceId") == null ? "" : r.str("deviceId"), r.str("token"));
            return ok(map("status", "ok"));
        });
        routes.put("GET /downloads/{file}", r -> apkBytes != null && apkPath.endsWith(r.path) ? ok(apkBytes) : error(404, "No such file"));
        OtpRoutes.register(this);
        AccountRoutes.register(this);
        ProfileRoutes.register(this);
        LobbyRoutes.register(this);
        GamesRoutes.register(this);
        HistoryRoutes.register(this);
        MoneyRoutes.register(this);
        DepositRoutes.register(this);
        BonusRoutes.register(this);
        PromoRoutes.register(this);
        KycRoutes.register(this);
        ManualDepositRoutes.register(this);
        InfoRoutes.register(this);
    }

    /** Registers (or replaces) the handler of "METHOD /path". */
    public void route(String key, Handler handler) {
        routes.put(key, handler);
    }

    /** The handler registered for "METHOD /path" so far, or null (a later one may pass requests on to it). */
    public Handler handler(String key) {
        return routes.get(key);
    }

    /** Whether a route key such as "GET /app/promos/signup/{code}" matches: a {name} segment takes any one segment. */
    static boolean matches(String pattern, String key) {
        String[] p = pattern.split("/", -1), k = key.split("/", -1);
        for (int i = 0; p.length == k.length && i < p.length; i++) {
            if (!p[i].equals(k[i]) && !p[i].startsWith("{")) {
                return false;
            }
        }
        return p.length == k.length;
    }

    /** The user whose session token the Authorization header carries, or null. */
    public User signedIn(Request request) {
        String auth = request.header("Authorization");
        if (auth == null) {
            return null;
        }
        return usersByToken.get(auth.startsWith("Bearer ") ? auth.substring(7) : auth);
    }

    public String newToken(User user) {
        usersByToken.values().remove(user);
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        return token;
    }

    public static Reply ok(Object body) {
        return new Reply(200, body);
    }

    public static Reply error(int status, String message) {
        return new Reply(status, map("message", message, "errorCode", status));
    }

    public static Map<String, Object> map(Object... pairs) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            out.put((String) pairs[i], pairs[i + 1]);
        }
        return out;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = new HashMap<>();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            JsonObject body = null;
            byte[] raw;
            try (InputStream in = exchange.getRequestBody()) {
                raw = in.readAllBytes();
                String text = new String(raw, StandardCharsets.UTF_8);
                if (!text.isBlank() && !String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/")) {
                    JsonElement parsed = JsonParser.parseString(text);
                    body = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
                }
            }
            Request request = new Request(exchange.getRequestMethod(), path, query, body);
            request.raw = raw;
            exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
            Handler handler = routes.get(request.method + " " + path);
            for (Map.Entry<String, Handler> e : routes.entrySet()) {
                handler = handler == null && matches(e.getKey(), request.method + " " + path) ? e.getValue() : handler;
            }
            synchronized (this) {
                reply = handler == null ? error(404, "No such endpoint: " + request.method + " " + path) : handler.handle(request);
                answered.merge(request.method + " " + path, 1, Integer::sum);
            }
        } catch (RuntimeException e) {
            reply = error(400, "Bad request: " + e.getMessage());
        }
        byte[] bytes = reply.body instanceof byte[] ? (byte[]) reply.body : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.body instanceof byte[] ? "application/octet-stream" : "application/json");
        if (reply.status == 302) {
            exchange.getResponseHeaders().set("Location", (String) reply.body);
        }
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
