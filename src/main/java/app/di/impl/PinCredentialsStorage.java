package app.di.impl;

import android.content.SharedPreferences;
import android.util.Base64;

import app.model4.DeviceCredentials;

import auth.AccessTokenStorage;

import credentials.DeviceCredentialsStorage;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device's credentials (internal id and password from binding), kept in the preferences
 * encrypted with a key derived from a secret: the access token until a PIN is set (TokenUpdater
 * moves them to each new token), then the PIN (savePinCode). load answers null when nothing is
 * stored or the secret does not open it.
 */
public final class PinCredentialsStorage implements DeviceCredentialsStorage {
    static final String KEY = "device_credentials";
    private static final int ITERATIONS = 10000;

    private final SharedPreferences preferences;
    private final AccessTokenStorage accessTokenStorage;
    private final SecureRandom random = new SecureRandom();

    public PinCredentialsStorage(SharedPreferences preferences, AccessTokenStorage accessTokenStorage) {
        this.preferences = preferences;
        this.accessTokenStorage = accessTokenStorage;
    }

    @Override
    public DeviceCredentials load(char[] key) {
        String stored = preferences.getString(KEY, null);
        if (stored == null) {
            return null;
        }
        try {
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            byte[] salt = java.util.Arrays.copyOfRange(data, 0, 16);
            byte[] iv = java.util.Arrays.copyOfRange(data, 16, 28);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secret(key, salt), new GCMParameterSpec(128, iv));
            String plain = new String(cipher.doFinal(data, 28, data.length - 28), StandardCharsets.UTF_8);
            int split = plain.indexOf('\n');
            return split < 0 ? null : new DeviceCredentials(plain.substring(0, split), plain.substring(split + 1));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void save(char[] key, DeviceCredentials credentials) {
        try {
            byte[] salt = new byte[16];
            byte[] iv = new byte[12];
            random.nextBytes(salt);
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secret(key, salt), new GCMParameterSpec(128, iv));
            String plain = credentials.getInternalId() + "\n" + credentials.getPassword();
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] data = new byte[28 + sealed.length];
            System.arraycopy(salt, 0, data, 0, 16);
            System.arraycopy(iv, 0, data, 16, 12);
            System.arraycopy(sealed, 0, data, 28, sealed.length);
            preferences.edit().putString(KEY, Base64.encodeToString(data, Base64.NO_WRAP)).apply();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("The credentials could not be stored", e);
        }
    }

    /** Moves the credentials kept under the current access token to the PIN. */
    @Override
    public void savePinCode(String pinCode) {
        String token = accessTokenStorage.getToken();
        DeviceCredentials credentials = token == null ? null : load(token.toCharArray());
        if (credentials == null) {
            throw new IllegalStateException("No credentials to keep under the PIN");
        }
        save(pinCode.toCharArray(), credentials);
    }

    private static SecretKeySpec secret(char[] key, byte[] salt) throws GeneralSecurityException {
        byte[] bytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(key, salt, ITERATIONS, 256)).getEncoded();
        return new SecretKeySpec(bytes, "AES");
    }
}
