/*
 * Declares a store that writes raw bytes under a field name, checks whether a field is present,
 * saves an encrypted value that reports through a CryptoCallback, and clears its contents.
 */
package app.service;

import base.Repository;
import app.biometric.crypto.CryptoCallback;
import java.security.GeneralSecurityException;

public interface SecureStore extends Repository {
    void putBytes(String fieldName, byte[] content);
    boolean contains(String fieldName);
    /**
     * GeneralSecurityException is checked, so every caller must catch it or declare it.
     */
    void saveEncrypted(String name, String value, CryptoCallback callback) throws GeneralSecurityException;
    void clear();
}
