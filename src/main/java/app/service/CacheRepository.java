package app.service;

import base.Repository;
import app.biometric.crypto.CryptoCallback;

/**
 * None of these methods returns a value; saveConfig reports through its callback.
 */
public interface CacheRepository extends Repository {
    void saveConfig(String name, CryptoCallback callback);
    void flushCache();
    void clear();

    /** The names the fingerprint setup uses: encrypt the PIN (saveConfig), finish (flushCache), cancel (clear). */
    default void encryptPin(String pin, CryptoCallback callback) {
        saveConfig(pin, callback);
    }

    default void finishEncryption() {
        flushCache();
    }

    default void cancelFingerprint() {
        clear();
    }
}
