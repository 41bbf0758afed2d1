/*
 * Bundles the two path ids of a contractor account update with the account body to send, as an
 * immutable value. None of the three is checked for null or range, so a zero or negative id passes
 * through as is.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updates one bank account of a contractor (POST contractors/{contractorId}/accounts/{accountId}).
 */
public final class UpdateContractorAccountRequest {
    private final long contractorId;
    private final long accountId;
    private final ContractorAccountRequest body;

    public UpdateContractorAccountRequest(long contractorId, long accountId, ContractorAccountRequest body) {
        this.contractorId = contractorId;
        this.accountId = accountId;
        this.body = body;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final ContractorAccountRequest getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateContractorAccountRequest)) {
            return false;
        }
        UpdateContractorAccountRequest that = (UpdateContractorAccountRequest) other;
        // The ids are primitive longs and compare with ==, while the body compares through the
        // null-safe Intrinsics.areEqual and its own equals. So two requests with null bodies and
        // the same ids are equal.
        return this.contractorId == that.contractorId
                && this.accountId == that.accountId
                && Intrinsics.areEqual(this.body, that.body);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes both longs, so equal ids with an equal body always give the same
        // hash.
        return Objects.hash(contractorId, accountId, body);
    }

    @Override
    public String toString() {
        return "UpdateContractorAccountRequest(contractorId=" + this.contractorId + ", accountId=" + this.accountId + ", body=" + this.body + ')';
    }
}
