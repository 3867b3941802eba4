// Stand-in for Firebase Auth's PhoneAuthProvider.OnVerificationStateChangedCallbacks (ub.o_2 in
// the app): a = onCodeAutoRetrievalTimeOut, b = onCodeSent, c = onVerificationCompleted,
// d = onVerificationFailed.
package ub;

import android.util.Log;

import com.google.firebase.FirebaseException;

public abstract class o_2 {
    public static final x8.a_2 a = new x8.a_2("PhoneAuthProvider");

    public void a(String verificationId) {
        Log.i(a.a, a.d("Sms auto retrieval timed-out."));
    }

    public void b(String verificationId, n_2 token) {
    }

    public abstract void c(l_2 credential);

    public abstract void d(FirebaseException e);
}
