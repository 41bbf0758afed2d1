package crypttype;

import app.cipher.CipherKeyType;

import kotlin.jvm.internal.Intrinsics;

/** The fingerprint key of one signing key (its password is encrypted with it), by the key's id. */
public class KeyCrypt extends CipherKeyType {
    private final String keyId;

    public KeyCrypt(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        this.keyId = keyId;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof KeyCrypt && Intrinsics.areEqual(this.keyId, ((KeyCrypt) other).keyId));
    }

    @Override
    public int hashCode() {
        return this.keyId.hashCode();
    }

    @Override
    public String toString() {
        return "KeyCrypt(keyId=" + this.keyId + ")";
    }
}
