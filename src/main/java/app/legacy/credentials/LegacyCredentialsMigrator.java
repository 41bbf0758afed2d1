/*
 * Copies session data from the old SharedPreferences file "preferences" into the newer storages
 * each time migrate is called. When an internal id, an encrypted PIN and a salt are all present,
 * it saves the id and a StoredCredentials record. If both fingerprint values are also present, it
 * decodes them from Base64 and saves them as well. Otherwise it only keeps a fallback id when one
 * exists and logs that no data was found.
 */
package app.legacy.credentials;

import app.storage.FingerprintIvStorage;
import app.storage.InternalIdStorage;
import app.storage.MigratedCredentialsStorage;
import app.storage.PinStorage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Objects;

import logging.ErrorLogger;

import app.model4.StoredCredentials;

/** Миграция данных сессии со старого хранилища */
public final class LegacyCredentialsMigrator {

    private final MigratedCredentialsStorage migratedStorage;
    private final PinStorage pinStorage;
    private final FingerprintIvStorage fingerprintIvStorage;
    private final InternalIdStorage internalIdStorage;
    private final Context context;

    public LegacyCredentialsMigrator(final MigratedCredentialsStorage migratedPreviousDeviceCredentialsStorage,
                                     final FingerprintIvStorage fingerprintIvStorage,
                                     final PinStorage pinStorage,
                                     final Context context,
                                     final InternalIdStorage internalIdStorage) {
        this.migratedStorage = migratedPreviousDeviceCredentialsStorage;
        this.fingerprintIvStorage = fingerprintIvStorage;
        this.pinStorage = pinStorage;
        this.context = context;
        this.internalIdStorage = internalIdStorage;
    }

    public final void migrate() {
        final SharedPreferences sp = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        final String internalId = sp.getString("P1", null);
        final String encryptedPin = sp.getString("P2", null);
        final String salt = sp.getString("P3", null);
        // An empty string counts as missing, the same as an absent key, for all three values.
        if (isCredentialsValid(internalId, encryptedPin, salt)) {
            final String encodedIv = sp.getString("P7", null);
            final String encodedFpKey = sp.getString("P8", null);
            boolean setFingerprintKey = false;
            if (isFpCredentialsValid(encodedIv, encodedFpKey)) {
                setFingerprintKey = true;
            }
            internalIdStorage.save(internalId);
            // The fingerprint flag is written into StoredCredentials before the fingerprint bytes
            // are decoded and saved below.
            final StoredCredentials storedCredentials = new StoredCredentials(internalId, encryptedPin, salt, setFingerprintKey);
            migratedStorage.save(storedCredentials);
            if (setFingerprintKey) {
                // requireNonNull cannot fail here because isFpCredentialsValid already rejected
                // null for both values; Base64.decode throws IllegalArgumentException on malformed
                // text.
                final byte[] iv = Base64.decode(Objects.requireNonNull(encodedIv), Base64.DEFAULT);
                pinStorage.save(iv);
                final byte[] encodedKey = Base64.decode(Objects.requireNonNull(encodedFpKey), Base64.DEFAULT);
                fingerprintIvStorage.save("com.melrinia.mobile.key", encodedKey);
            }
        } else {
            // Without full credentials, a non-empty value under a separate key is still saved as
            // the internal id, and the error is logged whether or not that id was found.
            final String id = sp.getString("P10", null);
            if (id != null && !id.isEmpty()) {
                internalIdStorage.save(id);
            }
            ErrorLogger.logError(this, "Данные для миграции сессии отсутствуют", null);
        }
    }

    private boolean isCredentialsValid(final String internalId, final String encryptedPin, final String salt) {
        return internalId != null && !internalId.isEmpty()
                && encryptedPin != null && !encryptedPin.isEmpty()
                && salt != null && !salt.isEmpty();
    }

    private boolean isFpCredentialsValid(final String iv, final String fingerprintKey) {
        return iv != null && !iv.isEmpty() && fingerprintKey != null && !fingerprintKey.isEmpty();
    }
}
