/*
 * Holds the contractor ID and contact ID that pick one contact to delete, with value equality over
 * both IDs.
 */
package api.request;

public final class DeleteContractorContactRequest {
    public static final int $stable = 0;

    private final long contractorId;
    private final long contactId;

    public DeleteContractorContactRequest(long contractorId, long contactId) {
        this.contractorId = contractorId;
        this.contactId = contactId;
    }

    public final long getContactId() {
        return this.contactId;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeleteContractorContactRequest)) {
            return false;
        } else {
            DeleteContractorContactRequest that = (DeleteContractorContactRequest) other;
            // The contractor ID is checked first; the contact ID only settles the result when the
            // contractor IDs match.
            if (this.contractorId != that.contractorId) {
                return false;
            } else {
                return this.contactId == that.contactId;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: contractorId 2 and contactId 3 give 2 * 31 + 3 = 65, as Long.hashCode of a
        // small non-negative long equals the value itself.
        return Long.hashCode(this.contractorId) * 31 + Long.hashCode(this.contactId);
    }

    @Override
    public String toString() {
        return "DeleteContractorContactRequest(contractorId=" + this.contractorId + ", contactId=" + this.contactId + ")";
    }
}
