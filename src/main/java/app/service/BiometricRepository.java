package app.service;

import base.BaseRepository;
import app.biometric.crypto.CryptoCallback;
import st.b_2;
import st.y_2;

/**
 * Shares most members with BiometricKeyStore, but its registerCallback declares no checked
 * exception.
 */
public interface BiometricRepository extends BaseRepository {
    b_2 deleteKey( String str);

    y_2<Integer> getKeyCount();

    void clearKeys();

    /**
     * Status comes back as a plain int.
     */
    int getKeyStatus();

    void resetKeys();

    boolean isKeyValid();

    void close();

    void registerCallback( CryptoCallback cryptoCallback);
}
