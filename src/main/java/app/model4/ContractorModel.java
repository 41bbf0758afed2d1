/*
 * Models a counterparty as a value object: its bank accounts, bills and registration details, plus
 * contact persons added afterwards through withContacts. withContacts builds a copy and leaves
 * this instance unchanged. Equality, hashing and text cover the twelve constructor fields but not
 * the contacts. The derived reads work from the held data: getShortName goes through the optional
 * Details, isMarked tests the status, and getPaymentForm scans account numbers for treasury
 * prefixes. The nested Bill, ContractorAccount and Details reject null strings when built, while
 * ContractorContactModel turns null strings into empty ones.
 */
package app.model4;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A contractor (counterparty) of the client: name, INN/KPP/OGRN, bank accounts, bills, details,
 * comment, when it was created and updated, and its status.
 */
public final class ContractorModel {
    /**
     * Compared with == in equals and hashed with Long.hashCode.
     */
    private final long id;
    /**
     * The constructor checks only accounts, bills, ogrn and status, so name, inn, details, kpp,
     * comment, created and updated may all be null. equals, hashCode and toString treat those
     * nulls as values.
     */
    private final String name;
    private final List<ContractorAccount> accounts;
    private final String inn;
    private final List<Bill> bills;
    private final Details details;
    private final String kpp;
    private final String comment;
    private final String ogrn;
    /**
     * created and updated are kept as raw text; nothing here parses or orders them.
     */
    private final String created;
    private final String updated;
    private final Status status;
    /**
     * The only non-final field. It is assigned only inside withContacts, on a copy that has just
     * been built, and otherwise stays the shared empty list, which cannot be modified.
     */
    private List<ContractorContactModel> contacts = java.util.Collections.emptyList();

