/*
 * Repository contract for stored keys: the key count and the key model for a string arrive through
 * RxJava Single, while status, validity, security and the clear, reset and close actions run
 * synchronously.
 */
package app.service;

import base.BaseRepository;
import app.biometric.crypto.CryptoCallback;
import app.model4.DeviceCredentialsAndToken;
import io.reactivex.Single;

import java.security.GeneralSecurityException;

public interface BiometricKeyStore extends BaseRepository {
    /**
     * The count arrives boxed inside Single.
     */
    Single<Integer> getKeyCount();

    void clearKeys();

    int getKeyStatus();

    void resetKeys();

    boolean isKeyValid();

    boolean isSecure();

    void close();

    Single<DeviceCredentialsAndToken> getKeyModel( String str);

    /**
     * Declares the checked GeneralSecurityException, so every caller must catch it or pass it on.
     */
    void registerCallback( CryptoCallback cryptoCallback) throws GeneralSecurityException;
}
