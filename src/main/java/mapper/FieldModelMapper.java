/*
 * Single shared mapper that copies a contractor contact's id, email, fio, phone and position, in
 * that order, into a new ContractorContactItem; a null contact is rejected by the not-null check.
 */
package mapper;

import app.contractor.ContractorInfo;
import app.contractor3.ContractorContactItem;

import mapping.AbstractMapper;

import kotlin.jvm.internal.Intrinsics;

public final class FieldModelMapper extends AbstractMapper<ContractorInfo.ContractorContact, ContractorContactItem> {
    public static final FieldModelMapper INSTANCE;

    static {
        INSTANCE = new FieldModelMapper();
    }

    private FieldModelMapper() {
    }

    @Override
    public ContractorContactItem map(ContractorInfo.ContractorContact contact) {
        Intrinsics.checkNotNullParameter(contact, "from");
        return new ContractorContactItem(contact.getId(), contact.getEmail(), contact.getFio(), contact.getPhone(), contact.getPosition());
    }
}
