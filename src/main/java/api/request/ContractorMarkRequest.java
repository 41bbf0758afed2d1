/*
 * Value object pairing a contractor id with a boolean mark flag. Equality, hashing and toString
 * cover both fields.
 */
package api.request;

public final class ContractorMarkRequest {

    private final long contractorId;

    private final boolean isMark;

    public ContractorMarkRequest(long contractorId, boolean isMark) {
        this.contractorId = contractorId;
        this.isMark = isMark;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    public final boolean isMark() {
        return this.isMark;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContractorMarkRequest)) return false;
        ContractorMarkRequest other = (ContractorMarkRequest) o;
        if (this.contractorId != other.contractorId) return false;
        if (this.isMark != other.isMark) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For contractorId 5 and isMark true, Long.hashCode(5) is 5 and Boolean.hashCode(true) is
        // 1231, giving 5*31+1231 = 1386. A false flag would add 1237 instead.
        return Long.hashCode(this.contractorId) * 31 + Boolean.hashCode(this.isMark);
    }

    @Override
    public String toString() {
        return "ContractorMarkRequest(contractorId=" + this.contractorId + ", isMark=" + this.isMark + ")";
    }
}
