/*
 * Holds an early repayment form's values as one immutable snapshot. Nothing here validates them,
 * so any field, the amount included, may be null. equals and hashCode cover all nine fields, so
 * two snapshots match only when every value and both flags agree.
 */
package app.model4;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * What the user fills in for an early credit repayment (credit_advanced_repayment): the amount,
 * the account it is taken from, added info, the credit terms change asked for, the paying bank's
 * account, name and BIC when the account is at another bank, and whether the credit is repaid in
 * full.
 */
public final class RenteLioModel {
    /**
     * Scale matters for equality: Objects.equals defers to BigDecimal.equals, so amounts of 100.0
     * and 100.00 make two snapshots unequal even though they are the same sum.
     */
    private final BigDecimal amount;
    private final String clientAccount;
    private final String addedInfo;
    private final String creditTermsChange;
    private final String bankAccount;
    private final String bankName;
    private final String bankBic;
    /**
     * Kept apart from the bank fields: the constructor accepts a bank account, name and BIC
     * whatever this flag says.
     */
    private final boolean isExternalBank;
    private final boolean isFullRepayment;

    /**
     * Stores the arguments as given, with no null checks; BigDecimal and String are immutable, so
     * the stored values cannot change afterwards.
     */
    public RenteLioModel(BigDecimal amount, String clientAccount, String addedInfo, String creditTermsChange, String bankAccount, String bankName, String bankBic, boolean isExternalBank, boolean isFullRepayment) {
        this.amount = amount;
        this.clientAccount = clientAccount;
        this.addedInfo = addedInfo;
        this.creditTermsChange = creditTermsChange;
        this.bankAccount = bankAccount;
        this.bankName = bankName;
        this.bankBic = bankBic;
        this.isExternalBank = isExternalBank;
        this.isFullRepayment = isFullRepayment;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getClientAccount() {
        return this.clientAccount;
    }

    public final String getAddedInfo() {
        return this.addedInfo;
    }

    public final String getCreditTermsChange() {
        return this.creditTermsChange;
    }

    public final String getBankAccount() {
        return this.bankAccount;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getBankBic() {
        return this.bankBic;
    }

    public final boolean isExternalBank() {
        return this.isExternalBank;
    }

    public final boolean isFullRepayment() {
        return this.isFullRepayment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenteLioModel)) {
            return false;
        }
        RenteLioModel o = (RenteLioModel) other;
        // Objects.equals treats two nulls as equal and treats null against a value as different;
        // the two booleans are compared with ==.
        return Objects.equals(this.amount, o.amount) && Objects.equals(this.clientAccount, o.clientAccount) && Objects.equals(this.addedInfo, o.addedInfo)
                && Objects.equals(this.creditTermsChange, o.creditTermsChange) && Objects.equals(this.bankAccount, o.bankAccount)
                && Objects.equals(this.bankName, o.bankName) && Objects.equals(this.bankBic, o.bankBic)
                && this.isExternalBank == o.isExternalBank && this.isFullRepayment == o.isFullRepayment;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the two booleans and hashes null fields as 0. Because
        // BigDecimal.hashCode also depends on scale, any two snapshots that equals accepts get the
        // same hash.
        return Objects.hash(this.amount, this.clientAccount, this.addedInfo, this.creditTermsChange, this.bankAccount, this.bankName, this.bankBic, this.isExternalBank, this.isFullRepayment);
    }

    @Override
    public String toString() {
        return "RenteLioModel(amount=" + this.amount + ", clientAccount=" + this.clientAccount + ", addedInfo=" + this.addedInfo
                + ", creditTermsChange=" + this.creditTermsChange + ", bankAccount=" + this.bankAccount + ", bankName=" + this.bankName
                + ", bankBic=" + this.bankBic + ", isExternalBank=" + this.isExternalBank + ", isFullRepayment=" + this.isFullRepayment + ")";
    }
}
