package api.response;

import codes.CustomerType;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET accounts/{accountNumber}/meta (BankApi.getAccountMeta).
 */
public final class AccountMeta {
    /** Whose account it is; Gson reads the constant's name. */
    private final CustomerType type;

    public AccountMeta(CustomerType type) {
        this.type = type;
    }

    /** The owner kind; UNKNOWN when the answer names none or one this app does not know. */
    public final CustomerType getType() {
        return this.type != null ? this.type : CustomerType.UNKNOWN;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountMeta)) {
            return false;
        }
        AccountMeta that = (AccountMeta) other;
        return Intrinsics.areEqual(this.type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type);
    }

    @Override
    public String toString() {
        return "AccountMeta(type=" + this.type + ')';
    }
}
