/*
 * Stand-in for the backend's OTP and password endpoints (see BackendServer): the switch between
 * server-sent codes (SAS) and phone auth, sending and checking a server-sent code, sign-up or
 * login with the token of a checked code or with a phone-auth id token, and setting, resetting and
 * changing a password. A user created by an OTP starts with the password that the app takes as its
 * old one (the user name reversed) and is asked to set a password at its next phone-auth login.
 */
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class OtpRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** token of a checked server-sent code -> the phone number it proves. */
    private final Map<String, String> verifiedPhones = new HashMap<>();
    private final BackendServer b;

    private OtpRoutes(BackendServer b) {
        this.b = b;
    }

    static void register(BackendServer b) {
        OtpRoutes o = new OtpRoutes(b);
        b.route("GET /app/is-sas-enabled", r -> ok(map("sasEnable", b.sasEnabled)));
        b.route("POST /api/sendotp", o::sendOtp);
        b.route("POST /api/verifyotp", o::verifyOtp);
        b.route("POST /app/sas/signup", r -> o.signUpOrLogin(o.verifiedPhones.get(r.str("accessToken")), r.str("username")));
        b.route("POST /app/signup", r -> o.signUpOrLogin(phoneOfIdToken(r.str("accessToken")), r.str("username")));
        b.route("POST /app/oauth-signin", o::oauthSignIn);
        b.route("POST /app/sas/resetPassword", r -> o.resetPassword(r, o.verifiedPhones.get(r.str("accessToken"))));
        b.route("POST /app/resetPassword", r -> o.resetPassword(r, phoneOfIdToken(r.str("accessToken"))));
        b.route("POST /app/changePassword", o::changePassword);
    }

    /** Issues a new six-digit code for the phone number; the test reads it from b.otpByPhone. */
    private BackendServer.Reply sendOtp(BackendServer.Request r) {
        String phone = r.str("phone-number");
        if (phone == null || !phone.matches("\\+[1-9][0-9]{6,14}")) {
            return error(400, "Invalid phone number");
        }
        b.otpByPhone.put(phone, String.format(Locale.US, "%06d", RANDOM.nextInt(1000000)));
        return ok(map("status", "success"));
    }

    /** The app sends the code as a number, so leading zeros are compared as a number too. */
    private BackendServer.Reply verifyOtp(BackendServer.Request r) {
        String phone = r.str("phone-number");
        String sent = phone == null ? null : b.otpByPhone.get(phone);
        if (sent == null || r.body.get("user-entered-otp") == null || Integer.parseInt(sent) != r.body.get("user-entered-otp").getAsInt()) {
            return error(400, "Invalid OTP, Try Again.");
        }
        b.otpByPhone.remove(phone);
        String token = UUID.randomUUID().toString();
        verifiedPhones.put(token, phone);
        return ok(map("token", token, "status", "success", "exp", "600", "isNewUser", !b.usersByPhone.containsKey(phone)));
    }

    /** Logs in the user of a proven phone number, creating the account on its first login. */
    private BackendServer.Reply signUpOrLogin(String phone, String username) {
        if (phone == null) {
            return error(401, "Phone number not verified");
        }
        BackendServer.User user = userOf(phone, username);
        user.token = b.newToken(user);
        return ok(map("token", user.token, "userId", user.id, "username", user.username));
    }

    private BackendServer.Reply oauthSignIn(BackendServer.Request r) {
        String phone = phoneOfIdToken(r.str("accessToken"));
        if (phone == null) {
            return error(401, "Invalid access token");
        }
        BackendServer.User user = userOf(phone, null);
        user.token = b.newToken(user);
        return ok(map("token", user.token, "userId", user.id, "username", user.username, "isUsernameUpdated", "0",
                "passwordResetRequired", initialPassword(user).equals(user.password)));
    }

    /** Sets the password of the account whose phone the access token proves. */
    private BackendServer.Reply resetPassword(BackendServer.Request r, String phone) {
        BackendServer.User user = phone == null ? null : b.usersByPhone.get(phone);
        if (user == null) {
            return error(401, "Phone number not verified");
        }
        if (r.str("password") == null || r.str("password").length() < 6) {
            return error(400, "Password must be 6 to 25 characters");
        }
        user.password = r.str("password");
        return ok(map("status", "success"));
    }

    private BackendServer.Reply changePassword(BackendServer.Request r) {
        BackendServer.User user = b.signedIn(r);
        if (user == null) {
            return error(401, "Session expired, please log in again");
        }
        if (!String.valueOf(user.password).equals(r.str("old_password"))) {
            return error(400, "Invalid username or password");
        }
        String password = r.str("new_password");
        if (password == null || password.length() < 6 || !password.equals(r.str("confirm_password"))) {
            return error(400, "New password and confirm password do not match");
        }
        user.password = password;
        return ok(map("status", "success"));
    }

    private BackendServer.User userOf(String phone, String username) {
        BackendServer.User user = b.usersByPhone.get(phone);
        if (user == null) {
            user = new BackendServer.User();
            user.id = b.usersByPhone.size() + 1;
            user.phone = phone;
            user.username = username != null && !username.isEmpty() ? username : "user" + user.id;
            user.password = initialPassword(user);
            b.usersByPhone.put(phone, user);
        }
        return user;
    }

    /** The password an OTP account starts with: the app sends the user name reversed as its old one. */
    private static String initialPassword(BackendServer.User user) {
        return new StringBuilder(user.username).reverse().toString();
    }

    /** The phone_number claim of a phone-auth id token (an unsigned JWT), or null. */
    static String phoneOfIdToken(String idToken) {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return claims.has("phone_number") ? claims.get("phone_number").getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
