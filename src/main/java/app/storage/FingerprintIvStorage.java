package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the initialisation vectors of the fingerprint-protected keys, one per key store alias,
 * in private preferences (Base64). Decryption with a key needs the IV that its last encryption
 * produced.
 */
public final class FingerprintIvStorage {
    private static final String PREFERENCES = "fingerprint_iv";
    private final SharedPreferences preferences;

    public FingerprintIvStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public final void saveIv(String alias, byte[] iv) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(iv, "iv");
        this.preferences.edit().putString(alias, Base64.encodeToString(iv, Base64.NO_WRAP)).apply();
    }

    /** The same as saveIv; the legacy migration stores the old key's data this way. */
    public final void save(String alias, byte[] iv) {
        saveIv(alias, iv);
    }

    /** The IV saved under the alias; there is none before the first encryption with its key. */
    public final byte[] getIv(String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        String encoded = this.preferences.getString(alias, null);
        if (encoded == null) {
            throw new IllegalStateException("No IV is stored for " + alias);
        }
        return Base64.decode(encoded, Base64.NO_WRAP);
    }

    public final void removeKey(String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.preferences.edit().remove(alias).apply();
    }
}
