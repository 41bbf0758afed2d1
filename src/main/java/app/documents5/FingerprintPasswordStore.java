/*
 * Keeps sign key passwords that were encrypted through fingerprint authentication, and starts that
 * encryption. saveEncrypted hands the UTF-8 bytes of a password to the FingerprintAuthenticator
 * together with a CryptoCallback. putBytes stores encrypted bytes under a key id, and clear
 * cancels the authenticator's current operation. The answer of contains depends on both the stored
 * password mode and the encrypted storage.
 */
package app.documents5;

import app.keystorage.EncryptedByFingerSignKeyStorage;

import app.storage.RequestSignKeyPasswordStorage;

import app.base.BaseRepository;

import app.biometric.crypto.CryptoCallback;
import app.biometric.crypto.FingerprintAuthenticator;

import app.service.SecureStore;

import app.settings2.PasswordStorageMode;

import app.biometric.key.KeyIdentifier;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import java.security.GeneralSecurityException;

public final class FingerprintPasswordStore
        extends BaseRepository
        implements SetFingerprintEsPasswordInteractor {
  private final EncryptedByFingerSignKeyStorage encryptedKeyStorage;
  /**
   * Its mode is read on every contains call, so a mode change takes effect at once.
   */
  private final RequestSignKeyPasswordStorage requestSignKeyPasswordStorage;
  private final FingerprintAuthenticator fingerprintProcessor;

  public FingerprintPasswordStore(EncryptedByFingerSignKeyStorage encryptedByFingerSignKeyStorage, RequestSignKeyPasswordStorage requestSignKeyPasswordStorage, FingerprintAuthenticator fingerprintProcessor) {
    Intrinsics.checkNotNullParameter(encryptedByFingerSignKeyStorage, "encryptedByFingerSignKeyStorage");
    Intrinsics.checkNotNullParameter(requestSignKeyPasswordStorage, "requestSignKeyPasswordStorage");
    Intrinsics.checkNotNullParameter(fingerprintProcessor, "fingerprintProcessor");
    this.encryptedKeyStorage = encryptedByFingerSignKeyStorage;
    this.requestSignKeyPasswordStorage = requestSignKeyPasswordStorage;
    this.fingerprintProcessor = fingerprintProcessor;
  }

  @Override
  public void putBytes(String keyId, byte[] encryptedPassword) {
    Intrinsics.checkNotNullParameter(keyId, "keyId");
    Intrinsics.checkNotNullParameter(encryptedPassword, "encryptedPassword");
    encryptedKeyStorage.store(keyId, encryptedPassword);
  }

  @Override
  public boolean contains(String keyId) {
    Intrinsics.checkNotNullParameter(keyId, "keyId");
    return (requestSignKeyPasswordStorage.getMode() == PasswordStorageMode.FINGERPRINT)
            && !encryptedKeyStorage.contains(keyId);
  }

  @Override
  public void saveEncrypted(String keyId, String password, CryptoCallback callback) throws GeneralSecurityException {
    Intrinsics.checkNotNullParameter(keyId, "keyId");
    Intrinsics.checkNotNullParameter(password, "password");
    Intrinsics.checkNotNullParameter(callback, "callback");
    try {
      FingerprintAuthenticator authenticator = fingerprintProcessor;
      KeyIdentifier keyIdentifier = new KeyIdentifier(keyId);
      // The password is encoded as UTF-8, so the same charset must be used wherever the decrypted
      // bytes are turned back into text.
      byte[] passwordBytes = password.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(passwordBytes, "getBytes(...)");
      // Nothing is written to encryptedKeyStorage by this method; only putBytes stores bytes.
      authenticator.encrypt(keyIdentifier, passwordBytes, callback);
    } catch (Exception e) {
      // only security failures cancel the fingerprint session; every exception is passed on
      if (e instanceof GeneralSecurityException) {
        fingerprintProcessor.cancel();
      }
      throw e;
    }
  }

  @Override
  public void clear() {
    // Only cancels the authenticator; stored encrypted passwords are kept.
    fingerprintProcessor.cancel();
  }
}
