package app.di.impl;

import android.content.SharedPreferences;
import android.util.Base64;

import app.model4.DeviceCredentials;

import auth.AccessTokenStorage;

import app.credentials.CredentialsStorage;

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
 * encrypted with a key derived from a secret, in two places: under the PIN (set on the PIN
 * screens; kept across starts) and under the open session's access token (the sign-in into an
 * organization stores them so; TokenUpdater moves them to each new token, savePinCode from there
 * to a new PIN). save picks the place by its key: the session's access token or else a PIN. load
 * answers null when nothing is stored or the secret opens neither.
 */
public final class PinCredentialsStorage implements CredentialsStorage {
    static final String KEY = "device_credentials";
    static final String SESSION_KEY = "session_credentials";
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
        DeviceCredentials credentials = load(KEY, key);
        return credentials != null ? credentials : load(SESSION_KEY, key);
    }

    private DeviceCredentials load(String slot, char[] key) {
        String stored = preferences.getString(slot, null);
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
            String token = accessTokenStorage.getToken();
            String slot = token != null && java.util.Arrays.equals(token.toCharArray(), key) ? SESSION_KEY : KEY;
            preferences.edit().putString(slot, Base64.encodeToString(data, Base64.NO_WRAP)).apply();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("The credentials could not be stored", e);
        }
    }

    /** Forgets the credentials, under the PIN and under the session. */
    @Override
    public void clear() {
        preferences.edit().remove(KEY).remove(SESSION_KEY).apply();
    }

    /** Whether credentials are kept under a PIN: the app then signs in with the PIN. */
    public boolean hasPinCredentials() {
        return preferences.contains(KEY);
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
