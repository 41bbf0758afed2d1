/*
 * Holds one account id and compares requests by that id alone.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the meta data of one account (GET accounts/{accountNumber}/meta).
 */
public class AccountMetaRequest {
    private final String accountId;

    public AccountMetaRequest(String accountId) {
        this.accountId = accountId;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This instanceof check lets an AccountByNumberRequest equal a plain AccountMetaRequest
        // with the same id.
        if (!(other instanceof AccountMetaRequest)) {
            return false;
        }
        AccountMetaRequest that = (AccountMetaRequest) other;
        return Intrinsics.areEqual(this.accountId, that.accountId);
    }

    @Override
    public int hashCode() {
        // Objects.hash with one value gives 31 plus that value's hash, and 31 for null, matching
        // equals.
        return Objects.hash(accountId);
    }

    @Override
    public String toString() {
        return "AccountMetaRequest(accountId=" + this.accountId + ')';
    }
}
