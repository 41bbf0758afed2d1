/*
 * Wipes fingerprint-related data as one deferred step: it clears the PIN store passed in, removes
 * one fixed key from the IV store, then turns the fingerprint setting off. Nothing runs until the
 * returned Completable is subscribed, and an exception from any of these calls ends it with an
 * error.
 */
package app.documents3;

import app.storage.FingerprintIvStorage;
import app.storage.PinStorage;

import io.reactivex.Completable;

import kotlin.Unit;

import preferences.Settings;

import app.usecase.CompletableUseCase;

/**
 * Handles operation for clearing all stored fingerprint dependent data.
 * Also disables fingerprint usage in the application settings.
 *
 */
public final class ClearFingerprintDataUseCase extends CompletableUseCase<Unit> {
    private final PinStorage encryptedByFingerPinStorage;
    private final FingerprintIvStorage fingerprintIvStorage;
    private final Settings settings;

    public ClearFingerprintDataUseCase(final PinStorage encryptedByFingerPinStorage,
                                       final FingerprintIvStorage fingerprintIvStorage,
                                       final Settings settings) {
        this.encryptedByFingerPinStorage = encryptedByFingerPinStorage;
        this.fingerprintIvStorage = fingerprintIvStorage;
        this.settings = settings;
    }

    @Override
    protected Completable buildUseCase(Unit unit) {
        // The order matters on failure: if clear() throws, the key removal and the settings change
        // are skipped, so the setting can stay enabled.
        return Completable.fromAction(() -> {
            encryptedByFingerPinStorage.clear();
            fingerprintIvStorage.removeKey("com.melrinia.mobile.key");
            settings.setFingerprintEnabled(false);
        });
    }
}
