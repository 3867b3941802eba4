/*
 * Stores string pairs in a private SharedPreferences file, passing both key and value through
 * scramble on write; getValue scrambles the key to find the entry, then reverses scramble on the
 * stored value. The same key always scrambles the same way, so reads find what writes stored.
 */
package storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

public final class EncodedPreferences {

    public final SharedPreferences prefs;

    public EncodedPreferences(Context context, String fileKey) {
        prefs = context.getSharedPreferences(fileKey, Context.MODE_PRIVATE);
    }

    /**
     * Base64-encodes the bytes, then for encodings of 3 or more characters reverses everything
     * after the first two and appends those two; e.g. an encoding abcdef becomes fedcab. Shorter
     * encodings are returned unchanged.
     */
    public static String scramble(String input) {
        String s = Base64.encodeToString(input.getBytes(), Base64.URL_SAFE);
        if (s.length() < 3) return s;
        else {
            String s1 = s.substring(2);
            return new StringBuilder(s1).reverse().append(s.substring(0, 2)).toString();
        }
    }

    public final String getValue(String key) {
        String s = scramble(key);
        // A missing entry leaves s1 null, so the method returns null.
        String s1 = prefs.getString(s, null);
        String res = null;
        if (s1 != null) {
            // Strings shorter than 3 were never rearranged, so they are decoded directly.
            if (s1.length() < 3) res = new String(Base64.decode(s1, Base64.URL_SAFE));
            else {
                String substring = s1.substring(s1.length() - 2);
                // Undoes scramble: for fedcab the last two characters ab go in front of the
                // reversed rest cdef, giving abcdef again.
                String s2 = substring + new StringBuilder(s1.substring(0, s1.length() - 2)).reverse().toString();
                res = new String(Base64.decode(s2, Base64.URL_SAFE));
            }
        }
        return res;
    }

    public final void putValue(String key, String value) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(scramble(key), scramble(value));
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
    }
}
