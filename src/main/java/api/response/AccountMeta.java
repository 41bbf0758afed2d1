package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET accounts/{accountNumber}/meta (BankApi.getAccountMeta).
 */
public final class AccountMeta {
    private final String type;

    public AccountMeta(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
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
