/*
 * Pairs an internal id with a password and gives value equality over both. The constructor checks
 * neither, so either may be null.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * A bound device as the sign-in flow keeps it: its internal id and the password issued for it.
 */
public final class BindModel {
    private final String internalId;
    private final String password;

    public BindModel(String internalId, String password) {
        this.internalId = internalId;
        this.password = password;
    }

    public final String getInternalId() {
        return this.internalId;
    }

    public final String getPassword() {
        return this.password;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BindModel)) {
            return false;
        }
        BindModel that = (BindModel) other;
        return Intrinsics.areEqual(this.internalId, that.internalId) && Intrinsics.areEqual(this.password, that.password);
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, so an instance with both fields null hashes to 0.
        return ((this.internalId == null ? 0 : this.internalId.hashCode()) * 31) + (this.password == null ? 0 : this.password.hashCode());
    }

    @Override
    public String toString() {
        // The password text is never printed: it shows as *** when set and null when absent, while
        // the internal id appears as is.
        return "BindModel(internalId=" + this.internalId + ", password=" + (this.password == null ? "null" : "***") + ")";
    }
}
