// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served: its phone sign-in
// needs Google's servers and a real SMS). The members are the ones the app calls, under its names:
// i = PhoneAuthProvider.verifyPhoneNumber, c = signInWithCredential, l = getAccessToken,
// d() = signOut, f = current user, v = callback executor, d = id-token listeners.
// verifyPhoneNumber issues a fresh six-digit code per send into a local SMS outbox (logged, and
// readable with sentCode for a test acting as the phone); signInWithCredential accepts a credential
// only when its code equals the one issued for its verification id, and each code signs in once.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import ub.b_2;
import ub.g_2;
import ub.l_2;
import ub.m_2;
import ub.n_2;
import ub.o_2;
import vb.y_2;

public class FirebaseAuth {
    private static final String TAG = "FirebaseAuth";
    private static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Pattern E164 = Pattern.compile("^\\+[1-9][0-9]{6,14}$");
    private static final SecureRandom RANDOM = new SecureRandom();

    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();
    /** verification id -> the send it belongs to; removed once its code has signed in. */
    private static final Map<String, Sent> PENDING = new HashMap<>();
    /** phone number -> last code sent to it (the local SMS outbox). */
    private static final Map<String, String> OUTBOX = new HashMap<>();
    /** phone number -> uid, so the same phone signs in as the same user. */
    private static final Map<String, String> UIDS = new HashMap<>();

    /** Runs callbacks and completion on the main thread, as Firebase does. */
    public final Executor v;
    /** The signed-in user, or null. */
    public volatile y_2 f;
    /** Id-token listeners. */
    public final List<Object> d = new CopyOnWriteArrayList<>();
    private final String appName;

    private FirebaseAuth(String appName) {
        this.appName = appName;
        final Handler main = new Handler(Looper.getMainLooper());
        this.v = main::post;
    }

    public static FirebaseAuth getInstance() {
        return forAppName(DEFAULT_APP_NAME);
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return forAppName(app.getName());
    }

    private static FirebaseAuth forAppName(String name) {
        synchronized (INSTANCES) {
            FirebaseAuth auth = INSTANCES.get(name);
            if (auth == null) {
                auth = new FirebaseAuth(name);
                INSTANCES.put(name, auth);
            }
            return auth;
        }
    }

    /**
     * verifyPhoneNumber: checks the number, issues a new code and verification id, "sends" the
     * code, then reports onCodeSent (b); after the timeout it reports onCodeAutoRetrievalTimeOut (a),
     * since no SMS can be read here. A malformed number is reported through onVerificationFailed (d).
     */
    public static void i(final m_2 options) {
        final o_2 callbacks = options.c;
        Executor executor = options.d != null ? options.d : options.a.v;
        final String phone = options.e == null ? "" : options.e.replace(" ", "");
        if (!E164.matcher(phone).matches()) {
            executor.execute(() -> callbacks.d(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER",
                    "The phone number is not in E.164 form (+, country code, subscriber number): " + options.e)));
            return;
        }
        final String verificationId = UUID.randomUUID().toString().replace("-", "");
        final String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        synchronized (PENDING) {
            PENDING.put(verificationId, new Sent(phone, code));
            OUTBOX.put(phone, code);
        }
        Log.i(TAG, "SMS to " + phone + ": verification code " + code);
        final n_2 token = new n_2(phone);
        executor.execute(() -> callbacks.b(verificationId, token));
        long timeoutMs = (options.b == null ? 0L : options.b) * 1000L;
        final Executor callbackExecutor = executor;
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> callbackExecutor.execute(() -> callbacks.a(verificationId)), timeoutMs);
    }

    /** The last code sent to a phone number (what its owner would read from the SMS), or null. */
    public static String sentCode(String phoneNumber) {
        synchronized (PENDING) {
            return OUTBOX.get(phoneNumber);
        }
    }

    /**
     * signInWithCredential: succeeds only when the credential's code equals the code issued for its
     * verification id; the user for that phone becomes the current user (f).
     */
    public Task<b_2> c(l_2 credential) {
        TaskCompletionSource<b_2> source = new TaskCompletionSource<>();
        Sent sent;
        synchronized (PENDING) {
            sent = credential == null || credential.b == null ? null : PENDING.get(credential.b);
            if (sent != null && sent.code.equals(credential.c)) {
                PENDING.remove(credential.b);
            }
        }
        if (sent == null) {
            source.setException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID",
                    "The verification id of the credential was not issued or has been used."));
        } else if (credential.c == null || !sent.code.equals(credential.c)) {
            source.setException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "The SMS verification code of the credential is not the code that was sent."));
        } else {
            String uid;
            synchronized (PENDING) {
                uid = UIDS.get(sent.phone);
                if (uid == null) {
                    uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
                    UIDS.put(sent.phone, uid);
                }
            }
            y_2 user = new y_2(uid, sent.phone, appName);
            f = user;
            source.setResult(new b_2(user));
        }
        return source.getTask();
    }

    /** signOut. */
    public void d() {
        f = null;
    }

    /**
     * getAccessToken: an id token for the signed-in user, a JWT whose claims carry the uid and the
     * phone number (unsigned: alg "none", as nothing here can sign for Google).
     */
    public Task<g_2> l(FirebaseUser user, boolean forceRefresh) {
        TaskCompletionSource<g_2> source = new TaskCompletionSource<>();
        y_2 current = f;
        if (user == null || current == null || user != current) {
            source.setException(new FirebaseAuthException("ERROR_NO_SIGNED_IN_USER",
                    "No user is signed in with this FirebaseAuth."));
            return source.getTask();
        }
        try {
            long now = System.currentTimeMillis() / 1000L;
            JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
            JSONObject identities = new JSONObject().put("phone", new org.json.JSONArray().put(current.b.r));
            JSONObject claims = new JSONObject()
                    .put("iss", "firebase-auth-standin")
                    .put("aud", appName)
                    .put("sub", current.b.a)
                    .put("user_id", current.b.a)
                    .put("phone_number", current.b.r)
                    .put("auth_time", now)
                    .put("iat", now)
                    .put("exp", now + 3600L)
                    .put("firebase", new JSONObject().put("sign_in_provider", "phone").put("identities", identities));
            source.setResult(new g_2(encode(header) + "." + encode(claims) + "."));
        } catch (JSONException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    private static String encode(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private static final class Sent {
        final String phone;
        final String code;

        Sent(String phone, String code) {
            this.phone = phone;
            this.code = code;
        }
    }
}
