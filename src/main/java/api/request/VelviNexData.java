/*
 * Immutable three-part value: the outer object only holds a TaxPolicyData, a TaxRequisitesData and
 * an InsuranceRequisitesData, and each of the four classes defines equals, hashCode and toString
 * over all of its own fields. Equality therefore nests: two outer values are equal only when each
 * block is equal field by field, with null blocks and null texts allowed and two nulls counting as
 * equal. No constructor checks or normalizes its arguments, so texts are stored and compared
 * exactly, including case and spaces.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of POST settings/tax: the tax policy, tax requisites and insurance requisites, in the shape GET settings/tax answers with.
 */
public final class VelviNexData {
    /**
     * Nested block of VelviNexData.
     */
    public static final class InsuranceRequisitesData {
        /**
         * The four texts are stored exactly as given and none is trimmed or defaulted, so an empty
         * text and a null are different values for equals.
         */
        private final String inn;
        private final String kpp;
        private final String regNumber;
        private final String name;

        /**
         * Argument order is inn, kpp, regNumber, name. All four are Strings, so swapping two at a
         * call site compiles and silently changes the value.
         */
        public InsuranceRequisitesData(String inn, String kpp, String regNumber, String name) {
            this.inn = inn;
            this.kpp = kpp;
            this.regNumber = regNumber;
            this.name = name;
        }

        public final String getInn() {
            return this.inn;
        }

        public final String getKpp() {
            return this.kpp;
        }

