/*
 * Converts a contractor response into the app's contractor model. Bank accounts, bills and details
 * are each handled by their own private helper, and the status is handled by a helper that maps it
 * by ordinal. Most optional texts are replaced by "", but details may stay null as a whole. The
 * shared INSTANCE holds no state, and a second public map overload accepts the response interface
 * type.
 */
package app.mapper4;

import java.util.ArrayList;
import java.util.List;

import api.response.Contractor;
import app.model4.ContractorModel;
import mapper.Mapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ContractorMapper implements Mapper<Contractor, ContractorModel> {

    public static final ContractorMapper INSTANCE = new ContractorMapper();

    private ContractorMapper() {
    }

    /**
     * The accounts list is iterated, so it must not be null. Every text field of each account
     * defaults to "", while the id is copied as it is.
     */
    private final List<ContractorModel.ContractorAccount> mapAccounts(List<Contractor.BankAccount> list) {
        Iterable<Contractor.BankAccount> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Contractor.BankAccount bankAccount : iterable) {
            long id = bankAccount.getId();
            // str starts as "" and is replaced only by a non-null correspondent account, which
            // gives the same fallback as the other fields.
            String str = "";
            String account = bankAccount.getAccount();
            if (account == null) {
                account = "";
            }
            String bic = bankAccount.getBic();
            if (bic == null) {
                bic = "";
            }
            String bankName = bankAccount.getBankName();
            if (bankName == null) {
                bankName = "";
            }
            String corrAccount = bankAccount.getCorrAccount();
            if (corrAccount != null) {
                str = corrAccount;
            }
            arrayList.add(new ContractorModel.ContractorAccount(id, account, bic, bankName, str));
        }
        return arrayList;
    }

    /**
     * Bills keep their date and amount as plain text with no parsing. Each null text field becomes
     * "", and the list order follows the source list.
     */
    private final List<ContractorModel.Bill> mapBills(List<Contractor.Bill> list) {
        Iterable<Contractor.Bill> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Contractor.Bill bill : iterable) {
            long id = bill.getId();
            String name = bill.getName();
            String str = "";
            if (name == null) {
                name = "";
            }
            String number = bill.getNumber();
            if (number == null) {
                number = "";
            }
            String date = bill.getDate();
            if (date == null) {
                date = "";
            }
            String amount = bill.getAmount();
            if (amount != null) {
                str = amount;
            }
            arrayList.add(new ContractorModel.Bill(id, name, number, date, str));
        }
        return arrayList;
    }

    /**
     * details is the only nested part allowed to be absent, and the model then receives null
     * instead of an empty Details object.
     */
    private final ContractorModel.Details mapDetails(Contractor.Details details) {
        if (details == null) {
            return null;
        }
        // str carries the fallback "" for note, which is read last.
        String str = "";
        String fullName = details.getFullName();
        if (fullName == null) {
            fullName = "";
        }
        String shortName = details.getShortName();
        if (shortName == null) {
            shortName = "";
        }
        String address = details.getAddress();
        if (address == null) {
            address = "";
        }
        String phone = details.getPhone();
        if (phone == null) {
            phone = "";
        }
        String email = details.getEmail();
        if (email == null) {
            email = "";
        }
        String director = details.getDirector();
        if (director == null) {
            director = "";
        }
        String okpo = details.getOkpo();
        if (okpo == null) {
            okpo = "";
        }
        String okved = details.getOkved();
        if (okved == null) {
            okved = "";
        }
        String ogrn = details.getOgrn();
        if (ogrn == null) {
            ogrn = "";
        }
        String website = details.getWebsite();
        if (website == null) {
            website = "";
        }
        String note = details.getNote();
        if (note != null) {
            str = note;
        }
        return new ContractorModel.Details(fullName, shortName, address, phone, email, director, okpo, okved, ogrn, website, str);
    }

    // Both enums declare their constants in the same order.
    private final ContractorModel.Status mapStatus(Contractor.Status status) {
        // If Contractor.Status had more constants than ContractorModel.Status, a high ordinal
        // would throw ArrayIndexOutOfBoundsException. A null status would throw
        // NullPointerException.
        return ContractorModel.Status.values()[status.ordinal()];
    }

    @Override
    public ContractorModel map(Contractor from) {
        Intrinsics.checkNotNullParameter(from, "from");
        long id = from.getId();
        String name = from.getName();
        // Accounts and bills go through their helpers, and the helpers need non-null lists.
        List<ContractorModel.ContractorAccount> accounts = mapAccounts(from.getAccounts());
        String inn = from.getInn();
        List<ContractorModel.Bill> bills = mapBills(from.getBills());
        ContractorModel.Details details = mapDetails(from.getDetails());
        // name, inn, kpp and comment are passed on unchanged and may be null. Only ogrn gets a ""
        // fallback.
        String kpp = from.getKpp();
        String comment = from.getComment();
        String ogrn = from.getOgrn();
        if (ogrn == null) {
            ogrn = "";
        }
        // The created and updated values are copied as they are.
        return new ContractorModel(id, name, accounts, inn, bills, details, kpp, comment, ogrn, from.getCreated(), from.getUpdated(), mapStatus(from.getStatus()));
    }

    /** The same mapping for a contractor typed as the response interface (it is a Contractor). */
    public final ContractorModel map(api.response.ContractorResponse from) {
        // The cast makes the call resolve to map(Contractor) instead of this overload, so the
        // method does not call itself. An argument that is not a Contractor throws
        // ClassCastException.
        return map((Contractor) from);
    }
}
