/*
 * Immutable value describing a bank: BIC, name, account, a federal-treasury flag and a list of
 * TreasuryAccountModel entries. The constructor rejects null for each reference argument, so
 * equals, hashCode and toString use the fields without null checks. Two instances are equal
 * exactly when all five fields are equal.
 */
package app.documents3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model4.TreasuryAccountModel;

public final class BankInfo {
    private final String bic;

    private final String name;

    private final String account;

    private final boolean federalTreasury;

    /**
     * Stored as passed, without a copy, so if the caller keeps changing a mutable list, this
     * value's equality and hash change with it.
     */
    private final List<TreasuryAccountModel> eksAccounts;

    public BankInfo(String bic, String name, String account, boolean federalTreasury, List<TreasuryAccountModel> eksAccounts) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(eksAccounts, "eksAccount");
        this.bic = bic;
        this.name = name;
        this.account = account;
        this.federalTreasury = federalTreasury;
        this.eksAccounts = eksAccounts;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getBic() {
        return this.bic;
    }

    public final List<TreasuryAccountModel> getEksAccounts() {
        return this.eksAccounts;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isFederalTreasury() {
        return this.federalTreasury;
    }

    @Override
    public String toString() {
        return "BankInfo(bic=" + this.bic + ", name=" + this.name + ", account=" + this.account + ", isFederalTreasury=" + this.federalTreasury + ", eksAccount=" + this.eksAccounts+ ")";
    }

    @Override
    public int hashCode() {
        // Fields are combined in constructor order with multiplier 31, and int overflow wraps. The
        // flag adds Boolean.hashCode before the last multiply: 1231 for true, 1237 for false.
        int i = this.bic.hashCode() * 31;
        i = (i + this.name.hashCode()) * 31;
        i = (i + this.account.hashCode()) * 31;
        i = (i + Boolean.hashCode(this.federalTreasury)) * 31;
        return i + this.eksAccounts.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof BankInfo))
            return false;
        BankInfo other = (BankInfo)o;
        if (!Intrinsics.areEqual(this.bic, other.bic))
            return false;
        if (!Intrinsics.areEqual(this.name, other.name))
            return false;
        if (!Intrinsics.areEqual(this.account, other.account))
            return false;
        if (this.federalTreasury != other.federalTreasury)
            return false;
        return Intrinsics.areEqual(this.eksAccounts, other.eksAccounts);
    }
}
