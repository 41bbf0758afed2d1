/*
 * Stores encrypted byte arrays by key id in a private SharedPreferences file. store turns the
 * bytes into a one-line Base64 string and get turns it back into bytes. An id with nothing stored
 * reads as null, and store overwrites any earlier value for the same id.
 */
package app.keystorage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

/**
 * Signing key passwords encrypted with the fingerprint key (FingerprintAuthenticator), by key id,
 * in private preferences (Base64).
 */
public final class EncryptedByFingerSignKeyStorage {
    private static final String PREFERENCES = "sign_key_passwords_fingerprint";
    private final SharedPreferences preferences;

    public EncryptedByFingerSignKeyStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public final void store(String keyId, byte[] encryptedPassword) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(encryptedPassword, "encryptedPassword");
        // NO_WRAP on both the encode here and the decode in get keeps the stored text free of line
        // breaks, so the two sides match. apply writes in the background: the value can be read
        // back at once, but reaches disk later.
        this.preferences.edit().putString(keyId, Base64.encodeToString(encryptedPassword, Base64.NO_WRAP)).apply();
    }

    /** The encrypted password of the key, or null when none is stored. */
    public final byte[] get(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        String encoded = this.preferences.getString(keyId, null);
        return encoded == null ? null : Base64.decode(encoded, Base64.NO_WRAP);
    }

    public final boolean contains(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return this.preferences.contains(keyId);
    }

    public final void clear() {
        this.preferences.edit().clear().apply();
    }
}
