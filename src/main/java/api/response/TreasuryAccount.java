/*
 * Holds one treasury account as three strings, the account number, bank BIC and bank name, and
 * compares accounts by all three.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * One treasury account (GET treasuryAccounts/{bic}).
 */
public final class TreasuryAccount {
    private final String accountNumber;
    private final String bankBic;
    private final String bankName;

    /**
     * Any argument may be null; nothing is checked here.
     */
    public TreasuryAccount(String accountNumber, String bankBic, String bankName) {
        this.accountNumber = accountNumber;
        this.bankBic = bankBic;
        this.bankName = bankName;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getBankBic() {
        return this.bankBic;
    }

    public final String getBankName() {
        return this.bankName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TreasuryAccount)) {
            return false;
        }
        TreasuryAccount that = (TreasuryAccount) other;
        // Null-safe field-by-field match, so the same account number under a different bank name
        // still counts as a different account.
        return Intrinsics.areEqual(this.accountNumber, that.accountNumber)
                && Intrinsics.areEqual(this.bankBic, that.bankBic)
                && Intrinsics.areEqual(this.bankName, that.bankName);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal accounts hash alike and can serve
        // as map keys or set members.
        return Objects.hash(accountNumber, bankBic, bankName);
    }

    @Override
    public String toString() {
        return "TreasuryAccount(accountNumber=" + this.accountNumber + ", bankBic=" + this.bankBic + ", bankName=" + this.bankName + ')';
    }
}
