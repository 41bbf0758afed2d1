/*
 * Recovers a saved login and password from a PIN: the PIN derives an AES key that decrypts the
 * stored password, and the result is paired with the stored internal id. buildSingle reads the PIN
 * right away but loads storage and decrypts only when the Single is subscribed. Any exception
 * thrown there, including from missing stored data, reaches the subscriber as an error.
 * createCredentials only forwards to execute.
 */
package app.legacy.credentials;

import app.storage.MigratedCredentialsStorage;

import kotlin.KotlinNothingValueException;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.Single;

import app.model4.DeviceCredentials;
import app.model4.StoredCredentials;

import app.usecase.SingleUseCase;

/**
 * UseCase для получения сохранненых логина и пароля на основе ПИН-кода
 */
public final class PinCredentialsUseCase extends SingleUseCase<DeviceCredentials, PinCredentialsUseCase.PinParam> {

    private final MigratedCredentialsStorage storage;
    
    public PinCredentialsUseCase(final MigratedCredentialsStorage migratedPreviousDeviceCredentialsStorage) {
        storage = migratedPreviousDeviceCredentialsStorage;
    }

    @Override
    public Single<DeviceCredentials> buildSingle(final PinParam param) {
        final String pin = param != null ? param.getPin() : null;
        return Single.fromCallable(() -> {
            // A null param or null PIN takes the throwMissingParam branch; the lambda must end in
            // a return or a throw, so the exception follows it.
            if (pin != null) {
                final StoredCredentials storedCredentials = storage.load();
                final String internalId = Objects.requireNonNull(storedCredentials).getInternalId();
                final String encryptedPassword = Objects.requireNonNull(storedCredentials).getEncryptedPassword();
                final String salt = Objects.requireNonNull(storedCredentials).getSalt();
                final char[] pinChars = pin.toCharArray();
                final byte[] decrypted = decryptPin(pinChars, encryptedPassword, salt);
                // The decrypted bytes are not read as text; they are Base64-encoded, and that
                // string becomes the password.
                final String password = Base64.encodeToString(decrypted, Base64.DEFAULT);
                return new DeviceCredentials(internalId, password);
            } else {
                throwMissingParam();
                throw new KotlinNothingValueException();
            }
        });
    }

    /** execute under the name PinLoginManager uses. */
    public final Single<DeviceCredentials> createCredentials(final PinParam param) {
        return execute(param);
    }

    private byte[] decryptPin(final char[] pin, final String encryptedPasswordBase64, final String saltBase64)
            throws GeneralSecurityException {
        final byte[] salt = Base64.decode(saltBase64, Base64.DEFAULT);
        final byte[] encryptedPassword = Base64.decode(encryptedPasswordBase64, Base64.DEFAULT);
        final SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        // PBKDF2 with HMAC-SHA1, 8000 iterations and a 128-bit output; the derived bytes are
        // rewrapped as an AES key.
        final PBEKeySpec keySpec = new javax.crypto.spec.PBEKeySpec(pin, salt, 8000, 128);
        final Key key = secretKeyFactory.generateSecret(keySpec);
        final SecretKeySpec aesKey = new SecretKeySpec(key.getEncoded(), "AES");
        // clearPassword wipes the spec's own copy of the PIN once the key has been derived.
        keySpec.clearPassword();

        // OFB8 with no padding decrypts input of any length and has no padding to check, so a
        // wrong PIN yields different bytes rather than an exception; the IV is a new 16-byte
        // array, the AES block size.
        final Cipher cipher = Cipher.getInstance("AES/OFB8/NoPadding");
        final IvParameterSpec ivSpec = new IvParameterSpec(new byte[16]);
        cipher.init(Cipher.DECRYPT_MODE, aesKey, ivSpec);
        return cipher.doFinal(encryptedPassword);
    }

    /** Параметры запроса */
    public static final class PinParam {
        private final String pin;

        private PinParam(final String pin) {
            this.pin = pin;
        }

        public final static PinParam of(final String pin) {
            return new PinParam(pin);
        }
        public final String getPin() {
            return pin;
        }

        @Override
        public boolean equals(final Object object) {
            // Equality compares only the PIN text, with Objects.equals covering null.
            if (!(object instanceof PinParam)) return false;
            return Objects.equals(this.pin, ((PinParam) object).getPin());
        }
        @Override
        public int hashCode() {
            return pin.hashCode();
        }

        @Override
        public String toString() {
            return "Param(pin=" + pin + ")";
        }
    }
}
