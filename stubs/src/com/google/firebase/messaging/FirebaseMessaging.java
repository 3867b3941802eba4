// Stand-in for firebase-messaging's FirebaseMessaging (the served AAR needs Google Play services and
// FCM online): getToken() answers a registration token issued locally, the same one for the life of
// the process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            final String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
            SecureRandom random = new SecureRandom();
            StringBuilder sb = new StringBuilder("local:");
            for (int i = 0; i < 140; i++) {
                sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            token = sb.toString();
        }
        return Tasks.forResult(token);
    }
}
