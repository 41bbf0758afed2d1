package app.service;

import base.BaseRepository;
import app.biometric.crypto.CryptoCallback;
import app.model4.DeviceCredentialsAndToken;
import st.y_2;

import java.security.GeneralSecurityException;

public interface BiometricKeyStore extends BaseRepository {
    /**
     * The count arrives boxed inside y_2.
     */
    y_2<Integer> getKeyCount();

    void clearKeys();

    int getKeyStatus();

    void resetKeys();

    boolean isKeyValid();

    boolean isSecure();

    void close();

    y_2<DeviceCredentialsAndToken> getKeyModel( String str);

    /**
     * Declares the checked GeneralSecurityException, so every caller must catch or rethrow it.
     */
    void registerCallback( CryptoCallback cryptoCallback) throws GeneralSecurityException;
}
