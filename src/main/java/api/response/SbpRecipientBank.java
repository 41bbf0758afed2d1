/*
 * Holds one bank as the recipient-bank lookup returns it: an id, a BIC, a logo URL, a name and a
 * nested Country that carries only a name. Both classes compare by value. A bank equals another
 * only when all five fields match, including Country values with equal names, and a null country
 * equals only another null country.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to POST sbp/recipientDefaultBankId (BankApi.getSbpRecipientDefaultBankId).
 */
public final class SbpRecipientBank {
    /**
     * Country is a one-field value type; equals, hashCode and toString all work through name,
     * which may be null.
     */
    public static final class Country {
        private final String name;

        public Country(String name) {
            this.name = name;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Country)) {
                return false;
            }
            Country that = (Country) other;
            return Intrinsics.areEqual(this.name, that.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name);
        }

        @Override
        public String toString() {
            return "Country(name=" + this.name + ')';
        }
    }

    private final String bankId;
    private final String bic;
    private final Country country;
    private final String logoUrl;
    private final String name;

    public SbpRecipientBank(String bankId, String bic, Country country, String logoUrl, String name) {
        this.bankId = bankId;
        this.bic = bic;
        this.country = country;
        this.logoUrl = logoUrl;
        this.name = name;
    }

    public final String getBankId() {
        return this.bankId;
    }

    public final String getBic() {
        return this.bic;
    }

    public final Country getCountry() {
        return this.country;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpRecipientBank)) {
            return false;
        }
        SbpRecipientBank that = (SbpRecipientBank) other;
        // Fields are compared in declaration order with null-safe equality, and the first mismatch
        // ends the check.
        return Intrinsics.areEqual(this.bankId, that.bankId)
                && Intrinsics.areEqual(this.bic, that.bic)
                && Intrinsics.areEqual(this.country, that.country)
                && Intrinsics.areEqual(this.logoUrl, that.logoUrl)
                && Intrinsics.areEqual(this.name, that.name);
    }

    @Override
    public int hashCode() {
        // Objects.hash mixes the same five fields that equals checks, counting null as 0, so equal
        // banks always share a hash.
        return Objects.hash(bankId, bic, country, logoUrl, name);
    }

    @Override
    public String toString() {
        // Country prints through its own toString, e.g. country=Country(name=X), and a null
        // country prints as null.
        return "SbpRecipientBank(bankId=" + this.bankId + ", bic=" + this.bic + ", country=" + this.country + ", logoUrl=" + this.logoUrl + ", name=" + this.name + ')';
    }
}
