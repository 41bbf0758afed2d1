/*
 * Groups the values needed to restore a login from older storage into one immutable value. The
 * three strings are required and checked when the value is built. Equality covers all four fields,
 * so two records match only when the id, the ciphertext, the salt and the fingerprint flag all
 * agree.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Credentials carried over from the app's previous storage: the internal id, the password
 * encrypted with the PIN, the salt of that encryption (both Base64), and whether a fingerprint
 * key was set up as well.
 */
public final class StoredCredentials {
    private final String internalId;
    private final String encryptedPassword;
    private final String salt;
    private final boolean fingerprintEnabled;

    /**
     * Fails at once on a null id, password or salt. The fingerprint flag is a primitive, so it
     * always has a value.
     */
    public StoredCredentials(String internalId, String encryptedPassword, String salt, boolean fingerprintEnabled) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(encryptedPassword, "encryptedPassword");
        Intrinsics.checkNotNullParameter(salt, "salt");
        this.internalId = internalId;
        this.encryptedPassword = encryptedPassword;
        this.salt = salt;
        this.fingerprintEnabled = fingerprintEnabled;
    }

    public final String getInternalId() {
        return this.internalId;
    }

    public final String getEncryptedPassword() {
        return this.encryptedPassword;
    }

    public final String getSalt() {
        return this.salt;
    }

    public final boolean isFingerprintEnabled() {
        return this.fingerprintEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredCredentials)) {
            return false;
        }
        StoredCredentials other = (StoredCredentials) obj;
        return Intrinsics.areEqual(this.internalId, other.internalId)
                && Intrinsics.areEqual(this.encryptedPassword, other.encryptedPassword)
                && Intrinsics.areEqual(this.salt, other.salt)
                && this.fingerprintEnabled == other.fingerprintEnabled;
    }

    @Override
    public int hashCode() {
        // Folds the three strings and then the flag, each with a multiply by 31. Boolean.hashCode
        // gives 1231 for true and 1237 for false, and the flag is added last, so flipping only the
        // flag changes the result by 6.
        int result = (this.internalId == null ? 0 : this.internalId.hashCode());
        result = result * 31 + (this.encryptedPassword == null ? 0 : this.encryptedPassword.hashCode());
        result = result * 31 + (this.salt == null ? 0 : this.salt.hashCode());
        result = result * 31 + Boolean.hashCode(this.fingerprintEnabled);
        return result;
    }

    @Override
    public String toString() {
        return "StoredCredentials(internalId=" + this.internalId + ", encryptedPassword=" + this.encryptedPassword + ", salt=" + this.salt + ", fingerprintEnabled=" + this.fingerprintEnabled + ")";
    }
}
