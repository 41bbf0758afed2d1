/*
 * Carries four text fields of an insurance office answer (inn, kpp, name, oktmo) as an immutable
 * value. The constructor stores them unchecked, the getters read them, and equals, hashCode and
 * toString cover all four in one order.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET indicator/insuranceOffice (BankApi.getInsuranceOfficeIndicator).
 */
public final class InsuranceOfficeIndicator {
    private final String inn;
    private final String kpp;
    private final String name;
    private final String oktmo;

    /**
     * No null checks are made; any of the four may be null, and its getter then returns null.
     */
    public InsuranceOfficeIndicator(String inn, String kpp, String name, String oktmo) {
        this.inn = inn;
        this.kpp = kpp;
        this.name = name;
        this.oktmo = oktmo;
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

    public final String getOktmo() {
        return this.oktmo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsuranceOfficeIndicator)) {
            return false;
        }
        InsuranceOfficeIndicator that = (InsuranceOfficeIndicator) other;
        // Each field is compared with Intrinsics.areEqual, so two offices that both have a null
        // kpp still count as equal on that field.
        return Intrinsics.areEqual(this.inn, that.inn)
                && Intrinsics.areEqual(this.kpp, that.kpp)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.oktmo, that.oktmo);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal objects hash alike.
        return Objects.hash(inn, kpp, name, oktmo);
    }

    @Override
    public String toString() {
        return "InsuranceOfficeIndicator(inn=" + this.inn + ", kpp=" + this.kpp + ", name=" + this.name + ", oktmo=" + this.oktmo + ')';
    }
}
