package app.documents5;

import app.service.SecureStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * The fingerprint-protected storage of signing key passwords (FingerprintPasswordStore) under the
 * names the signing flows ask it by: whether a key's password still has to be put under the
 * fingerprint (contains, hasPassword, isEnabled).
 */
public interface SetFingerprintEsPasswordInteractor extends SecureStore {
    /** The same as contains. */
    default boolean hasPassword(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return contains(keyId);
    }

    /** The same as contains. */
    default boolean isEnabled(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return contains(keyId);
    }
}
