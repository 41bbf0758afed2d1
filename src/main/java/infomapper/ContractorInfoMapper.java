package infomapper;

import app.contractor.ContractorInfo;
import app.model4.ContractorModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Maps a loaded contractor to what its screen shows: id, name, INN, comment, KPP and accounts as
 * they come (null texts become ""), marked = the contractor is active. The payment form is BUDGET
 * when one of its accounts is a treasury account (03100.../40101...), else COUNTERPARTY. Contact
 * persons are copied in order.
 */
public final class ContractorInfoMapper {
    public static final ContractorInfoMapper INSTANCE = new ContractorInfoMapper();

    private ContractorInfoMapper() {
    }

    public final ContractorInfo map(ContractorModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<ContractorInfo.Account> accounts = new ArrayList<>();
        ContractorInfo.PaymentForm form = ContractorInfo.PaymentForm.COUNTERPARTY;
        List<ContractorModel.ContractorAccount> source = from.getAccounts();
        for (ContractorModel.ContractorAccount account : source == null ? CollectionsKt.<ContractorModel.ContractorAccount>emptyList() : source) {
            String number = orEmpty(account.getAccount());
            if (StringsKt.startsWith(number, "03100", false) || StringsKt.startsWith(number, "40101", false)) {
                form = ContractorInfo.PaymentForm.BUDGET;
            }
            accounts.add(new ContractorInfo.Account(account.getId(), number, orEmpty(account.getBic()),
                    orEmpty(account.getCorrAccount()), orEmpty(account.getBankName())));
        }
        List<ContractorInfo.ContractorContact> contacts = new ArrayList<>();
        for (ContractorModel.ContractorContactModel contact : from.getContacts()) {
            contacts.add(new ContractorInfo.ContractorContact(contact.getId(), contact.getEmail(), contact.getFio(), contact.getPhone(),
                    contact.getPosition()));
        }
        return new ContractorInfo(from.getId(), orEmpty(from.getName()), orEmpty(from.getInn()), orEmpty(from.getComment()),
                from.getStatus() == ContractorModel.Status.ACTIVE, orEmpty(from.getKpp()), accounts, form, contacts);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
