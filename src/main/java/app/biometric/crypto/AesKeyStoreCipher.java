/*
 * Builds AES/CBC ciphers whose keys live in the Android Keystore and require user authentication,
 * ready to be handed to a fingerprint prompt. Both public getters create a fresh cipher and pass
 * it to initCipher with an alias. With isNewKey, the old key under that alias is deleted and a new
 * one generated; the cipher is set to encrypt, and its provider-chosen IV is saved through the IV
 * storage. Otherwise the stored key and the saved IV set the cipher to decrypt. The key generator
 * and key store are created lazily once per instance and shared by all calls, and checked
 * exceptions leave every path unchecked through sneakyThrow.
 */
package app.biometric.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.UnrecoverableKeyException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.storage.FingerprintIvStorage;

import tracing.Tracer;

public final class AesKeyStoreCipher {
    public static final Companion companion = new Companion(null);
    private final FingerprintIvStorage ivStorage;
    /**
     * Created on first getValue and reused; createKey re-initialises it with a new spec before
     * each key generation.
     */
    private final Lazy keyGenerator = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return AesKeyStoreCipher.keyGenerator$lambda$1(AesKeyStoreCipher.this);
        }
    });
    /**
     * Keystore handle, created lazily; initCipher calls load(null) on it before any alias lookup.
     */
    private final Lazy keyStore = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return AesKeyStoreCipher.keyStore$lambda$2(AesKeyStoreCipher.this);
        }
    });

    public AesKeyStoreCipher(FingerprintIvStorage ivStorage) {
        this.ivStorage = ivStorage;
    }

    /**
     * A new, uninitialised cipher per call; its transformation matches the CBC block mode and
     * PKCS7 padding that createKey allows for the key, otherwise init would reject the key.
     */
    private final Cipher createCipher() {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            return cipher;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Generates an AES key under alias. Because user authentication is required, the key can only
     * be used through a cipher that an authentication prompt unlocks; callers delete any old entry
     * first.
     */
    private final void createKey(String alias) throws InvalidAlgorithmParameterException {
        Lazy lazy = this.keyGenerator;
        // Purpose 3 = encrypt | decrypt
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(alias, 3).setBlockModes("CBC").setUserAuthenticationRequired(true).setEncryptionPaddings("PKCS7Padding").build();
        ((KeyGenerator) lazy.getValue()).init(spec);
        // The init above and this generateKey go through the same lazy generator instance, so the
        // spec just set applies to this key.
        getKeyGenerator().generateKey();
    }

    private final KeyGenerator createKeyGenerator() {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            return keyGenerator;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Does nothing when the alias is absent. If deletion throws KeyStoreException, a new key is
     * generated under the same alias and deletion is tried once more; a second failure propagates
     * to the caller.
     */
    private final void deleteKey(String alias) throws InvalidAlgorithmParameterException, KeyStoreException {
        if (getKeyStore().containsAlias(alias)) {
            try {
                getKeyStore().deleteEntry(alias);
            } catch (KeyStoreException e) {
                Tracer.trace(this);
                createKey(alias);
                getKeyStore().deleteEntry(alias);
            }
        }
    }

    private final KeyGenerator getKeyGenerator() {
        return (KeyGenerator) this.keyGenerator.getValue();
    }

    private final KeyStore getKeyStore() {
        return (KeyStore) this.keyStore.getValue();
    }

    private final KeyStore initKeyStore() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            return keyStore;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * An empty alias throws before the keystore is touched.
     */
    private final void initCipher(Cipher cipher, String nameKey, boolean isNewKey) {
        try {
            if (nameKey.length() == 0) {
                throw new Exception("\u0410\u043b\u0438\u0430\u0441 \u0445\u0440\u0430\u043d\u0438\u043b\u0438\u0449\u0430 \u043a\u043b\u044e\u0447\u0435\u0439 \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u0431\u044b\u0442\u044c \u043f\u0443\u0441\u0442\u044b\u043c");
            }
            // The Android Keystore takes no stream or password; load(null) readies it for
            // containsAlias and getKey.
            getKeyStore().load(null);
            if (isNewKey) {
                deleteKey(nameKey);
                // If the alias still exists after deleteKey, this throws with a fixed message
                // instead of generating over it.
                if (getKeyStore().containsAlias(nameKey)) {
                    throw new Exception("\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0440\u0430\u0431\u043e\u0442\u0435 \u0441 \u0445\u0440\u0430\u043d\u0438\u043b\u0438\u0449\u0435\u043c \u043a\u043b\u044e\u0447\u0435\u0439. \u041e\u0448\u0438\u0431\u043a\u0430 \u0443\u0434\u0430\u043b\u0435\u043d\u0438\u044f \u043a\u043b\u044e\u0447\u0430");
                }
                createKey(nameKey);
            }
            try {
                Key key = getKeyStore().getKey(nameKey, null);
                if (isNewKey) {
                    // Mode 1 is Cipher.ENCRYPT_MODE. No IV is given, so the provider picks one; it
                    // is read back below and saved under the alias so a later decrypt can rebuild
                    // the same CBC state.
                    cipher.init(1, key);
                    byte[] iv = cipher.getParameters().getParameterSpec(IvParameterSpec.class).getIV();
                    FingerprintIvStorage fingerprintIvStorage = this.ivStorage;
                    Intrinsics.checkNotNull(iv);
                    fingerprintIvStorage.saveIv(nameKey, iv);
                    return;
                }
                // Mode 2 is Cipher.DECRYPT_MODE and needs the IV saved by the last encrypt for
                // this alias, so decrypt only works after an encrypt with isNewKey on the same
                // alias.
                byte[] iv = this.ivStorage.getIv(nameKey);
                cipher.init(2, key, new IvParameterSpec(iv));
            } catch (KeyPermanentlyInvalidatedException e) {
                deleteKey(nameKey);
                throw e;
            } catch (UnrecoverableKeyException e) {
                deleteKey(nameKey);
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static final KeyGenerator keyGenerator$lambda$1(AesKeyStoreCipher aesKeyStoreCipher) {
        return aesKeyStoreCipher.createKeyGenerator();
    }

    private static final KeyStore keyStore$lambda$2(AesKeyStoreCipher aesKeyStoreCipher) {
        return aesKeyStoreCipher.initKeyStore();
    }

    public final Cipher getKeyCipher(String keyId, boolean isNewKey) {
        Cipher cipher = createCipher();
        // The per-key alias is the fixed prefix plus keyId; keyId "7" gives the prefix followed by
        // 7, so each keyId gets its own key and IV entry.
        initCipher(cipher, "com.melrinia.mobile.key.es_key_password" + keyId, isNewKey);
        return cipher;
    }

    public final Cipher getCipher(boolean isNewKey) {
        Cipher cipher = createCipher();
        // One alias shared by every default call; an encrypt here replaces the key and IV that any
        // earlier data was encrypted with.
        initCipher(cipher, "com.melrinia.mobile.key", isNewKey);
        return cipher;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
