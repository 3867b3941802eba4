/*
 * Wraps the editor of an EncryptedPreferences' underlying file. Every primitive is turned into its
 * string form, encrypted with EncryptedPreferences.encrypt and stored with putString under the
 * unchanged key. The wrapped editor is obtained once in the constructor, so puts accumulate there
 * until apply or commit, which pass straight through. Values therefore exist only as strings and
 * must be read back through EncryptedPreferences' typed getters.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.Set;

public final class EncryptedEditor implements SharedPreferences.Editor {
    public final EncryptedPreferences prefs;
    public final SharedPreferences.Editor delegate;

    public EncryptedEditor(EncryptedPreferences encryptedPrefs) {
        this.prefs = encryptedPrefs;
        this.delegate = encryptedPrefs.delegate.edit();
    }

    @Override
    public final void apply() {
        this.delegate.apply();
    }

    @Override
    public final SharedPreferences.Editor clear() {
        this.delegate.clear();
        return this;
    }

    @Override
    public final boolean commit() {
        return this.delegate.commit();
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        // For example, true is stored as the encrypted form of "true"; if encryption fails,
        // encrypt returns null and null is what gets stored.
        String encryptedValue = EncryptedPreferences.encrypt(this.prefs, Boolean.toString(value));
        this.delegate.putString(key, encryptedValue);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        String encryptedValue = EncryptedPreferences.encrypt(this.prefs, Float.toString(value));
        this.delegate.putString(key, encryptedValue);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        String encryptedValue = EncryptedPreferences.encrypt(this.prefs, Integer.toString(value));
        this.delegate.putString(key, encryptedValue);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        String encryptedValue = EncryptedPreferences.encrypt(this.prefs, Long.toString(value));
        this.delegate.putString(key, encryptedValue);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        // A null value skips encryption and is passed on as null, which the platform editor treats
        // as removing the key.
        if (value != null) {
            String encryptedValue = EncryptedPreferences.encrypt(this.prefs, value);
            this.delegate.putString(key, encryptedValue);
        } else {
            this.delegate.putString(key, value);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set values) {
        return null;
    }

    @Override
    public final SharedPreferences.Editor remove(String key) {
        // Unlike the put methods, remove applies at once, which also writes any puts already
        // queued on this editor.
        this.delegate.remove(key);
        this.delegate.apply();
        return this;
    }
}
