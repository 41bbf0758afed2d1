/*
 * Holds one account's id, bank name, account number, BIC and correspondent account as an immutable
 * value and presents it as a payment list item. The account number is its title, the bank name its
 * description and the BIC fills the amount slot. copy and copy$default build changed copies, while
 * equals and hashCode compare all five fields, so two models with the same data count as the same
 * item.
 */
package account;

import app.payment.PaymentItem;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One bank account of a contractor as its card shows it: the account number as the title, the bank
 * name under it and the BIC beside them. Value object with field-wise equality (a Kotlin data class).
 */
public final class AccountModel implements PaymentItem {
    private final long id;
    private final String bankName;
    private final String accountNumber;
    private final String bic;
    private final String correspondentAccount;

    /**
     * bankName, accountNumber and bic are rejected when null; correspondentAccount is not checked
     * and may be null.
     */
    public AccountModel(long id, String bankName, String accountNumber, String bic, String correspondentAccount) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(bic, "bic");
        this.id = id;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.bic = bic;
        this.correspondentAccount = correspondentAccount;
    }

    public final AccountModel copy(long id, String bankName, String accountNumber, String bic, String correspondentAccount) {
        return new AccountModel(id, bankName, accountNumber, bic, correspondentAccount);
    }

    /** copy with defaults: each set bit of mask keeps this account's value for that parameter. */
    public static AccountModel copy$default(AccountModel model, long id, String bankName, String accountNumber, String bic, String correspondentAccount, int mask, Object marker) {
        // Each bit picks one parameter in order: 1 id, 2 bankName, 4 accountNumber, 8 bic, 16
        // correspondentAccount. For example, mask 6 keeps this account's bank name and account
        // number and takes id, BIC and correspondent account from the arguments.
        if ((mask & 1) != 0) id = model.id;
        if ((mask & 2) != 0) bankName = model.bankName;
        if ((mask & 4) != 0) accountNumber = model.accountNumber;
        if ((mask & 8) != 0) bic = model.bic;
        if ((mask & 16) != 0) correspondentAccount = model.correspondentAccount;
        return model.copy(id, bankName, accountNumber, bic, correspondentAccount);
    }

    public final long getId() {
        return this.id;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getCorrespondentAccount() {
        return this.correspondentAccount;
    }

    @Override
    public CharSequence getTitle() {
        return this.accountNumber;
    }

    @Override
    public CharSequence getDescription() {
        return this.bankName;
    }

    /**
     * The BIC fills the slot a payment item uses for its amount.
     */
    @Override
    public CharSequence getAmount() {
        return this.bic;
    }

    /**
     * Returns the long id boxed as a Long; content() returns the model itself, so content
     * comparison falls to equals.
     */
    @Override
    public Object id() {
        return this.id;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountModel)) return false;
        AccountModel that = (AccountModel) other;
        // The null-tolerant comparison makes two models whose correspondentAccount is null in both
        // equal.
        return this.id == that.id && Intrinsics.areEqual(this.bankName, that.bankName)
                && Intrinsics.areEqual(this.accountNumber, that.accountNumber) && Intrinsics.areEqual(this.bic, that.bic)
                && Intrinsics.areEqual(this.correspondentAccount, that.correspondentAccount);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null correspondentAccount, which keeps hashCode consistent with
        // equals.
        return Objects.hash(this.id, this.bankName, this.accountNumber, this.bic, this.correspondentAccount);
    }

    @Override
    public String toString() {
        return "AccountModel(id=" + this.id + ", bankName=" + this.bankName + ", accountNumber=" + this.accountNumber
                + ", bic=" + this.bic + ", correspondentAccount=" + this.correspondentAccount + ')';
    }
}
