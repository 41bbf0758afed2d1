/*
 * Holds an immutable record of a contractor: id, name, two tax codes, a comment, a marked flag, a
 * payment form, and lists of bank accounts and contacts, the last two built from nested value
 * classes. Each reference field is null-checked when an instance is built or copied, so no getter
 * returns null. equals and hashCode both cover all nine fields, and copy or copy$default derive
 * changed instances without touching the original. Account and ContractorContact follow the same
 * pattern, each with its own five fields.
 */
package app.contractor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class ContractorInfo {
    /**
     * Stored as the reference the constructor received; if the caller's list is mutable, later
     * changes to it show through getAccounts, equals and hashCode.
     */
    private final List<Account> accounts;
    private final String comment;
    private final List<ContractorContact> contacts;
    private final long id;
    /**
     * A primitive, so it is the only non-id field that takes no null check and defaults to
     * nothing.
     */
    private final boolean isMarked;
    private final String inn;
    private final String kpp;
    private final String name;
    private final PaymentForm paymentForm;

    /**
     * Compared by reference in equals; an enum's hashCode is its identity hash, so ContractorInfo
     * hash codes for equal data may differ between runs of the program.
     */
    public enum PaymentForm {
        COUNTERPARTY,
        TAX,
        CUSTOMS,
        BUDGET;

        /**
         * Built once at class initialisation from values(), so getEntries returns the same list on
         * every call, in declaration order: COUNTERPARTY, TAX, CUSTOMS, BUDGET.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<PaymentForm> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Throws at the first null among the seven reference parameters, before any field is assigned,
     * so a half-built instance never exists; id and isMarked are primitives and need no check.
     */
    public ContractorInfo(long id, String name, String inn, String comment, boolean isMarked, String kpp, List<Account> accounts, PaymentForm paymentForm, List<ContractorContact> contacts) {

        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(kpp, "kpp");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(paymentForm, "paymentForm");
        Intrinsics.checkNotNullParameter(contacts, "contacts");

        this.id = id;
        this.name = name;
        this.inn = inn;
        this.comment = comment;
        this.isMarked = isMarked;
        this.kpp = kpp;
        this.accounts = accounts;
        this.paymentForm = paymentForm;
        this.contacts = contacts;
    }

    /**
     * Never reads the receiver's fields: every value comes from the arguments, after the same null
     * checks the constructor makes.
     */
    public final ContractorInfo copy(long id, String name, String inn, String comment, boolean isMarked, String kpp, List<Account> accounts, PaymentForm paymentForm, List<ContractorContact> contacts) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(kpp, "kpp");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(paymentForm, "paymentForm");
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        return new ContractorInfo(id, name, inn, comment, isMarked, kpp, accounts, paymentForm, contacts);
    }

    // A set bit in mask keeps the source instance's value for the matching field.
    public static ContractorInfo copy$default(ContractorInfo contractorInfo, long id, String name, String inn, String comment, boolean isMarked, String kpp, List accounts, PaymentForm paymentForm, List contacts, int mask, Object marker) {
        // Example: mask 3 (bits 1 and 2) takes id and name from contractorInfo and the other seven
        // fields from the arguments; mask 0 uses only arguments, mask 511 reproduces the source.
        // The result still goes through copy, so a null argument whose bit is clear throws.
        return contractorInfo.copy((mask & 1) != 0 ? contractorInfo.id : id, (mask & 2) != 0 ? contractorInfo.name : name, (mask & 4) != 0 ? contractorInfo.inn : inn, (mask & 8) != 0 ? contractorInfo.comment : comment, (mask & 16) != 0 ? contractorInfo.isMarked : isMarked, (mask & 32) != 0 ? contractorInfo.kpp : kpp, (mask & 64) != 0 ? contractorInfo.accounts : accounts, (mask & 128) != 0 ? contractorInfo.paymentForm : paymentForm, (mask & 256) != 0 ? contractorInfo.contacts : contacts);
    }

    public final List<Account> getAccounts() {
        return this.accounts;
    }

    public final String getComment() {
        return this.comment;
    }

    public final List<ContractorContact> getContacts() {
        return this.contacts;
    }

    /**
     * Returns false at the first differing field, in the order id, name, inn, comment, isMarked,
     * kpp, accounts, paymentForm, contacts; the lists match through List.equals, which needs equal
     * elements in the same order.
     */
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof test accepts exactly ContractorInfo objects.
        if (!(obj instanceof ContractorInfo)) {
            return false;
        }

        ContractorInfo contractorInfo = (ContractorInfo) obj;
        if (this.id != contractorInfo.id) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, contractorInfo.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.inn, contractorInfo.inn)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.comment, contractorInfo.comment)) {
            return false;
        }

        if (this.isMarked != contractorInfo.isMarked) {
            return false;
        }

        if (!Intrinsics.areEqual(this.kpp, contractorInfo.kpp)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.accounts, contractorInfo.accounts)) {
            return false;
        }

        // Enum constants are singletons, so reference comparison is enough here.
        if (this.paymentForm != contractorInfo.paymentForm) {
            return false;
        }

        return Intrinsics.areEqual(this.contacts, contractorInfo.contacts);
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

    /**
     * Folds fields in the order equals checks them as h = h * 31 + fieldHash, so equal instances
     * hash equal and int overflow just wraps. For id 5, Long.hashCode gives 5, so the first step
     * is 155 plus the name's hash.
     */
    public int hashCode() {
        return (((((((((((((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.inn.hashCode()) * 31) + this.comment.hashCode()) * 31) + Boolean.hashCode(this.isMarked)) * 31) + this.kpp.hashCode()) * 31) + this.accounts.hashCode()) * 31) + this.paymentForm.hashCode()) * 31) + this.contacts.hashCode();
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isMarked() {
        return this.isMarked;
    }

    /**
     * The lists are printed through their own toString, which in turn calls Account.toString or
     * ContractorContact.toString for each element.
     */
    public String toString() {
        long id = this.id;
        String name = this.name;
        String inn = this.inn;
        String comment = this.comment;
        boolean isMarked = this.isMarked;
        String kpp = this.kpp;
        List<Account> accounts = this.accounts;
        PaymentForm paymentForm = this.paymentForm;
        List<ContractorContact> contacts = this.contacts;
        return "ContractorInfoScreenModel(id=" + id + ", name=" + name + ", inn=" + inn + ", comment=" + comment + ", isMarked=" + isMarked + ", kpp=" + kpp + ", accounts=" + accounts + ", paymentForm=" + paymentForm + ", contacts=" + contacts + ")";
    }

    /**
     * Value class for one bank account; after construction all four strings are non-null, and
     * equality and hashing cover id plus those strings.
     */
    public static final class Account {
        private final String account;
        private final String bankAccount;
        private final String bankName;
        private final String bic;
        private final long id;

        public Account(long id, String account, String bic, String bankAccount, String bankName) {
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(bic, "bic");
            Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
            Intrinsics.checkNotNullParameter(bankName, "bankName");
            this.id = id;
            this.account = account;
            this.bic = bic;
            this.bankAccount = bankAccount;
            this.bankName = bankName;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getBankAccount() {
            return this.bankAccount;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getBic() {
            return this.bic;
        }

        public final long getId() {
            return this.id;
        }

        /**
         * Uses the same first-difference order as the outer equals: id, account, bic, bankAccount,
         * bankName.
         */
        public boolean equals(Object obj) {

            if (this == obj) {
                return true;
            }

            if (!(obj instanceof Account)) {
                return false;
            }

            Account account = (Account) obj;

            if (this.id != account.id) {
                return false;
            }

            if (!Intrinsics.areEqual(this.account, account.account)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.bic, account.bic)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.bankAccount, account.bankAccount)) {
                return false;
            }

            return Intrinsics.areEqual(this.bankName, account.bankName);
        }

        /**
         * Same 31-multiplier fold as the outer hashCode, taken over id, account, bic, bankAccount
         * and bankName in that order, so it matches equals.
         */
        public int hashCode() {
            return (((((((Long.hashCode(this.id) * 31) + this.account.hashCode()) * 31) + this.bic.hashCode()) * 31) + this.bankAccount.hashCode()) * 31) + this.bankName.hashCode();
        }

        public String toString() {
            long id = this.id;
            String account = this.account;
            String bic = this.bic;
            String bankAccount = this.bankAccount;
            String bankName = this.bankName;

            return "Account(id=" + id + ", account=" + account + ", bic=" + bic + ", bankAccount=" + bankAccount + ", bankName=" + bankName + ")";
        }
    }

    /**
     * Value class for one contact, holding id, email, fio, phone and position, with the same null
     * checks and the same equality and hashing scheme as Account.
     */
    public static final class ContractorContact {
        private final String email;
        private final String fio;
        private final long id;
        private final String phone;
        private final String position;

        public ContractorContact(long id, String email, String fio, String phone, String position) {

            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(fio, "fio");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(position, "position");

            this.id = id;
            this.email = email;
            this.fio = fio;
            this.phone = phone;
            this.position = position;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getFio() {

            return this.fio;
        }

        public final long getId() {

            return this.id;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getPosition() {

            return this.position;
        }

        public boolean equals(Object obj) {

            if (this == obj) return true;

            if (!(obj instanceof ContractorContact)) return false;

            ContractorContact contractorContact = (ContractorContact) obj;

            // The id is compared first, so two contacts with different ids never match, even if
            // all their strings are the same.
            if (this.id != contractorContact.id) return false;

            if (!Intrinsics.areEqual(this.email, contractorContact.email)) return false;

            if (!Intrinsics.areEqual(this.fio, contractorContact.fio)) return false;

            if (!Intrinsics.areEqual(this.phone, contractorContact.phone)) return false;

            return Intrinsics.areEqual(this.position, contractorContact.position);
        }

        public int hashCode() {
            return (((((((Long.hashCode(this.id) * 31) + this.email.hashCode()) * 31) + this.fio.hashCode()) * 31) + this.phone.hashCode()) * 31) + this.position.hashCode();
        }

        /**
         * Each field is read into a local first, then all are joined into one string.
         */
        public String toString() {
            long id = this.id;
            String email = this.email;
            String fio = this.fio;
            String phone = this.phone;
            String position = this.position;

            return "Contact(id=" + id + ", email=" + email + ", fio=" + fio + ", phone=" + phone + ", position=" + position + ")";
        }
    }
}
