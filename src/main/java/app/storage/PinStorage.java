package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the PIN encrypted with the fingerprint key, in private preferences (Base64), so that a
 * fingerprint can stand in for typing the PIN.
 */
public final class PinStorage {
    private static final String PREFERENCES = "fingerprint_pin";
    private static final String KEY_DATA = "encrypted_pin";
    private final SharedPreferences preferences;

    public PinStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public final void save(byte[] encryptedData) {
        Intrinsics.checkNotNullParameter(encryptedData, "encryptedData");
        this.preferences.edit().putString(KEY_DATA, Base64.encodeToString(encryptedData, Base64.NO_WRAP)).apply();
    }

    public final boolean hasEncryptedData() {
        return this.preferences.contains(KEY_DATA);
    }

    /** The stored data; empty when nothing is stored. */
    public final byte[] getEncryptedData() {
        String encoded = this.preferences.getString(KEY_DATA, null);
        return encoded == null ? new byte[0] : Base64.decode(encoded, Base64.NO_WRAP);
    }

    public final void clear() {
        this.preferences.edit().remove(KEY_DATA).apply();
    }
}
