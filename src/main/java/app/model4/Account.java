package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * A cloud signing key of the user as the bank lists it: the key's id and the alias the user gave
 * it (either may be missing). A Kotlin data class.
 */
public final class Account {
    private final String keyId;
    private final String alias;

    public Account(String keyId, String alias) {
        this.keyId = keyId;
        this.alias = alias;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final String getAlias() {
        return this.alias;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Account)) {
            return false;
        }
        Account that = (Account) other;
        return Intrinsics.areEqual(this.keyId, that.keyId) && Intrinsics.areEqual(this.alias, that.alias);
    }

    @Override
    public int hashCode() {
        return ((this.keyId == null ? 0 : this.keyId.hashCode()) * 31) + (this.alias == null ? 0 : this.alias.hashCode());
    }

    @Override
    public String toString() {
        return "Account(keyId=" + this.keyId + ", alias=" + this.alias + ")";
    }
}
