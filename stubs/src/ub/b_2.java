// Stand-in for Firebase Auth's AuthResult (ub.b_2 in the app): the result of a sign-in, holding the
// signed-in user.
package ub;

import vb.y_2;

public final class b_2 {
    public final y_2 user;

    public b_2(y_2 user) {
        this.user = user;
    }
}
