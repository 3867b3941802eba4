// Stand-in for Firebase Auth's PhoneAuthProvider.ForceResendingToken (ub.n_2 in the app): handed
// out with each issued code and passed back to ask the stand-in FirebaseAuth for a new code.
package ub;

public final class n_2 {
    /** The phone number the token's code was sent to. */
    public final String phoneNumber;

    public n_2(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
