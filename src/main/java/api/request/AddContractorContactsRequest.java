/*
 * Pairs a contractor id with the contact details to attach to it. The id is a primitive long and
 * always has a value, while contacts may be null.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds a contact person to a contractor (POST contractors/{contractorId}/contacts).
 */
public final class AddContractorContactsRequest {
    private final long contractorId;
    private final PersonContactInfo contacts;

    public AddContractorContactsRequest(long contractorId, PersonContactInfo contacts) {
        this.contractorId = contractorId;
        this.contacts = contacts;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    public final PersonContactInfo getContacts() {
        return this.contacts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddContractorContactsRequest)) {
            return false;
        }
        AddContractorContactsRequest that = (AddContractorContactsRequest) other;
        // The id is compared with == as a primitive. The contact info is compared through its own
        // equals, via the null-safe Intrinsics.areEqual.
        return this.contractorId == that.contractorId
                && Intrinsics.areEqual(this.contacts, that.contacts);
    }

    @Override
    public int hashCode() {
        // Boxes contractorId to a Long before hashing, so the hash depends on its value alone.
        return Objects.hash(contractorId, contacts);
    }

    @Override
    public String toString() {
        return "AddContractorContactsRequest(contractorId=" + this.contractorId + ", contacts=" + this.contacts + ')';
    }
}