    /**
     * The lists are stored as given, not copied, so the getters return the caller's own lists.
     */
    public ContractorModel(long id, String name, List<ContractorAccount> accounts, String inn, List<Bill> bills, Details details, String kpp, String comment, String ogrn, String created, String updated, Status status) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(bills, "bills");
        Intrinsics.checkNotNullParameter(ogrn, "ogrn");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.name = name;
        this.accounts = accounts;
        this.inn = inn;
        this.bills = bills;
        this.details = details;
        this.kpp = kpp;
        this.comment = comment;
        this.ogrn = ogrn;
        this.created = created;
        this.updated = updated;
        this.status = status;
    }

    public final long getId() {
        return this.id;
    }

    /** The contractor's contact persons (empty unless set through withContacts). */
    public final List<ContractorContactModel> getContacts() {
        return this.contacts;
    }

    /** This contractor with the given contact persons. */
    public final ContractorModel withContacts(List<ContractorContactModel> contacts) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        // The copy goes through the constructor again with the same checks. Only its contacts
        // differ, and the contacts are outside equals, so the copy equals this model.
        ContractorModel copy = new ContractorModel(id, name, accounts, inn, bills, details, kpp, comment, ogrn, created, updated, status);
        // Set after construction because the constructor has no contacts parameter. Any contacts
        // this model held are replaced, not merged.
        copy.contacts = contacts;
        return copy;
    }

    /** A contact person of a contractor: name (fio), position, phone and e-mail. */
    public static final class ContractorContactModel {
        private final long id;
        private final String fio;
        private final String position;
        private final String phone;
        private final String email;

        public ContractorContactModel(long id, String fio, String position, String phone, String email) {
            this.id = id;
            // Null becomes "" for every string, so the getters never return null and equals can
            // call String.equals directly without a null test.
            this.fio = fio == null ? "" : fio;
            this.position = position == null ? "" : position;
            this.phone = phone == null ? "" : phone;
            this.email = email == null ? "" : email;
        }

        public final long getId() {
            return this.id;
        }

        public final String getFio() {
            return this.fio;
        }

        public final String getPosition() {
            return this.position;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getEmail() {
            return this.email;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ContractorContactModel)) return false;
            ContractorContactModel that = (ContractorContactModel) other;
            // Calling .equals directly is sound because the constructor has already replaced every
            // null string with "".
            return this.id == that.id && this.fio.equals(that.fio) && this.position.equals(that.position)
                    && this.phone.equals(that.phone) && this.email.equals(that.email);
        }

        @Override
        public int hashCode() {
            // Objects.hash boxes the id and combines the five values in order. This stays
            // consistent with equals, which compares the same five fields.
            return java.util.Objects.hash(this.id, this.fio, this.position, this.phone, this.email);
        }

        @Override
        public String toString() {
            return "ContractorContactModel(id=" + this.id + ", fio=" + this.fio + ", position=" + this.position + ", phone="
                    + this.phone + ", email=" + this.email + ')';
        }
    }

    public final String getName() {
        return this.name;
    }

    public final List<ContractorAccount> getAccounts() {
        return this.accounts;
    }

    public final String getInn() {
        return this.inn;
    }

    public final List<Bill> getBills() {
        return this.bills;
    }

    public final Details getDetails() {
        return this.details;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getOgrn() {
        return this.ogrn;
    }

    public final String getCreated() {
        return this.created;
    }

    public final String getUpdated() {
        return this.updated;
    }

    public final Status getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractorModel)) {
            return false;
        }
        ContractorModel that = (ContractorModel) other;
        // Contacts are left out, so two models that differ only in their contacts compare equal
        // and share a hash.
        return this.id == that.id
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.accounts, that.accounts)
                && Intrinsics.areEqual(this.inn, that.inn)
                && Intrinsics.areEqual(this.bills, that.bills)
                && Intrinsics.areEqual(this.details, that.details)
                && Intrinsics.areEqual(this.kpp, that.kpp)
                && Intrinsics.areEqual(this.comment, that.comment)
                && Intrinsics.areEqual(this.ogrn, that.ogrn)
                && Intrinsics.areEqual(this.created, that.created)
                && Intrinsics.areEqual(this.updated, that.updated)
                && Intrinsics.areEqual(this.status, that.status);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with 0 for a null nullable
        // field. This follows the same field order as equals; a field added to one of them must be
        // added to the other.
        int result = Long.hashCode(this.id);
        result = (result * 31) + (this.name == null ? 0 : this.name.hashCode());
        result = (result * 31) + this.accounts.hashCode();
        result = (result * 31) + (this.inn == null ? 0 : this.inn.hashCode());
        result = (result * 31) + this.bills.hashCode();
        result = (result * 31) + (this.details == null ? 0 : this.details.hashCode());
        result = (result * 31) + (this.kpp == null ? 0 : this.kpp.hashCode());
        result = (result * 31) + (this.comment == null ? 0 : this.comment.hashCode());
        // ogrn and status are hashed without a null test because the constructor rejects null for
        // both.
        result = (result * 31) + this.ogrn.hashCode();
        result = (result * 31) + (this.created == null ? 0 : this.created.hashCode());
        result = (result * 31) + (this.updated == null ? 0 : this.updated.hashCode());
        result = (result * 31) + this.status.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Contacts are left out of the text as well.
        return "ContractorModel" + "(id=" + this.id
                + ", name=" + this.name
                + ", accounts=" + this.accounts
                + ", inn=" + this.inn
                + ", bills=" + this.bills
                + ", details=" + this.details
                + ", kpp=" + this.kpp
                + ", comment=" + this.comment
                + ", ogrn=" + this.ogrn
                + ", created=" + this.created
                + ", updated=" + this.updated
                + ", status=" + this.status + ")";
    }

    /** The short name from the details, or null when the contractor has no details. */
    public final String getShortName() {
        Details details = this.details;
        // Returns null only when details is null, since Details rejects a null short name.
        return details != null ? details.getShortName() : null;
    }

    /** Whether the contractor is marked as in use (its status is ACTIVE). */
    public final boolean isMarked() {
        // INACTIVE gives false.
        return this.status == Status.ACTIVE;
    }

    /**
     * How payments to the contractor are made: BUDGET when one of its accounts is a treasury
     * account (03100... or 40101...), else COUNTERPARTY.
     */
    public final PaymentFormModel getPaymentForm() {
        // Accounts are scanned in list order, and the first match returns at once. An empty list
        // falls through to COUNTERPARTY.
        for (ContractorAccount account : this.accounts) {
            String number = account.getAccount();
            // Only the start of the raw string is compared. For example, "40101810..." gives
            // BUDGET and "40702810..." does not match. A number with a leading space would not
            // match either prefix.
            if (number != null && (number.startsWith("03100") || number.startsWith("40101"))) {
                return PaymentFormModel.BUDGET;
            }
        }
        // TAX and CUSTOMS are never returned by this method; only BUDGET or COUNTERPARTY come out
        // of it.
        return PaymentFormModel.COUNTERPARTY;
    }

    /** The payment forms, in the order of app.contractor.ContractorInfo.PaymentForm. */
    public enum PaymentFormModel {
        /**
         * Declaration order fixes each constant's ordinal, so inserting or reordering a constant
         * changes ordinal() for the ones after it.
         */
        COUNTERPARTY,
        TAX,
        CUSTOMS,
        BUDGET
    }

    /**
     * A bank account of the contractor: number, bank BIC and name, and the bank's correspondent account.
     */
    public static final class ContractorAccount {
        private final long id;
        private final String account;
        private final String bic;
        private final String bankName;
        private final String corrAccount;

        /**
         * All four strings are required non-null, while an empty string is accepted. This is why
         * getPaymentForm and hashCode can read them without null tests.
         */
        public ContractorAccount(long id, String account, String bic, String bankName, String corrAccount) {
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(bic, "bic");
            Intrinsics.checkNotNullParameter(bankName, "bankName");
            Intrinsics.checkNotNullParameter(corrAccount, "corrAccount");
            this.id = id;
            this.account = account;
            this.bic = bic;
            this.bankName = bankName;
            this.corrAccount = corrAccount;
        }

        public final long getId() {
            return this.id;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getBic() {
            return this.bic;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getCorrAccount() {
            return this.corrAccount;
        }

        /**
         * Returns the correspondent account, not the account number; getAccount and
         * getAccountNumber return the number.
         */
        public final String getBankAccount() {
            return this.corrAccount;
        }

        /** The account number under the name ContractorPaymentsGateway calls. */
        public final String getAccountNumber() {
            return this.account;
        }

        /** The bank's BIC under the name ContractorPaymentsGateway calls. */
        public final String getBankBic() {
            return this.bic;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContractorAccount)) {
                return false;
            }
            ContractorAccount that = (ContractorAccount) other;
            // All five fields take part, so two accounts with the same number but different ids
            // are not equal.
            return this.id == that.id
                    && Intrinsics.areEqual(this.account, that.account)
                    && Intrinsics.areEqual(this.bic, that.bic)
                    && Intrinsics.areEqual(this.bankName, that.bankName)
                    && Intrinsics.areEqual(this.corrAccount, that.corrAccount);
        }

        @Override
        public int hashCode() {
            // No null tests are needed, since the constructor rejected null for every string
            // field.
            int result = Long.hashCode(this.id);
            result = (result * 31) + this.account.hashCode();
            result = (result * 31) + this.bic.hashCode();
            result = (result * 31) + this.bankName.hashCode();
            result = (result * 31) + this.corrAccount.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "ContractorAccount" + "(id=" + this.id
                    + ", account=" + this.account
                    + ", bic=" + this.bic
                    + ", bankName=" + this.bankName
                    + ", corrAccount=" + this.corrAccount + ")";
        }
    }

    /**
     * A bill issued to the contractor; the amount stays as text.
     */
    public static final class Bill {
        private final long id;
        private final String name;
        private final String number;
        private final String date;
        private final String amount;

        /**
         * Every string is required; the date, like the amount, is kept as text with no parsing.
         */
        public Bill(long id, String name, String number, String date, String amount) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(number, "number");
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(amount, "amount");
            this.id = id;
            this.name = name;
            this.number = number;
            this.date = date;
            this.amount = amount;
        }

        public final long getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getNumber() {
            return this.number;
        }

        public final String getDate() {
            return this.date;
        }

        public final String getAmount() {
            return this.amount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Bill)) {
                return false;
            }
            Bill that = (Bill) other;
            // The id is compared along with the text fields, so the same bill data under two ids
            // counts as two different bills.
            return this.id == that.id
                    && Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.number, that.number)
                    && Intrinsics.areEqual(this.date, that.date)
                    && Intrinsics.areEqual(this.amount, that.amount);
        }

        @Override
        public int hashCode() {
            // A plain 31-step chain with no null tests, since the constructor guarantees every
            // string is non-null.
            int result = Long.hashCode(this.id);
            result = (result * 31) + this.name.hashCode();
            result = (result * 31) + this.number.hashCode();
            result = (result * 31) + this.date.hashCode();
            result = (result * 31) + this.amount.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Bill" + "(id=" + this.id
                    + ", name=" + this.name
                    + ", number=" + this.number
                    + ", date=" + this.date
                    + ", amount=" + this.amount + ")";
        }
    }

    /**
     * Registration and contact details of the contractor.
     */
    public static final class Details {
        private final String fullName;
        private final String shortName;
        private final String address;
        private final String phone;
        private final String email;
        private final String director;
        private final String okpo;
        private final String okved;
        private final String ogrn;
        private final String website;
        private final String note;

        /**
         * All eleven strings are required non-null, so a missing value has to arrive as "" rather
         * than null. ContractorModel holds a null Details when there are no details at all.
         */
        public Details(String fullName, String shortName, String address, String phone, String email, String director, String okpo, String okved, String ogrn, String website, String note) {
            Intrinsics.checkNotNullParameter(fullName, "fullName");
            Intrinsics.checkNotNullParameter(shortName, "shortName");
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(director, "director");
            Intrinsics.checkNotNullParameter(okpo, "okpo");
            Intrinsics.checkNotNullParameter(okved, "okved");
            Intrinsics.checkNotNullParameter(ogrn, "ogrn");
            Intrinsics.checkNotNullParameter(website, "website");
            Intrinsics.checkNotNullParameter(note, "note");
            this.fullName = fullName;
            this.shortName = shortName;
            this.address = address;
            this.phone = phone;
            this.email = email;
            this.director = director;
            this.okpo = okpo;
            this.okved = okved;
            this.ogrn = ogrn;
            this.website = website;
            this.note = note;
        }

        public final String getFullName() {
            return this.fullName;
        }

        /**
         * Never null, so ContractorModel.getShortName returns null only when the whole Details is
         * absent.
         */
        public final String getShortName() {
            return this.shortName;
        }

        public final String getAddress() {
            return this.address;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getDirector() {
            return this.director;
        }

        public final String getOkpo() {
            return this.okpo;
        }

        public final String getOkved() {
            return this.okved;
        }

        public final String getOgrn() {
            return this.ogrn;
        }

        public final String getWebsite() {
            return this.website;
        }

        public final String getNote() {
            return this.note;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Details)) {
                return false;
            }
            Details that = (Details) other;
            // All eleven fields are compared, including ogrn, which is also held separately on
            // ContractorModel; the two values are not checked against each other.
            return Intrinsics.areEqual(this.fullName, that.fullName)
                    && Intrinsics.areEqual(this.shortName, that.shortName)
                    && Intrinsics.areEqual(this.address, that.address)
                    && Intrinsics.areEqual(this.phone, that.phone)
                    && Intrinsics.areEqual(this.email, that.email)
                    && Intrinsics.areEqual(this.director, that.director)
                    && Intrinsics.areEqual(this.okpo, that.okpo)
                    && Intrinsics.areEqual(this.okved, that.okved)
                    && Intrinsics.areEqual(this.ogrn, that.ogrn)
                    && Intrinsics.areEqual(this.website, that.website)
                    && Intrinsics.areEqual(this.note, that.note);
        }

        @Override
        public int hashCode() {
            // Eleven 31-steps with no null tests, relying on the constructor checks.
            int result = this.fullName.hashCode();
            result = (result * 31) + this.shortName.hashCode();
            result = (result * 31) + this.address.hashCode();
            result = (result * 31) + this.phone.hashCode();
            result = (result * 31) + this.email.hashCode();
            result = (result * 31) + this.director.hashCode();
            result = (result * 31) + this.okpo.hashCode();
            result = (result * 31) + this.okved.hashCode();
            result = (result * 31) + this.ogrn.hashCode();
            result = (result * 31) + this.website.hashCode();
            result = (result * 31) + this.note.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Details" + "(fullName=" + this.fullName
                    + ", shortName=" + this.shortName
                    + ", address=" + this.address
                    + ", phone=" + this.phone
                    + ", email=" + this.email
                    + ", director=" + this.director
                    + ", okpo=" + this.okpo
                    + ", okved=" + this.okved
                    + ", ogrn=" + this.ogrn
                    + ", website=" + this.website
                    + ", note=" + this.note + ")";
        }
    }

    /** Whether the contractor is in use; constants in the order of the response's Contractor.Status. */
    public enum Status {
        ACTIVE,
        INACTIVE;

        /**
         * Built once from values() when the class loads, keeping the declaration order ACTIVE,
         * INACTIVE.
         */
        private static final EnumEntries<Status> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<Status> getEntries() {
            // Returns the same list on every call, with no fresh copy per call the way values()
            // gives.
            return $ENTRIES;
        }
    }

}
