/*
 * Repository contract for stored keys: deleteKey finishes through a Completable and the key count
 * arrives boxed in a Single, while status, validity, clear, reset, close and callback registration
 * run synchronously.
 */
package app.service;

import base.BaseRepository;
import app.biometric.crypto.CryptoCallback;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface BiometricRepository extends BaseRepository {
    Completable deleteKey( String str);

    Single<Integer> getKeyCount();

    void clearKeys();

    int getKeyStatus();

    void resetKeys();

    boolean isKeyValid();

    void close();

    void registerCallback( CryptoCallback cryptoCallback);
}
