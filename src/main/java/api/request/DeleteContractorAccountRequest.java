/*
 * Holds the contractor ID and account ID that pick one account to delete; it defines no equals or
 * hashCode, so two instances compare by identity.
 */
package api.request;

public final class DeleteContractorAccountRequest {
    public static final int $stable = 0;

    private final long contractorId;

    private final long accountId;

    public DeleteContractorAccountRequest(long contractorId, long accountId) {
        this.contractorId = contractorId;
        this.accountId = accountId;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

}