        public final String getRegNumber() {
            return this.regNumber;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InsuranceRequisitesData)) {
                return false;
            }
            InsuranceRequisitesData that = (InsuranceRequisitesData) other;
            // Compares in declaration order and stops at the first mismatch; Intrinsics.areEqual
            // makes a null field equal only to another null.
            return Intrinsics.areEqual(this.inn, that.inn)
                    && Intrinsics.areEqual(this.kpp, that.kpp)
                    && Intrinsics.areEqual(this.regNumber, that.regNumber)
                    && Intrinsics.areEqual(this.name, that.name);
        }

        @Override
        public int hashCode() {
            // Uses the same four fields as equals, so equal blocks hash the same; a field added to
            // one method must be added to the other.
            return Objects.hash(inn, kpp, regNumber, name);
        }

        @Override
        public String toString() {
            return "InsuranceRequisitesData(inn=" + this.inn + ", kpp=" + this.kpp + ", regNumber=" + this.regNumber + ", name=" + this.name + ')';
        }
    }

    /**
     * Nested block of VelviNexData.
     */
    public static final class TaxPolicyData {
        private final String taxSystem;
        private final String taxObject;
        private final String periodType;
        /**
         * present and filled are primitives, so they default to false and can never be null,
         * unlike the four texts beside them.
         */
        private final boolean present;
        private final String codeOfTaxAccountingObject;
        private final boolean filled;

        /**
         * The two booleans sit at positions four and six between String arguments, so a call such
         * as (sys, obj, period, true, code, false) sets present to true and filled to false.
         */
        public TaxPolicyData(String taxSystem, String taxObject, String periodType, boolean present, String codeOfTaxAccountingObject, boolean filled) {
            this.taxSystem = taxSystem;
            this.taxObject = taxObject;
            this.periodType = periodType;
            this.present = present;
            this.codeOfTaxAccountingObject = codeOfTaxAccountingObject;
            this.filled = filled;
        }

        public final String getTaxSystem() {
            return this.taxSystem;
        }

        public final String getTaxObject() {
            return this.taxObject;
        }

        public final String getPeriodType() {
            return this.periodType;
        }

        public final boolean getPresent() {
            return this.present;
        }

        public final String getCodeOfTaxAccountingObject() {
            return this.codeOfTaxAccountingObject;
        }

        public final boolean getFilled() {
            return this.filled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TaxPolicyData)) {
                return false;
            }
            TaxPolicyData that = (TaxPolicyData) other;
            // Texts compare null-safely and the two booleans compare with ==, so one differing
            // flag makes the policies unequal even when all texts match.
            return Intrinsics.areEqual(this.taxSystem, that.taxSystem)
                    && Intrinsics.areEqual(this.taxObject, that.taxObject)
                    && Intrinsics.areEqual(this.periodType, that.periodType)
                    && this.present == that.present
                    && Intrinsics.areEqual(this.codeOfTaxAccountingObject, that.codeOfTaxAccountingObject)
                    && this.filled == that.filled;
        }

        @Override
        public int hashCode() {
            // Objects.hash boxes present and filled, and a Boolean hashes to 1231 for true and
            // 1237 for false, so flipping either flag changes its term in the hash.
            return Objects.hash(taxSystem, taxObject, periodType, present, codeOfTaxAccountingObject, filled);
        }

        @Override
        public String toString() {
            return "TaxPolicyData(taxSystem=" + this.taxSystem + ", taxObject=" + this.taxObject + ", periodType=" + this.periodType + ", present=" + this.present + ", codeOfTaxAccountingObject=" + this.codeOfTaxAccountingObject + ", filled=" + this.filled + ')';
        }
    }

    /**
     * Nested block of VelviNexData.
     */
    public static final class TaxRequisitesData {
        /**
         * Each block's equals accepts only its own class, so this block never equals an insurance
         * block, even with matching inn and kpp.
         */
        private final String inn;
        private final String kpp;
        private final String name;
        private final String recipientAccount;
        private final String bic;
        private final String oktmo;
        private final String bankName;
        private final String kbk;

        /**
         * Eight String parameters in the order inn, kpp, name, recipientAccount, bic, oktmo,
         * bankName, kbk. The compiler cannot catch a swapped pair, so match call sites to this
         * order.
         */
        public TaxRequisitesData(String inn, String kpp, String name, String recipientAccount, String bic, String oktmo, String bankName, String kbk) {
            this.inn = inn;
            this.kpp = kpp;
            this.name = name;
            this.recipientAccount = recipientAccount;
            this.bic = bic;
            this.oktmo = oktmo;
            this.bankName = bankName;
            this.kbk = kbk;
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

        public final String getRecipientAccount() {
            return this.recipientAccount;
        }

        public final String getBic() {
            return this.bic;
        }

        public final String getOktmo() {
            return this.oktmo;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getKbk() {
            return this.kbk;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TaxRequisitesData)) {
                return false;
            }
            TaxRequisitesData that = (TaxRequisitesData) other;
            // All eight fields take part, so a change in any one text, such as the bank name,
            // makes this block and the outer value unequal.
            return Intrinsics.areEqual(this.inn, that.inn)
                    && Intrinsics.areEqual(this.kpp, that.kpp)
                    && Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.recipientAccount, that.recipientAccount)
                    && Intrinsics.areEqual(this.bic, that.bic)
                    && Intrinsics.areEqual(this.oktmo, that.oktmo)
                    && Intrinsics.areEqual(this.bankName, that.bankName)
                    && Intrinsics.areEqual(this.kbk, that.kbk);
        }

        @Override
        public int hashCode() {
            return Objects.hash(inn, kpp, name, recipientAccount, bic, oktmo, bankName, kbk);
        }

        @Override
        public String toString() {
            return "TaxRequisitesData(inn=" + this.inn + ", kpp=" + this.kpp + ", name=" + this.name + ", recipientAccount=" + this.recipientAccount + ", bic=" + this.bic + ", oktmo=" + this.oktmo + ", bankName=" + this.bankName + ", kbk=" + this.kbk + ')';
        }
    }

    /**
     * Each block reference may be null, and the getters return it as stored, so callers must
     * handle a missing block.
     */
    private final TaxPolicyData policy;
    private final TaxRequisitesData requisites;
    private final InsuranceRequisitesData insurance;

    public VelviNexData(TaxPolicyData policy, TaxRequisitesData requisites, InsuranceRequisitesData insurance) {
        this.policy = policy;
        this.requisites = requisites;
        this.insurance = insurance;
    }

    public final TaxPolicyData getPolicy() {
        return this.policy;
    }

    public final TaxRequisitesData getRequisites() {
        return this.requisites;
    }

    public final InsuranceRequisitesData getInsurance() {
        return this.insurance;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VelviNexData)) {
            return false;
        }
        VelviNexData that = (VelviNexData) other;
        // Delegates to the nested classes' equals for each block, so the comparison is deep rather
        // than by reference.
        return Intrinsics.areEqual(this.policy, that.policy)
                && Intrinsics.areEqual(this.requisites, that.requisites)
                && Intrinsics.areEqual(this.insurance, that.insurance);
    }

    @Override
    public int hashCode() {
        // Combines the three block hashes, each of which already folds in its own fields.
        return Objects.hash(policy, requisites, insurance);
    }

    @Override
    public String toString() {
        // Prints each block through its own toString, giving one nested line with every text,
        // including inn and account fields.
        return "VelviNexData(policy=" + this.policy + ", requisites=" + this.requisites + ", insurance=" + this.insurance + ')';
    }
}
