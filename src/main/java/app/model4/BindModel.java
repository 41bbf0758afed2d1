package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable identifier and password pair, with equality on both fields.
 */
public final class BindModel {

    private final String internalId;
    private final String password;

    public BindModel(String internalId, String password) {

        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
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
    public String toString() {
        return "BindModel(internalId=" + this.internalId + ", password=" + this.password + ")";
    }

    @Override
    public int hashCode() {
        // Computes 31 times the internalId hash plus the password hash, over the same two fields
        // equals compares.
        return (this.internalId.hashCode() * 31) + this.password.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BindModel)) {
            return false;
        }
        BindModel bindModel = (BindModel) other;
        return Intrinsics.areEqual(this.internalId, bindModel.internalId) && Intrinsics.areEqual(this.password, bindModel.password);
    }

}
