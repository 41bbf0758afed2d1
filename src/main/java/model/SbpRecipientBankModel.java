/*
 * Holds one recipient bank as an immutable value in which only bankId may be null; the other four
 * strings are required. getBankId implements app.model4.SbpDefaultBank, while name, bic, logo
 * address and country are plain getters of this class. Equality and hashing cover all five fields.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A recipient bank of the faster payments system (SBP) as ReceiptMapper builds it; texts other than the bank id default to "".
 */
public final class SbpRecipientBankModel implements app.model4.SbpDefaultBank {
    private final String bankId;
    private final String name;
    private final String bic;
    private final String logoUrl;
    private final String countryName;

    /**
     * bankId is not checked, so a bank without an id can be built. It still takes part in
     * equality, so two such banks with equal other fields are equal.
     */
    public SbpRecipientBankModel(String bankId, String name, String bic, String logoUrl, String countryName) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        this.bankId = bankId;
        this.name = name;
        this.bic = bic;
        this.logoUrl = logoUrl;
        this.countryName = countryName;
    }

    @Override
    public final String getBankId() {
        return this.bankId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpRecipientBankModel)) {
            return false;
        }
        SbpRecipientBankModel that = (SbpRecipientBankModel) other;
        // Intrinsics.areEqual treats two null bankIds as equal.
        return Intrinsics.areEqual(this.bankId, that.bankId)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.bic, that.bic)
                && Intrinsics.areEqual(this.logoUrl, that.logoUrl)
                && Intrinsics.areEqual(this.countryName, that.countryName);
    }

    @Override
    public int hashCode() {
        // Only bankId needs the null guard, and it hashes as 0 when absent; the other fields are
        // non-null by construction. Each later field is added after multiplying the running value
        // by 31.
        int result = (this.bankId == null ? 0 : this.bankId.hashCode());
        result = (result * 31) + this.name.hashCode();
        result = (result * 31) + this.bic.hashCode();
        result = (result * 31) + this.logoUrl.hashCode();
        result = (result * 31) + this.countryName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SbpRecipientBankModel(bankId=" + this.bankId + ", name=" + this.name + ", bic=" + this.bic + ", logoUrl=" + this.logoUrl + ", countryName=" + this.countryName + ")";
    }
}
