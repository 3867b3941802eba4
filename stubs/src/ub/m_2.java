// Stand-in for Firebase Auth's PhoneAuthOptions (ub.m_2 in the app): what verifyPhoneNumber
// (FirebaseAuth.i) needs to issue a code.
package ub;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;

public final class m_2 {
    public final FirebaseAuth a;
    /** Auto-retrieval timeout in seconds. */
    public final Long b;
    public final o_2 c;
    public final Executor d;
    /** Phone number in E.164 form. */
    public final String e;
    public final Activity f;
    /** Token of an earlier send when this is a resend, else null. */
    public final n_2 g;

    public m_2(FirebaseAuth auth, Long timeoutSeconds, o_2 callbacks, Executor executor, String phoneNumber,
               Activity activity, n_2 forceResendingToken) {
        this.a = auth;
        this.b = timeoutSeconds;
        this.c = callbacks;
        this.d = executor;
        this.e = phoneNumber;
        this.f = activity;
        this.g = forceResendingToken;
    }
}
