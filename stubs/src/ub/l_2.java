// Stand-in for Firebase Auth's PhoneAuthCredential (ub.l_2 in the app): the verification id the
// stand-in FirebaseAuth issued, and the SMS code the user typed.
package ub;

public final class l_2 {
    public final boolean a;
    /** Verification id from onCodeSent. */
    public final String b;
    /** SMS code entered by the user. */
    public final String c;
    public final String d;
    public final String e;

    public l_2(boolean a, String verificationId, String smsCode, String d, String e) {
        this.a = a;
        this.b = verificationId;
        this.c = smsCode;
        this.d = d;
        this.e = e;
    }

    @Override
    public String toString() {
        return "PhoneAuthCredential{verificationId=" + b + "}";
    }
}
