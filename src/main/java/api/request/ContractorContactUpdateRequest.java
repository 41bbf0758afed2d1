/*
 * Carries an update for one contact of one contractor. The two ids stay on the request, while fio,
 * position, phone and email are also packed into a PersonContactDetails body built once in the
 * constructor. Only the ids and the body have getters. The four strings are still stored, and they
 * are what equals, hashCode and toString compare and print.
 */
package api.request;
import kotlin.jvm.internal.Intrinsics;

public final class ContractorContactUpdateRequest {

    private final long contractorId;

    private final long contactId;

    private final String fio;

    private final String position;

    private final String phone;

    private final String email;

    private final PersonContactDetails body;

    public ContractorContactUpdateRequest(
            long contractorId,
            long contactId,
            String fio,
            String position,
            String phone,
            String email
    ) {
        Intrinsics.checkNotNullParameter(fio, "fio");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        this.contractorId = contractorId;
        this.contactId = contactId;
        this.fio = fio;
        this.position = position;
        this.phone = phone;
        this.email = email;
        // Built from the strings already checked above, so the body always mirrors the four fields
        // and leaving it out of equality loses nothing.
        this.body = new PersonContactDetails(fio, position, phone, email);
    }

    public final PersonContactDetails getBody() {
        return this.body;
    }

    public final long getContactId() {
        return this.contactId;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContractorContactUpdateRequest)) return false;
        ContractorContactUpdateRequest other = (ContractorContactUpdateRequest) o;
        // The primitive ids are checked first, so a different id returns false before any string
        // comparison runs.
        if (this.contractorId != other.contractorId) return false;
        if (this.contactId != other.contactId) return false;
        if (!Intrinsics.areEqual(this.fio, other.fio)) return false;
        if (!Intrinsics.areEqual(this.position, other.position)) return false;
        if (!Intrinsics.areEqual(this.phone, other.phone)) return false;
        if (!Intrinsics.areEqual(this.email, other.email)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based fold over all six fields in constructor order. For example, contractorId 1
        // and contactId 2 give 1*31+2 = 33 before fio's hash is folded in. Int overflow simply
        // wraps.
        int i = ((Long.hashCode(this.contractorId) * 31 + Long.hashCode(this.contactId)) * 31 + this.fio.hashCode()) * 31 + this.position.hashCode();
        i = i * 31 + this.phone.hashCode();
        i = i * 31;
        return i + this.email.hashCode();
    }

    @Override
    public String toString() {
        return "ContractorContactUpdateRequest(contractorId=" + this.contractorId + ", contactId=" + this.contactId + ", fio=" + this.fio + ", position=" + this.position + ", phone=" + this.phone + ", email=" + this.email + ")";
    }
}
