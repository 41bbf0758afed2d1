/*
 * Models a settings answer as six parts: a calendar code, insurance details, a tax policy, receipt
 * details, a recipient and payment requisites. Each nested part, like the outer class, has final
 * fields, null-safe field equality and a matching hash. Two settings objects are therefore equal
 * only when all six parts are equal. The receipt part is a separate type whose own equals decides
 * its share of the comparison. Nothing checks for null, and a null part equals only another null
 * part.
 */
package api.response;

import java.math.BigDecimal;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET settings/tax (BankApi.getVelviNex).
 */
public final class VelviNex {
    /**
     * Wraps a single code string; a null code equals only another null code.
     */
    public static final class CalendarInfo {
        private final String code;

        public CalendarInfo(String code) {
            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CalendarInfo)) {
                return false;
            }
            CalendarInfo that = (CalendarInfo) other;
            return Intrinsics.areEqual(this.code, that.code);
        }

        @Override
        public int hashCode() {
            // Objects.hash of one value is 31 plus that value's hash, so it differs from
            // code.hashCode(); a null code hashes to 31.
            return Objects.hash(code);
        }

        @Override
        public String toString() {
            return "CalendarInfo(code=" + this.code + ')';
        }
    }

    /**
     * Insurance details as four strings, inn, kpp, name and oktmo, all compared by value.
     */
    public static final class Insurance {
        private final String inn;
        private final String kpp;
        private final String name;
        private final String oktmo;

        /**
         * Arguments are stored in the order inn, kpp, name, oktmo. All four are Strings, so the
         * compiler does not catch a mix-up.
         */
        public Insurance(String inn, String kpp, String name, String oktmo) {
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
            if (!(other instanceof Insurance)) {
                return false;
            }
            Insurance that = (Insurance) other;
            // Checks run in declaration order, so a mismatch on inn stops the comparison before
            // the other fields are read.
            return Intrinsics.areEqual(this.inn, that.inn)
                    && Intrinsics.areEqual(this.kpp, that.kpp)
                    && Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.oktmo, that.oktmo);
        }

        @Override
        public int hashCode() {
            return Objects.hash(inn, kpp, name, oktmo);
        }

        @Override
        public String toString() {
            return "Insurance(inn=" + this.inn + ", kpp=" + this.kpp + ", name=" + this.name + ", oktmo=" + this.oktmo + ')';
        }
    }

    /**
     * Tax policy: period type, tax object and tax system as strings, a BigDecimal rate, and two
     * primitive flags that always hold true or false.
     */
    public static final class Policy {
        private final String periodType;
        private final String taxObject;
        /**
         * Compared with BigDecimal.equals, which counts scale, so a rate of 6 and a rate of 6.0
         * make two policies unequal.
         */
        private final BigDecimal taxRate;
        private final String taxSystem;
        /**
         * Primitive flags, set from the constructor and never null.
         */
        private final boolean isFilled;
        private final boolean isPresent;

        /**
         * taxRate is the only numeric field; a null rate is allowed and equals only another null
         * rate.
         */
        public Policy(String periodType, String taxObject, BigDecimal taxRate, String taxSystem, boolean isFilled, boolean isPresent) {
            this.periodType = periodType;
            this.taxObject = taxObject;
            this.taxRate = taxRate;
            this.taxSystem = taxSystem;
            this.isFilled = isFilled;
            this.isPresent = isPresent;
        }

        public final String getPeriodType() {
            return this.periodType;
        }

        public final String getTaxObject() {
            return this.taxObject;
        }

        public final BigDecimal getTaxRate() {
            return this.taxRate;
        }

        public final String getTaxSystem() {
            return this.taxSystem;
        }

        public final boolean isFilled() {
            return this.isFilled;
        }

        public final boolean isPresent() {
            return this.isPresent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Policy)) {
                return false;
            }
            Policy that = (Policy) other;
            // Four fields use null-safe equality and the two flags use plain ==, so policies that
            // differ only in isPresent are unequal.
            return Intrinsics.areEqual(this.periodType, that.periodType)
                    && Intrinsics.areEqual(this.taxObject, that.taxObject)
                    && Intrinsics.areEqual(this.taxRate, that.taxRate)
                    && Intrinsics.areEqual(this.taxSystem, that.taxSystem)
                    && this.isFilled == that.isFilled
                    && this.isPresent == that.isPresent;
        }

        @Override
        public int hashCode() {
            // The flags are boxed to Boolean for Objects.hash, which keeps the hash in step with
            // equals.
            return Objects.hash(periodType, taxObject, taxRate, taxSystem, isFilled, isPresent);
        }

        @Override
        public String toString() {
            return "Policy(periodType=" + this.periodType + ", taxObject=" + this.taxObject + ", taxRate=" + this.taxRate + ", taxSystem=" + this.taxSystem + ", isFilled=" + this.isFilled + ", isPresent=" + this.isPresent + ')';
        }
    }

    /**
     * Recipient: inn, kpp and name, compared by value.
     */
    public static final class Recipient {
        private final String inn;
        private final String kpp;
        private final String name;

        /**
         * Arguments are stored as given, in the order inn, kpp, name.
         */
        public Recipient(String inn, String kpp, String name) {
            this.inn = inn;
            this.kpp = kpp;
            this.name = name;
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

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Recipient)) {
                return false;
            }
            Recipient that = (Recipient) other;
            // All three fields must match, so a recipient with the same inn but a different kpp is
            // a different recipient.
            return Intrinsics.areEqual(this.inn, that.inn)
                    && Intrinsics.areEqual(this.kpp, that.kpp)
                    && Intrinsics.areEqual(this.name, that.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(inn, kpp, name);
        }

        @Override
        public String toString() {
            return "Recipient(inn=" + this.inn + ", kpp=" + this.kpp + ", name=" + this.name + ')';
        }
    }

    /**
     * Payment requisites: eight strings covering bank name, BIC, correspondent account, inn, kpp,
     * name, oktmo and recipient account.
     */
    public static final class Requisites {
        private final String bankName;
        private final String bic;
        private final String corrAccount;
        private final String inn;
        private final String kpp;
        private final String name;
        private final String oktmo;
        private final String recipientAccount;

        /**
         * Argument order matches field order, and all eight parameters are Strings, so swapped
         * arguments compile without error.
         */
        public Requisites(String bankName, String bic, String corrAccount, String inn, String kpp, String name, String oktmo, String recipientAccount) {
            this.bankName = bankName;
            this.bic = bic;
            this.corrAccount = corrAccount;
            this.inn = inn;
            this.kpp = kpp;
            this.name = name;
            this.oktmo = oktmo;
            this.recipientAccount = recipientAccount;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getBic() {
            return this.bic;
        }

        public final String getCorrAccount() {
            return this.corrAccount;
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

        public final String getRecipientAccount() {
            return this.recipientAccount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Requisites)) {
                return false;
            }
            Requisites that = (Requisites) other;
            // All eight fields take part, so changing any one of them, even the recipient account
            // alone, makes the requisites unequal.
            return Intrinsics.areEqual(this.bankName, that.bankName)
                    && Intrinsics.areEqual(this.bic, that.bic)
                    && Intrinsics.areEqual(this.corrAccount, that.corrAccount)
                    && Intrinsics.areEqual(this.inn, that.inn)
                    && Intrinsics.areEqual(this.kpp, that.kpp)
                    && Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.oktmo, that.oktmo)
                    && Intrinsics.areEqual(this.recipientAccount, that.recipientAccount);
        }

        @Override
        public int hashCode() {
            // Uses the same eight fields in the same order as equals, so equal requisites always
            // share a hash.
            return Objects.hash(bankName, bic, corrAccount, inn, kpp, name, oktmo, recipientAccount);
        }

        @Override
        public String toString() {
            return "Requisites(bankName=" + this.bankName + ", bic=" + this.bic + ", corrAccount=" + this.corrAccount + ", inn=" + this.inn + ", kpp=" + this.kpp + ", name=" + this.name + ", oktmo=" + this.oktmo + ", recipientAccount=" + this.recipientAccount + ')';
        }
    }

    /**
     * All six part fields are final and never change after construction, though each part's inner
     * state is only as fixed as its own type makes it.
     */
    private final CalendarInfo calendarInfo;
    private final Insurance insurance;
    private final Policy policy;
    /**
     * A top-level type of its own, not nested here; its equals and hashCode decide how it takes
     * part in this object's comparison.
     */
    private final ReceiptDetails receiptDetails;
    private final Recipient recipient;
    private final Requisites requisites;

    /**
     * Stores each part as passed, with no null checks and no copies.
     */
    public VelviNex(CalendarInfo calendarInfo, Insurance insurance, Policy policy, ReceiptDetails receiptDetails, Recipient recipient, Requisites requisites) {
        this.calendarInfo = calendarInfo;
        this.insurance = insurance;
        this.policy = policy;
        this.receiptDetails = receiptDetails;
        this.recipient = recipient;
        this.requisites = requisites;
    }

    public final CalendarInfo getCalendarInfo() {
        return this.calendarInfo;
    }

    public final Insurance getInsurance() {
        return this.insurance;
    }

    /**
     * Returns the stored Policy itself; every Policy field is final and immutable, so it cannot be
     * changed through this reference.
     */
    public final Policy getPolicy() {
        return this.policy;
    }

    public final ReceiptDetails getReceiptDetails() {
        return this.receiptDetails;
    }

    public final Recipient getRecipient() {
        return this.recipient;
    }

    public final Requisites getRequisites() {
        return this.requisites;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VelviNex)) {
            return false;
        }
        VelviNex that = (VelviNex) other;
        // Each part is compared through its own equals, which for the five nested classes above
        // means field-by-field value equality.
        return Intrinsics.areEqual(this.calendarInfo, that.calendarInfo)
                && Intrinsics.areEqual(this.insurance, that.insurance)
                && Intrinsics.areEqual(this.policy, that.policy)
                && Intrinsics.areEqual(this.receiptDetails, that.receiptDetails)
                && Intrinsics.areEqual(this.recipient, that.recipient)
                && Intrinsics.areEqual(this.requisites, that.requisites);
    }

    @Override
    public int hashCode() {
        // Combines the six parts' hashes, with a null part contributing 0.
        return Objects.hash(calendarInfo, insurance, policy, receiptDetails, recipient, requisites);
    }

    @Override
    public String toString() {
        // Nested parts print through their own toString, e.g.
        // calendarInfo=CalendarInfo(code=null).
        return "VelviNex(calendarInfo=" + this.calendarInfo + ", insurance=" + this.insurance + ", policy=" + this.policy + ", receiptDetails=" + this.receiptDetails + ", recipient=" + this.recipient + ", requisites=" + this.requisites + ')';
    }
}
