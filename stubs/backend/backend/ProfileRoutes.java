/*
 * Stand-in for the backend's profile contact endpoints (see BackendServer): the signed-in user's
 * profile, a code sent to a new e-mail address and checked, and the e-mail change that needs
 * that check (POST /app/profile with an e-mail body). The dialog's phone branch
 * (app/profile/update-phone-number) has no caller in the app.
 */
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class ProfileRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** e-mail address -> the user who proved it with a code. */
    private final Map<String, BackendServer.User> verifiedEmails = new HashMap<>();
    private final BackendServer b;

    private ProfileRoutes(BackendServer b) {
        this.b = b;
    }

    static void register(BackendServer b) {
        ProfileRoutes p = new ProfileRoutes(b);
        b.route("GET /app/profile", r -> b.signedIn(r) == null ? error(401, "Session expired, please log in again") : ok(p.profile(b.signedIn(r))));
        b.route("POST /api/email/send", p::sendEmailOtp);
        b.route("POST /api/email/verify", p::verifyEmailOtp);
        b.route("POST /app/profile", p::updateEmail);
    }

    private Map<String, Object> profile(BackendServer.User user) {
        return map("username", user.username, "email", user.email, "phone_number", user.phone,
                "is_email_verified", user.email != null && verifiedEmails.get(user.email) == user);
    }

    /** Issues a six-digit code for the address; the test reads it from b.otpByEmail. */
    private BackendServer.Reply sendEmailOtp(BackendServer.Request r) {
        String email = r.str("email");
        if (b.signedIn(r) == null) {
            return error(401, "Session expired, please log in again");
        }
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[a-z]+")) {
            return error(400, "Invalid email address");
        }
        b.otpByEmail.put(email, String.format(Locale.US, "%06d", RANDOM.nextInt(1000000)));
        return ok(map("status", "success"));
    }

    /** The app sends the code as a number, so it is compared as one. */
    private BackendServer.Reply verifyEmailOtp(BackendServer.Request r) {
        BackendServer.User user = b.signedIn(r);
        String sent = r.str("email") == null ? null : b.otpByEmail.get(r.str("email"));
        if (user == null) {
            return error(401, "Session expired, please log in again");
        }
        if (sent == null || r.body.get("code") == null || Integer.parseInt(sent) != r.body.get("code").getAsInt()) {
            return error(400, "Invalid OTP, Try Again.");
        }
        b.otpByEmail.remove(r.str("email"));
        verifiedEmails.put(r.str("email"), user);
        return ok(map("status", "success"));
    }

    private BackendServer.Reply updateEmail(BackendServer.Request r) {
        BackendServer.User user = b.signedIn(r);
        if (user == null) {
            return error(401, "Session expired, please log in again");
        }
        if (r.str("email") == null || verifiedEmails.get(r.str("email")) != user) {
            return error(400, "Email address not verified");
        }
        user.email = r.str("email");
        return ok(map("status", "ok"));
    }
}
