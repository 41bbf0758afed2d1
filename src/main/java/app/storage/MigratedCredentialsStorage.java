/*
 * Stores one set of migrated credentials as four preference keys in one private file and rebuilds
 * them on load. The set counts as present only when its three string parts are all there. save
 * writes every key through one editor. load and the two session getters read the keys back, and
 * clearMigratedSession wipes the whole file.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.model4.StoredCredentials;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the credentials migrated from the app's previous storage (see LegacyCredentialsMigrator)
 * in private preferences until the first PIN login turns them into current credentials and
 * clears them.
 */
public final class MigratedCredentialsStorage {
    /**
     * Every key lives in this file alone, so clearMigratedSession can clear the whole file instead
     * of removing the keys one by one.
     */
    private static final String PREFERENCES = "migrated_credentials";
    private static final String KEY_INTERNAL_ID = "internal_id";
    private static final String KEY_PASSWORD = "encrypted_password";
    private static final String KEY_SALT = "salt";
    private static final String KEY_FINGERPRINT = "fingerprint_enabled";
    private final SharedPreferences preferences;

    public MigratedCredentialsStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public final void save(StoredCredentials credentials) {
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        this.preferences.edit()
                .putString(KEY_INTERNAL_ID, credentials.getInternalId())
                .putString(KEY_PASSWORD, credentials.getEncryptedPassword())
                .putString(KEY_SALT, credentials.getSalt())
                .putBoolean(KEY_FINGERPRINT, credentials.isFingerprintEnabled())
                .apply();
    }

    /** The migrated credentials, or null when none are stored. */
    public final StoredCredentials load() {
        String internalId = this.preferences.getString(KEY_INTERNAL_ID, null);
        String password = this.preferences.getString(KEY_PASSWORD, null);
        String salt = this.preferences.getString(KEY_SALT, null);
        // A half-written set, for example only the salt present, reads as no credentials, and
        // hasMigratedSession then returns false. The fingerprint flag defaults to false and never
        // decides presence.
        if (internalId == null || password == null || salt == null) {
            return null;
        }
        return new StoredCredentials(internalId, password, salt, this.preferences.getBoolean(KEY_FINGERPRINT, false));
    }

    public final boolean hasMigratedSession() {
        return load() != null;
    }

    public final StoredCredentials getMigratedSession() {
        return load();
    }

    public final void clearMigratedSession() {
        this.preferences.edit().clear().apply();
    }
}
