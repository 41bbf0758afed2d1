/*
 * Pairs a keyId with an alias as a read-only value compared field by field with null-safe
 * Intrinsics.areEqual, keyId first.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class CloudKeyInfo {

    private String alias;
    private String keyId;

    public String getAlias() {
        return this.alias;
    }

    public String getKeyId() {
        return this.keyId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CloudKeyInfo)) {
            return false;
        }
        CloudKeyInfo cloudKeyInfo = (CloudKeyInfo)object;
        if (!Intrinsics.areEqual(this.keyId, cloudKeyInfo.keyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alias, cloudKeyInfo.alias)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here; the result is keyId's hash times 31 plus alias's
        // hash, e.g. keyId "a" (97) and alias "b" (98) give 97 * 31 + 98 = 3105.
        return this.alias.hashCode() + (this.keyId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "CloudKeyInfo(keyId=" + this.keyId + ", alias=" + this.alias + ')';
    }
}
