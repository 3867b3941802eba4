/*
 * Stand-in for the backend's account endpoints (see BackendServer): sign-up with phone, email and
 * password, the sign-up promo codes (a small set kept in memory), login with phone and password,
 * and the device-fingerprint feature switch and request ids that the logins carry as headers.
 */
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import java.util.Map;
import java.util.UUID;

final class AccountRoutes {
    /** The key the app sends as x-app-access-key when it asks for a device request id. */
    static final String FINGERPRINT_KEY = "fp-public-key";
    /** Sign-up promo codes the stand-in knows: code -> sign-up bonus. */
    static final Map<String, Double> PROMOS = Map.of("WELCOME100", 100.0, "SPIN50", 50.0);

    private final BackendServer b;

    private AccountRoutes(BackendServer b) {
        this.b = b;
    }

    static void register(BackendServer b) {
        AccountRoutes a = new AccountRoutes(b);
        b.route("POST /app/nt/signup", a::signUp);
        b.route("POST /app/phone-signin", a::signIn);
        b.route("GET /app/promos/signup/{promo_code}", r -> {
            String code = r.path.substring(r.path.lastIndexOf('/') + 1);
            Double bonus = PROMOS.get(code.toUpperCase());
            return bonus == null ? error(404, "Promo code " + code + " does not exist")
                    : ok(map("bonus", bonus, "signupBonus", bonus, "cash", 0.0, "signupCode", code.toUpperCase()));
        });
        b.route("GET /app/features", r -> ok(map("player360", true, "player360.fingerprint.publicKey", FINGERPRINT_KEY)));
        b.route("POST /api/requests/create", r -> {
            if (!FINGERPRINT_KEY.equals(r.header("x-app-access-key"))) {
                return error(401, "Invalid access key");
            }
            return ok(map("data", map("requestId", UUID.randomUUID().toString())));
        });
    }

    private BackendServer.Reply signUp(BackendServer.Request r) {
        String phone = r.str("phone_number");
        String password = r.str("password");
        if (phone == null || !phone.matches("\\+[1-9][0-9]{6,14}")) {
            return error(400, "Invalid phone number");
        }
        if (password == null || password.length() < 6 || password.length() > 25) {
            return error(400, "Password must be 6 to 25 characters");
        }
        if (b.usersByPhone.containsKey(phone)) {
            return error(409, "An account with this phone number already exists");
        }
        String promo = r.str("promo_code");
        if (promo != null && !promo.isEmpty() && !PROMOS.containsKey(promo.toUpperCase())) {
            return error(400, "Promo code " + promo + " does not exist");
        }
        BackendServer.User user = new BackendServer.User();
        user.id = b.usersByPhone.size() + 1;
        user.phone = phone;
        user.email = r.str("emailId");
        user.password = password;
        user.username = r.str("username") != null && !r.str("username").isEmpty() ? r.str("username") : "user" + user.id;
        b.usersByPhone.put(phone, user);
        user.token = b.newToken(user);
        return ok(map("token", user.token, "userId", user.id, "username", user.username));
    }

    private BackendServer.Reply signIn(BackendServer.Request r) {
        BackendServer.User user = b.usersByPhone.get(String.valueOf(r.str("phone_number")));
        if (user == null || !String.valueOf(user.password).equals(r.str("password"))) {
            return error(400, "Invalid phone number or password");
        }
        user.deviceIds = new String[] {r.header("x-request-id"), r.header("x-request-id2"), r.header("x-advertiser-id")};
        user.token = b.newToken(user);
        return ok(map("token", user.token, "userId", user.id, "username", user.username, "isUsernameUpdated", "1",
                "passwordResetRequired", false));
    }
}
