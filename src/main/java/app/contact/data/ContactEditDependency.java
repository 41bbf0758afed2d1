package app.contact.data;

/**
 * What the contact edit screen's component is built with: the contractor and the contact being
 * edited (null for a new contact).
 */
public final class ContactEditDependency {
    private final Long contactId;
    private final long contractorId;

    public ContactEditDependency(Long contactId, long contractorId) {
        this.contactId = contactId;
        this.contractorId = contractorId;
    }

    public final Long getContactId() {
        return this.contactId;
    }

    public final long getContractorId() {
        return this.contractorId;
    }
}
