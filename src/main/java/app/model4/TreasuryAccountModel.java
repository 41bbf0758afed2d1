/*
 * Describes an account by number, bank BIC and bank name, all required strings. Getters expose the
 * number and the bank name, while bankBic is read only by equals, hashCode and toString, so it
 * still decides whether two instances are equal.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

public final class TreasuryAccountModel {
    private final String accountNumber;
    private final String bankBic;
    private final String bankName;

    public TreasuryAccountModel(String accountNumber, String bankBic, String bankName) {
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        this.accountNumber = accountNumber;
        this.bankBic = bankBic;
        this.bankName = bankName;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TreasuryAccountModel)) {
            return false;
        }
        TreasuryAccountModel treasuryAccountModel = (TreasuryAccountModel) obj;
        return Intrinsics.areEqual(this.accountNumber, treasuryAccountModel.accountNumber) && Intrinsics.areEqual(this.bankBic, treasuryAccountModel.bankBic) && Intrinsics.areEqual(this.bankName, treasuryAccountModel.bankName);
    }

    public int hashCode() {
        // Folds accountNumber, bankBic and bankName with multiplier 31, the same three fields
        // equals checks.
        return (this.accountNumber.hashCode() * 31 + this.bankBic.hashCode()) * 31 + this.bankName.hashCode();
    }

    public String toString() {
        return "TreasuryAccountModel(accountNumber=" + this.accountNumber + ", bankBic=" + this.bankBic + ", bankName=" + this.bankName + ")";
    }
}
