/*
 * Implements SharedPreferences over one private preferences file, storing each value written
 * through EncryptedEditor as an AES-encrypted, URL-safe Base64 string under the plain key name.
 * EncryptedEditor calls the static encrypt when writing. The typed getters read the raw string,
 * pass it to decrypt and parse the result, and fall back to the caller's default when nothing
 * usable is stored. Both directions derive the key from the device's ANDROID_ID on every call, so
 * stored values depend on that id.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptedPreferences implements SharedPreferences {
    public SharedPreferences delegate;
    public Context context;

    /**
     * A null context leaves both fields null; of the getters, only getString and getStringSet test
     * for that.
     */
    public EncryptedPreferences(Context context) {
        if (context != null) {
            this.context = context;
            this.delegate = context.getSharedPreferences("PaytmAsist", Context.MODE_PRIVATE);
        }
    }

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE and flag 8 is Base64.URL_SAFE; the bare transformation "AES"
     * leaves mode and padding to the provider default. Any failure, including a null ANDROID_ID in
     * deriveKey, is caught and yields null.
     */
    public static String encrypt(EncryptedPreferences encryptedPreferences, String str) {
        encryptedPreferences.getClass();
        byte[] bytes;
        try {
            bytes = encryptedPreferences.deriveKey();
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(1, secretKeySpec);
            str = Base64.encodeToString(cipher.doFinal(str.getBytes()), 8);
        } catch (Exception e) {
            str = null;
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Mirrors encrypt with DECRYPT_MODE and the same Base64 flag; a wrong key, bad Base64 or bad
     * padding all return null instead of throwing.
     */
    public final String decrypt(String str) {
        byte[] bytes;
        try {
            bytes = deriveKey();
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(2, secretKeySpec);
            bytes = Base64.decode(str, 8);
            str = new String(cipher.doFinal(bytes));
        } catch (Exception e) {
            str = null;
            e.printStackTrace();
        }
        return str;
    }

    // The key is the device's ANDROID_ID, cut or left-padded with '0' to 16 chars, XORed with a fixed mask.
    public final byte[] deriveKey() {
        // A 14-character id becomes "00" plus the id, and a 20-character one keeps its first 16.
        // XOR of two ASCII characters stays ASCII, so an ASCII id gives 16 bytes, an AES-128 key.
        String str = Settings.Secure.getString(context.getContentResolver(), "android_id");
        int length = str.length();
        if (length > 16) {
            str = str.substring(0, 16);
        } else if (length < 16) {
            for (int secureHash4 = 16 - length; secureHash4 > 0; secureHash4--) {
                str = "0" + str;
            }
        }
        char[] secureSalt = {'K', 'E', 'Y', '_', 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R', '_'};
        char[] secureHash = str.toCharArray();
        char[] derivedKey = new char[16];
        for (int i = 0; i < 16; i++) {
            derivedKey[i] = (char) (secureSalt[i] ^ secureHash[i]);
        }
        return new String(derivedKey).getBytes();
    }

    @Override
    public final boolean contains(String str) {
        return this.delegate.contains(str);
    }

    @Override
    public final Editor edit() {
        return new EncryptedEditor(this);
    }

    @Override
    public final Map getAll() {
        // Not supported, so callers must read keys one at a time.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean getBoolean(String str, boolean defaultValue) {
        String str2;
        str = delegate.getString(str, null);
        // A missing entry or the literal text "null" in any case returns the default, as does a
        // value that fails to decrypt; any decrypted text other than "true" parses as false.
        if (str != null && !str.equalsIgnoreCase("null")) {
            str2 = decrypt(str);
            if (str2 != null) {
                defaultValue = Boolean.parseBoolean(str2);
            }
        }
        return defaultValue;
    }

    @Override
    public final float getFloat(String str, float defaultValue) {
        String str2;
        str = delegate.getString(str, null);
        if (str != null && !str.equalsIgnoreCase("null")) {
            str2 = decrypt(str);
            if (str2 != null) {
                // Parse errors are not caught: a decrypted value that is not a number throws
                // NumberFormatException, as in getInt and getLong.
                defaultValue = Float.parseFloat(str2);
            }
        }
        return defaultValue;
    }

    @Override
    public final int getInt(String str, int defaultValue) {
        String str2;
        str = delegate.getString(str, null);
        if (str != null && !str.equalsIgnoreCase("null")) {
            str2 = decrypt(str);
            if (str2 != null) {
                defaultValue = Integer.parseInt(str2);
            }
        }
        return defaultValue;
    }

    @Override
    public final long getLong(String str, long defaultValue) {
        String str2;
        str = delegate.getString(str, null);
        if (str != null && !str.equalsIgnoreCase("null")) {
            str2 = decrypt(str);
            if (str2 != null) {
                defaultValue = Long.parseLong(str2);
            }
        }
        return defaultValue;
    }

    @Override
    public final String getString(String str, String defaultValue) {
        SharedPreferences prefs = delegate;
        if (prefs == null) {
            return null;
        }
        String stored = prefs.getString(str, null);
        if (stored != null && !stored.equalsIgnoreCase("null")) {
            // Here the default is overwritten by decrypt's result, so a stored value that fails to
            // decrypt returns null instead of the default.
            defaultValue = decrypt(stored);
        }
        return defaultValue;
    }

    @Override
    public final Set getStringSet(String key, Set defValues) {
        if (delegate == null) {
            return null;
        }
        // Returned as stored, without decryption.
        return delegate.getStringSet(key, defValues);
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Registered on the underlying file; keys are stored in plain form, so listeners see the
        // same names callers use.
        delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
