// Stand-in for Firebase Auth's GetTokenResult (ub.g_2 in the app): `a` is the id token.
package ub;

public final class g_2 {
    public final String a;

    public g_2(String token) {
        this.a = token;
    }
}
