/*
 * Holds one card record from the bank server as a plain value object: the constructor stores every
 * argument as given, each getter returns its field unchanged, and equals, hashCode and toString
 * all work over the same full set of fields. The nested Detail type holds name/value pairs, which
 * the record keeps in its details list. No field is checked, copied or defaulted, so any reference
 * field may be null, including the list and the boxed needTransfer flag. Two records are equal
 * only when every field matches, and the details lists are compared entry by entry in order
 * through List.equals.
 */
package api.response;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET corpCards/{id} (BankApi.getObdeDex).
 */
public final class ObdeDex {
    /**
     * A name/value pair in which either string may be null; equality and hashing use both strings.
     */
    public static final class Detail {
        private final String name;
        private final String value;

        public Detail(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public final String getName() {
            return this.name;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Detail)) {
                return false;
            }
            Detail that = (Detail) other;
            // Intrinsics.areEqual counts two nulls as equal and a null against a non-null as
            // unequal, so Detail(null, "x") equals another Detail(null, "x").
            return Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.value, that.value);
        }

        @Override
        public int hashCode() {
            // Objects.hash accepts null members, so a pair with a null name still hashes, and
            // pairs that are equal under equals get the same hash.
            return Objects.hash(name, value);
        }

        @Override
        public String toString() {
            // A null member prints as the text null, for example Detail(name=null, value=5).
            return "Detail(name=" + this.name + ", value=" + this.value + ')';
        }
    }

    private final String accName;
    private final String accNumber;
    /**
     * A primitive long, so it can never be null; equals compares it with == rather than through
     * areEqual.
     */
    private final long accountId;
    private final String answer;
    /**
     * BigDecimal.equals also compares scale, so a balance of 10.0 and one of 10.00 make two
     * otherwise identical records unequal; the same holds for limit.
     */
    private final BigDecimal balance;
    private final String bankName;
    private final String corAccBankCode;
    private final String corAccBankName;
    private final String corAccNumber;
    private final String date;
    /**
     * The getter returns the very list the constructor received, so later changes to that list
     * show up in this record and change its hash; order matters in equality, so [A, B] and [B, A]
     * differ.
     */
    private final List<Detail> details;
    private final BigDecimal limit;
    /**
     * A boxed Boolean that may be null; unboxing getNeedTransfer() into a boolean throws
     * NullPointerException when the value is absent.
     */
    private final Boolean needTransfer;
    private final String question;
    private final String swiftCode;
    private final String transferStatus;

    /**
     * Assigns the arguments in the order the parameters are declared; nothing is validated, so a
     * mix-up between neighbouring String parameters would not be caught here.
     */
    public ObdeDex(String accName, String accNumber, long accountId, String answer, BigDecimal balance, String bankName, String corAccBankCode, String corAccBankName, String corAccNumber, String date, List<Detail> details, BigDecimal limit, Boolean needTransfer, String question, String swiftCode, String transferStatus) {
        this.accName = accName;
        this.accNumber = accNumber;
        this.accountId = accountId;
        this.answer = answer;
        this.balance = balance;
        this.bankName = bankName;
        this.corAccBankCode = corAccBankCode;
        this.corAccBankName = corAccBankName;
        this.corAccNumber = corAccNumber;
        this.date = date;
        this.details = details;
        this.limit = limit;
        this.needTransfer = needTransfer;
        this.question = question;
        this.swiftCode = swiftCode;
        this.transferStatus = transferStatus;
    }

    public final String getAccName() {
        return this.accName;
    }

    public final String getAccNumber() {
        return this.accNumber;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final BigDecimal getBalance() {
        return this.balance;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getCorAccBankCode() {
        return this.corAccBankCode;
    }

    public final String getCorAccBankName() {
        return this.corAccBankName;
    }

    public final String getCorAccNumber() {
        return this.corAccNumber;
    }

    public final String getDate() {
        return this.date;
    }

    public final List<Detail> getDetails() {
        return this.details;
    }

    public final BigDecimal getLimit() {
        return this.limit;
    }

    public final Boolean getNeedTransfer() {
        return this.needTransfer;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getSwiftCode() {
        return this.swiftCode;
    }

    public final String getTransferStatus() {
        return this.transferStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObdeDex)) {
            return false;
        }
        ObdeDex that = (ObdeDex) other;
        // The && chain stops at the first field that differs; accountId is compared by value and
        // the others are compared null-safely.
        return Intrinsics.areEqual(this.accName, that.accName)
                && Intrinsics.areEqual(this.accNumber, that.accNumber)
                && this.accountId == that.accountId
                && Intrinsics.areEqual(this.answer, that.answer)
                && Intrinsics.areEqual(this.balance, that.balance)
                && Intrinsics.areEqual(this.bankName, that.bankName)
                && Intrinsics.areEqual(this.corAccBankCode, that.corAccBankCode)
                && Intrinsics.areEqual(this.corAccBankName, that.corAccBankName)
                && Intrinsics.areEqual(this.corAccNumber, that.corAccNumber)
                && Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.details, that.details)
                && Intrinsics.areEqual(this.limit, that.limit)
                && Intrinsics.areEqual(this.needTransfer, that.needTransfer)
                && Intrinsics.areEqual(this.question, that.question)
                && Intrinsics.areEqual(this.swiftCode, that.swiftCode)
                && Intrinsics.areEqual(this.transferStatus, that.transferStatus);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes accountId into a Long and combines all sixteen values in order, the
        // same fields equals reads, so equal records always hash equally.
        return Objects.hash(accName, accNumber, accountId, answer, balance, bankName, corAccBankCode, corAccBankName, corAccNumber, date, details, limit, needTransfer, question, swiftCode, transferStatus);
    }

    @Override
    public String toString() {
        // Each field is joined in as text, with null fields printing as null, and details shows as
        // the list's own toString of Detail(...) entries.
        return "ObdeDex(accName=" + this.accName + ", accNumber=" + this.accNumber + ", accountId=" + this.accountId + ", answer=" + this.answer + ", balance=" + this.balance + ", bankName=" + this.bankName + ", corAccBankCode=" + this.corAccBankCode + ", corAccBankName=" + this.corAccBankName + ", corAccNumber=" + this.corAccNumber + ", date=" + this.date + ", details=" + this.details + ", limit=" + this.limit + ", needTransfer=" + this.needTransfer + ", question=" + this.question + ", swiftCode=" + this.swiftCode + ", transferStatus=" + this.transferStatus + ')';
    }
}
