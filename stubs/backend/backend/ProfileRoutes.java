/*
 * Stand-in for the backend's profile contact endpoints (see BackendServer): the signed-in user's
 * profile, a code sent to a new e-mail address and checked, and the e-mail change that needs
 * that check (POST /app/profile with an e-mail body); other POST /app/profile bodies set the
 * profile's fields; the profile photo upload, served back from GET /media/{name}. The dialog's phone
 * branch (app/profile/update-phone-number) has no caller in the app.
 */
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;

final class ProfileRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** e-mail address -> the user who proved it with a code. */
    private final Map<String, BackendServer.User> verifiedEmails;
    private final BackendServer b;

    private ProfileRoutes(BackendServer b) {
        this.b = b;
        this.verifiedEmails = b.verifiedEmails;
    }

    static void register(BackendServer b) {
        ProfileRoutes p = new ProfileRoutes(b);
        b.route("GET /app/profile", r -> b.signedIn(r) == null ? error(401, "Session expired, please log in again") : ok(p.profile(b.signedIn(r))));
        b.route("POST /api/email/send", p::sendEmailOtp);
        b.route("POST /api/email/verify", p::verifyEmailOtp);
        b.route("POST /app/profile", r -> r.str("email") != null ? p.updateEmail(r) : p.updateDetails(r));
        b.route("POST /app/profilePic", p::uploadPhoto);
        b.route("GET /media/{name}", r -> b.media.containsKey(r.path.substring(7)) ? ok(b.media.get(r.path.substring(7))) : error(404, "No such file"));
    }

    private Map<String, Object> profile(BackendServer.User user) {
        Map<String, Object> profile = map("username", user.username, "email", user.email, "phone_number", user.phone,
                "is_email_verified", user.email != null && verifiedEmails.get(user.email) == user);
        profile.putAll(user.details);
        return profile;
    }

    /** Sets the fields the body names (the app sends only the changed ones); the user name is then marked as changed. */
    private BackendServer.Reply updateDetails(BackendServer.Request r) {
        BackendServer.User user = b.signedIn(r);
        if (user == null) {
            return error(401, "Session expired, please log in again");
        }
        for (String field : new String[] {"first_name", "last_name", "date_of_birth", "government_id", "address", "city", "country", "gender", "pincode", "state"}) {
            if (r.str(field) != null) {
                user.details.put(field, r.str(field));
            }
        }
        if (r.str("username") != null) {
            user.username = r.str("username");
            user.details.put("username_isupdated", 1);
        }
        return ok(map("status", "ok"));
    }

    /** Keeps the photo (it must be an image) and names its address in the profile. */
    private BackendServer.Reply uploadPhoto(BackendServer.Request r) {
        BackendServer.User user = b.signedIn(r);
        byte[] photo = r.parts().get("profilePic");
        if (user == null) {
            return error(401, "Session expired, please log in again");
        }
        if (!isImage(photo)) {
            return error(400, "Please upload an image");
        }
        String name = "profile-" + user.id + "-" + System.nanoTime() + ".jpg";
        b.media.put(name, photo);
        user.details.put("profile_pic_url", b.baseUrl() + "media/" + name);
        return ok(map("status", "ok"));
    }

    static boolean isImage(byte[] file) {
        try {
            return file != null && javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file)) != null;
        } catch (java.io.IOException e) {
            return false;
        }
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
