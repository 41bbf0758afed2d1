/*
 * Holds which contractor an account belongs to and the account's editable values. The nested
 * Account turns any null text it is given into an empty string, and its setters refuse null, so
 * its four text getters never return null. The outer model keeps a final reference to one Account,
 * so the form edits that object in place rather than building a new model. Equality and hashing
 * compare the contractor id and every account field by value, so they change whenever a setter
 * runs.
 */
package model;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The account being edited on the contractor account screen: the form writes the typed number,
 * BIC and bank name straight into account; id is null for a new account.
 */
public final class ContractorAccountModel {
    private final long contractorId;
    /**
     * The reference is final but the Account behind it is mutable and is not copied, so changes
     * made through getAccount() show up in this model and in anything else holding the same
     * Account.
     */
    private final Account account;

    public ContractorAccountModel(long contractorId, Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.contractorId = contractorId;
        this.account = account;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    public final Account getAccount() {
        return this.account;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContractorAccountModel)) return false;
        ContractorAccountModel that = (ContractorAccountModel) other;
        // Two models are equal when the contractor ids match and the accounts are equal field by
        // field, even if they hold different Account objects.
        return this.contractorId == that.contractorId && Intrinsics.areEqual(this.account, that.account);
    }

    @Override
    public int hashCode() {
        // The hash depends on the account's mutable fields, so a setter call after the model goes
        // into a hash-based collection changes its hash code.
        return Objects.hash(this.contractorId, this.account);
    }

    @Override
    public String toString() {
        return "ContractorAccountModel(contractorId=" + this.contractorId + ", account=" + this.account + ')';
    }

    /** A bank account: number, BIC, bank name and the bank's correspondent account. */
    public static final class Account {
        /**
         * Id is the only field that may stay null. It is final, so editing the text never changes
         * which stored account, if any, this one stands for.
         */
        private final Long id;
        private String accountNumber;
        private String bic;
        private String bankName;
        private String bankAccount;

        public Account(Long id, String accountNumber, String bic, String bankName, String bankAccount) {
            this.id = id;
            // Null arguments become empty strings. For example, Account(null, null, null, null,
            // null) has a null id and four empty text fields.
            this.accountNumber = accountNumber == null ? "" : accountNumber;
            this.bic = bic == null ? "" : bic;
            this.bankName = bankName == null ? "" : bankName;
            this.bankAccount = bankAccount == null ? "" : bankAccount;
        }

        public final Long getId() {
            return this.id;
        }

        public final String getAccountNumber() {
            return this.accountNumber;
        }

        public final void setAccountNumber(String accountNumber) {
            // The setters keep the non-null rule the constructor set up: a null argument makes
            // this check throw before the field changes.
            Intrinsics.checkNotNullParameter(accountNumber, "<set-?>");
            this.accountNumber = accountNumber;
        }

        public final String getBic() {
            return this.bic;
        }

        public final void setBic(String bic) {
            Intrinsics.checkNotNullParameter(bic, "<set-?>");
            this.bic = bic;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final void setBankName(String bankName) {
            Intrinsics.checkNotNullParameter(bankName, "<set-?>");
            this.bankName = bankName;
        }

        public final String getBankAccount() {
            return this.bankAccount;
        }

        public final void setBankAccount(String bankAccount) {
            Intrinsics.checkNotNullParameter(bankAccount, "<set-?>");
            this.bankAccount = bankAccount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Account)) return false;
            Account that = (Account) other;
            // Intrinsics.areEqual compares the nullable id safely. The text fields are never null,
            // but they go through the same helper.
            return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.accountNumber, that.accountNumber)
                    && Intrinsics.areEqual(this.bic, that.bic) && Intrinsics.areEqual(this.bankName, that.bankName)
                    && Intrinsics.areEqual(this.bankAccount, that.bankAccount);
        }

        @Override
        public int hashCode() {
            // Objects.hash boxes a null id without failing, and, like equals, it covers all five
            // fields.
            return Objects.hash(this.id, this.accountNumber, this.bic, this.bankName, this.bankAccount);
        }

        @Override
        public String toString() {
            // The account number, BIC and bank names are written out in full.
            return "Account(id=" + this.id + ", accountNumber=" + this.accountNumber + ", bic=" + this.bic + ", bankName="
                    + this.bankName + ", bankAccount=" + this.bankAccount + ')';
        }
    }
}
