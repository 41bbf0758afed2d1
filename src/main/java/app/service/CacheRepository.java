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
}
