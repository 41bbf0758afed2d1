/*
 * Converts a contractor model into a contractor-info object. A null name, INN, comment or KPP
 * becomes "", while the id and the marked flag are copied. Each account and each contact is
 * converted field by field, in source order, and the payment form is matched by enum position. The
 * mapper keeps no state and is used through its single static instance.
 */
package app.melsatra.mapping;

import app.contractor.ContractorInfo;

import app.model4.ContractorModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import mapper.Mapper;

public final class ObdeDexTransactionInfoMapper implements Mapper<ContractorModel, ContractorInfo> {
    public static final ObdeDexTransactionInfoMapper instance = new ObdeDexTransactionInfoMapper();

    private ObdeDexTransactionInfoMapper() {
    }

    private final List<ContractorInfo.Account> mapCards(List<ContractorModel.ContractorAccount> accounts) {
        Iterable<ContractorModel.ContractorAccount> iterable = accounts;
        // The list is presized to the source size; collectionSizeOrDefault uses 10 only for
        // iterables that are not collections.
        ArrayList<ContractorInfo.Account> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ContractorModel.ContractorAccount it : iterable) {
            destination.add(new ContractorInfo.Account(it.getId(), it.getAccount(), it.getBic(), it.getBankAccount(), it.getBankName()));
        }
        return destination;
    }

    private final List<ContractorInfo.ContractorContact> mapLimits(List<ContractorModel.ContractorContactModel> contacts) {
        Iterable<ContractorModel.ContractorContactModel> iterable = contacts;
        ArrayList<ContractorInfo.ContractorContact> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Copies id, email, fio, phone and position into a ContractorContact in that order.
        for (ContractorModel.ContractorContactModel it : iterable) {
            destination.add(new ContractorInfo.ContractorContact(it.getId(), it.getEmail(), it.getFio(), it.getPhone(), it.getPosition()));
        }
        return destination;
    }

    @Override
    public ContractorInfo map(ContractorModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new ContractorInfo(from.getId(), orEmpty(from.getName()), orEmpty(from.getInn()), orEmpty(from.getComment()), from.isMarked(), orEmpty(from.getKpp()),
                mapCards(from.getAccounts()), mapStatus(from.getPaymentForm()), mapLimits(from.getContacts()));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    // Both enums declare their constants in the same order
    private final ContractorInfo.PaymentForm mapStatus(ContractorModel.PaymentFormModel status) {
        // Indexing by ordinal maps the source constant at position 2 to the target's third
        // constant. A source ordinal past the end of the target's values() throws
        // ArrayIndexOutOfBoundsException.
        return ContractorInfo.PaymentForm.values()[status.ordinal()];
    }
}
