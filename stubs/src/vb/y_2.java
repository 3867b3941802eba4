// Stand-in for Firebase Auth's FirebaseUser implementation (zzx; vb.y_2 in the app): `b` holds the
// user's info (a = uid, b = provider id, c = display name, r = phone number); appName names the
// FirebaseApp the user belongs to.
package vb;

import com.google.firebase.auth.FirebaseUser;

public final class y_2 extends FirebaseUser {
    public final Info b;
    public final String appName;

    public y_2(String uid, String phoneNumber, String appName) {
        this.b = new Info(uid, "firebase", null, phoneNumber);
        this.appName = appName;
    }

    /** Stand-in for the user-info record (zzt). */
    public static final class Info {
        public final String a;
        public final String b;
        public final String c;
        public final String r;

        Info(String uid, String providerId, String displayName, String phoneNumber) {
            this.a = uid;
            this.b = providerId;
            this.c = displayName;
            this.r = phoneNumber;
        }
    }
}
