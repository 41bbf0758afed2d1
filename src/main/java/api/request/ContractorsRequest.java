/*
 * Holds one contractor id, compared and hashed by that id alone.
 */
package api.request;

/**
 * Names the one contractor to load (GET contractors/{id}); GetContractorRemoteSource answers it.
 */
public final class ContractorsRequest {
    private final long contractorId;

    public ContractorsRequest(long contractorId) {
        this.contractorId = contractorId;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ContractorsRequest && ((ContractorsRequest) other).contractorId == this.contractorId);
    }

    @Override
    public int hashCode() {
        // Hashes the long directly rather than through Objects.hash, folding its high and low 32
        // bits together with XOR. Id 5 hashes to 5.
        return Long.hashCode(this.contractorId);
    }

    @Override
    public String toString() {
        return "ContractorsRequest(contractorId=" + this.contractorId + ')';
    }
}
