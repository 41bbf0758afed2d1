/*
 * Maps key ids to password strings in a private SharedPreferences file that lasts across app
 * restarts. store overwrites any earlier value for the same id, and clear removes every entry in
 * that file.
 */
package app.keystorage;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Signing key passwords saved for good (the ALWAYS choice), by key id, in the app's private
 * preferences.
 */
public final class LongTermPasswordSignKeyStorage {
    private static final String PREFERENCES = "sign_key_passwords";
    private final SharedPreferences preferences;

    public LongTermPasswordSignKeyStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public final void store(String keyId, String password) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(password, "password");
        this.preferences.edit().putString(keyId, password).apply();
    }

    public final String get(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Returns null when the id has no value, which tells an absent password apart from a
        // stored one, even an empty one. contains gives the same answer without reading the value.
        return this.preferences.getString(keyId, null);
    }

    public final boolean contains(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return this.preferences.contains(keyId);
    }

    public final void clear() {
        this.preferences.edit().clear().apply();
    }
}
