// Stand-in for Google Sign-In's internal signed-in account store (play-services-auth is not
// served): a clears the stored sign-in.
package q8;

import android.content.Context;

public final class i_2 {

    private final b_2 storage;

    private i_2(b_2 storage) {
        this.storage = storage;
    }

    public static i_2 b(Context context) {
        return new i_2(b_2.a(context));
    }

    // Forgets the signed-in account and its tokens.
    public void a() {
        this.storage.prefs.edit().clear().apply();
    }
}
