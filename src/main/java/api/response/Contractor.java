/*
 * Models a contractor as fifteen values fixed by the constructor plus a contacts list held apart
 * from them, with nested value types for bank accounts, bills and details and a two-state enum for
 * status. Data enters only through the constructors and leaves through getters, which return the
 * stored objects themselves. BankAccount, Bill and Details define value equality over all their
 * fields, and the outer equals builds on them through List.equals and Details.equals. The contacts
 * list and its Contact type take no part in the outer equals, hashCode or toString, and nothing in
 * this class assigns contacts.
 */
package api.response;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET contractors (BankApi.getContractors); GET contractors/{contractorId} (BankApi.getContractor).
 */
public final class Contractor implements ContractorResponse {
    /**
     * One bank account of the contractor; all five fields, id included, take part in equals,
     * hashCode and toString, so two rows with the same texts but different ids are distinct.
     */
    public static final class BankAccount {
        private final String account;
        private final String bankName;
        private final String bic;
        private final String corrAccount;
        /**
         * Primitive long, so it has no null state and equals compares it with == instead of
         * areEqual.
         */
        private final long id;

        /**
         * Stores the five values as given; nothing is validated, so null texts pass through.
         */
        public BankAccount(String account, String bankName, String bic, String corrAccount, long id) {
            this.account = account;
            this.bankName = bankName;
            this.bic = bic;
            this.corrAccount = corrAccount;
            this.id = id;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getBic() {
            return this.bic;
        }

        public final String getCorrAccount() {
            return this.corrAccount;
        }

        public final long getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BankAccount)) {
                return false;
            }
            BankAccount that = (BankAccount) other;
            // Intrinsics.areEqual is null-safe: two null values match and a null never matches a
            // non-null one, so rows with a missing bic or corrAccount compare without throwing.
            return Intrinsics.areEqual(this.account, that.account)
                    && Intrinsics.areEqual(this.bankName, that.bankName)
                    && Intrinsics.areEqual(this.bic, that.bic)
                    && Intrinsics.areEqual(this.corrAccount, that.corrAccount)
                    && this.id == that.id;
        }

        @Override
        public int hashCode() {
            // Objects.hash boxes id and folds the five values as 31 * h + hash in declaration
            // order, a null adding 0; with every text null and id 0 the result is 31^5 = 28629151.
            return Objects.hash(account, bankName, bic, corrAccount, id);
        }

        @Override
        public String toString() {
            return "BankAccount(account=" + this.account + ", bankName=" + this.bankName + ", bic=" + this.bic + ", corrAccount=" + this.corrAccount + ", id=" + this.id + ')';
        }
    }

    /**
     * One bill linked to the contractor; amount and date stay raw strings, so no number or date
     * parsing happens here.
     */
    public static final class Bill {
        private final String amount;
        private final String date;
        private final long id;
        private final String name;
        private final String number;

        public Bill(String amount, String date, long id, String name, String number) {
            this.amount = amount;
            this.date = date;
            this.id = id;
            this.name = name;
            this.number = number;
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getDate() {
            return this.date;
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

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Bill)) {
                return false;
            }
            Bill that = (Bill) other;
            // Amounts compare as text, so bills whose amounts read 100.0 and 100.00 are unequal
            // even if they stand for the same sum.
            return Intrinsics.areEqual(this.amount, that.amount)
                    && Intrinsics.areEqual(this.date, that.date)
                    && this.id == that.id
                    && Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.number, that.number);
        }

        @Override
        public int hashCode() {
            // Same five fields as equals, so bills that are equal by text share a hash.
            return Objects.hash(amount, date, id, name, number);
        }

        @Override
        public String toString() {
            return "Bill(amount=" + this.amount + ", date=" + this.date + ", id=" + this.id + ", name=" + this.name + ", number=" + this.number + ')';
        }
    }

    /**
     * Eleven text fields of the contractor's details, stored exactly as given with no validation
     * or trimming; equals, hashCode and toString each cover all eleven in the same order.
     */
    public static final class Details {
        private final String address;
        private final String director;
        private final String email;
        private final String fullName;
        private final String note;
        private final String ogrn;
        private final String okpo;
        private final String okved;
        private final String phone;
        private final String shortName;
        private final String website;

        public Details(String address, String director, String email, String fullName, String note, String ogrn, String okpo, String okved, String phone, String shortName, String website) {
            this.address = address;
            this.director = director;
            this.email = email;
            this.fullName = fullName;
            this.note = note;
            this.ogrn = ogrn;
            this.okpo = okpo;
            this.okved = okved;
            this.phone = phone;
            this.shortName = shortName;
            this.website = website;
        }

        public final String getAddress() {
            return this.address;
        }

        public final String getDirector() {
            return this.director;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getFullName() {
            return this.fullName;
        }

        public final String getNote() {
            return this.note;
        }

        public final String getOgrn() {
            return this.ogrn;
        }

        public final String getOkpo() {
            return this.okpo;
        }

        public final String getOkved() {
            return this.okved;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getShortName() {
            return this.shortName;
        }

        public final String getWebsite() {
            return this.website;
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
            // Each of the eleven comparisons is null-safe, so details with most fields null still
            // compare cleanly; a null email and an empty-string email are unequal.
            return Intrinsics.areEqual(this.address, that.address)
                    && Intrinsics.areEqual(this.director, that.director)
                    && Intrinsics.areEqual(this.email, that.email)
                    && Intrinsics.areEqual(this.fullName, that.fullName)
                    && Intrinsics.areEqual(this.note, that.note)
                    && Intrinsics.areEqual(this.ogrn, that.ogrn)
                    && Intrinsics.areEqual(this.okpo, that.okpo)
                    && Intrinsics.areEqual(this.okved, that.okved)
                    && Intrinsics.areEqual(this.phone, that.phone)
                    && Intrinsics.areEqual(this.shortName, that.shortName)
                    && Intrinsics.areEqual(this.website, that.website);
        }

        @Override
        public int hashCode() {
            return Objects.hash(address, director, email, fullName, note, ogrn, okpo, okved, phone, shortName, website);
        }

        @Override
        public String toString() {
            return "Details(address=" + this.address + ", director=" + this.director + ", email=" + this.email + ", fullName=" + this.fullName + ", note=" + this.note + ", ogrn=" + this.ogrn + ", okpo=" + this.okpo + ", okved=" + this.okved + ", phone=" + this.phone + ", shortName=" + this.shortName + ", website=" + this.website + ')';
        }
    }

    /**
     * Only two constants; status is compared through areEqual, so a null status matches only
     * another null status.
     */
    public static enum Status {
        ACTIVE, INACTIVE
    }

    /**
     * Stored as passed, without a copy, and getAccounts returns this same reference; if the list
     * is mutable, later changes to it show through the contractor and shift its equals and
     * hashCode.
     */
    private final List<BankAccount> accounts;
    private final List<Bill> bills;
    private final String comment;
    private final String created;
    private final Details details;
    /**
     * Primitive long, so the contractor id has no null state and is compared with ==.
     */
    private final long id;
    private final String inn;
    private final String kpp;
    private final String name;
    private final String ogrn;
    /**
     * Kept as an enum reference, so toString prints the constant name, ACTIVE or INACTIVE, or
     * null.
     */
    private final Status status;
    private final String subtitle;
    private final String title;
    private final String updated;
    private final String value;
    /** Read from the answer's "contacts" (not part of the constructor). */
    private List<Contact> contacts;

    /**
     * Takes the fifteen values positionally in alphabetical field order; several neighbours share
     * the String type (comment and created; inn, kpp, name and ogrn), so swapped arguments compile
     * and show up only as wrong data. contacts is not a parameter.
     */
    public Contractor(List<BankAccount> accounts, List<Bill> bills, String comment, String created, Details details, long id, String inn, String kpp, String name, String ogrn, Status status, String subtitle, String title, String updated, String value) {
        this.accounts = accounts;
        this.bills = bills;
        this.comment = comment;
        this.created = created;
        this.details = details;
        this.id = id;
        this.inn = inn;
        this.kpp = kpp;
        this.name = name;
        this.ogrn = ogrn;
        this.status = status;
        this.subtitle = subtitle;
        this.title = title;
        this.updated = updated;
        this.value = value;
    }

    public final List<BankAccount> getAccounts() {
        return this.accounts;
    }

    /** The contractor's contact persons; null when the answer has none. */
    public final List<Contact> getContacts() {
        return this.contacts;
    }

    /** A contact person of the contractor. */
    public static final class Contact {
        /**
         * Contact overrides neither equals nor hashCode, so two contacts with the same field
         * values are still unequal under equals and List.equals.
         */
        private final long id;
        private final String fio;
        private final String position;
        private final String phone;
        private final String email;

        public Contact(long id, String fio, String position, String phone, String email) {
            this.id = id;
            this.fio = fio;
            this.position = position;
            this.phone = phone;
            this.email = email;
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
    }

    /**
     * Returns the stored bills list itself, with the same sharing as accounts.
     */
    public final List<Bill> getBills() {
        return this.bills;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getCreated() {
        return this.created;
    }

    /**
     * May return null if the constructor got null; equals then treats it like any other null
     * field.
     */
    public final Details getDetails() {
        return this.details;
    }

    public final long getId() {
        return this.id;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOgrn() {
        return this.ogrn;
    }

    public final Status getStatus() {
        return this.status;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUpdated() {
        return this.updated;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Compares the fifteen constructor fields and nothing else, so two contractors that differ
     * only in their contacts are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contractor)) {
            return false;
        }
        Contractor that = (Contractor) other;
        // accounts and bills go through List.equals, which checks size and then each pair of
        // elements in order with BankAccount.equals or Bill.equals; the same rows in another order
        // make the contractors unequal.
        return Intrinsics.areEqual(this.accounts, that.accounts)
                && Intrinsics.areEqual(this.bills, that.bills)
                && Intrinsics.areEqual(this.comment, that.comment)
                && Intrinsics.areEqual(this.created, that.created)
                && Intrinsics.areEqual(this.details, that.details)
                && this.id == that.id
                && Intrinsics.areEqual(this.inn, that.inn)
                && Intrinsics.areEqual(this.kpp, that.kpp)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.ogrn, that.ogrn)
                && Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.subtitle, that.subtitle)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.updated, that.updated)
                && Intrinsics.areEqual(this.value, that.value);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, in the same order, so equal contractors get
        // equal hash codes; contacts stay out of both.
        return Objects.hash(accounts, bills, comment, created, details, id, inn, kpp, name, ogrn, status, subtitle, title, updated, value);
    }

    @Override
    public String toString() {
        // Prints every constructor field, the nested lists and details through their own toString,
        // but not contacts.
        return "Contractor(accounts=" + this.accounts + ", bills=" + this.bills + ", comment=" + this.comment + ", created=" + this.created + ", details=" + this.details + ", id=" + this.id + ", inn=" + this.inn + ", kpp=" + this.kpp + ", name=" + this.name + ", ogrn=" + this.ogrn + ", status=" + this.status + ", subtitle=" + this.subtitle + ", title=" + this.title + ", updated=" + this.updated + ", value=" + this.value + ')';
    }
}
