/*
 * Carries the twelve text values of a credit tranche form as one immutable snapshot that is
 * compared and hashed by value. Any field may be null: the constructor stores what it gets without
 * checks, and equals, hashCode and toString treat null as an ordinary value. Nothing here parses
 * or validates the amount, the dates or the rate, so they stay as raw strings.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the credit tranche form holds when it is sent: the amount, the account, the receive and return dates,
 * added info, interest rate, term and its unit, the purpose and the recipient bank's account, BIC and name,
 * as the form's fields show them (CreditTrancheContentBuilder puts them into the document content).
 */
public final class ScreenState {
    /**
     * The amount is kept as text, and nothing here parses it. Any spaces or separators in it reach
     * the reader unchanged.
     */
    private final String amount;
    private final String account;
    /**
     * The receive and return dates are plain strings, so nothing here checks their order. A return
     * date earlier than the receive date is stored as given.
     */
    private final String receiveDate;
    private final String returnDate;
    private final String addedInfo;
    private final String interestRate;
    /**
     * The term only means something together with termUnit, and neither string is checked against
     * the other.
     */
    private final String term;
    private final String termUnit;
    private final String purpose;
    /**
     * The recipient bank's account, BIC and name are three independent values, and nothing here
     * ties them to each other.
     */
    private final String rcptBankAcc;
    private final String rcptBankBic;
    private final String rcptBankName;

    /**
     * Takes the values positionally in field order. All twelve are String, so two swapped
     * arguments compile and go unnoticed; callers must keep this order.
     */
    public ScreenState(String amount, String account, String receiveDate, String returnDate, String addedInfo, String interestRate, String term, String termUnit, String purpose, String rcptBankAcc, String rcptBankBic, String rcptBankName) {
        this.amount = amount;
        this.account = account;
        this.receiveDate = receiveDate;
        this.returnDate = returnDate;
        this.addedInfo = addedInfo;
        this.interestRate = interestRate;
        this.term = term;
        this.termUnit = termUnit;
        this.purpose = purpose;
        this.rcptBankAcc = rcptBankAcc;
        this.rcptBankBic = rcptBankBic;
        this.rcptBankName = rcptBankName;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getReceiveDate() {
        return this.receiveDate;
    }

    public final String getReturnDate() {
        return this.returnDate;
    }

    public final String getAddedInfo() {
        return this.addedInfo;
    }

    public final String getInterestRate() {
        return this.interestRate;
    }

    public final String getTerm() {
        return this.term;
    }

    public final String getTermUnit() {
        return this.termUnit;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getRcptBankAcc() {
        return this.rcptBankAcc;
    }

    public final String getRcptBankBic() {
        return this.rcptBankBic;
    }

    public final String getRcptBankName() {
        return this.rcptBankName;
    }

    /**
     * Compares the fields one by one in declaration order and returns at the first difference.
     * Intrinsics.areEqual treats two nulls as equal and null versus a value as different, so an
     * empty string and null are different states.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenState)) {
            return false;
        }
        ScreenState that = (ScreenState) other;
        if (!Intrinsics.areEqual(this.amount, that.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, that.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiveDate, that.receiveDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnDate, that.returnDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addedInfo, that.addedInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interestRate, that.interestRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.term, that.term)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termUnit, that.termUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purpose, that.purpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rcptBankAcc, that.rcptBankAcc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rcptBankBic, that.rcptBankBic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rcptBankName, that.rcptBankName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash as result*31 + hash in declaration order, with null counted as
        // 0. With every field null the result is 0. With only rcptBankName set to "A" (hash 65)
        // the result is 65, because the earlier zeros stay zero after each multiply.
        int result = (this.amount == null ? 0 : this.amount.hashCode());
        result = (result * 31) + (this.account == null ? 0 : this.account.hashCode());
        result = (result * 31) + (this.receiveDate == null ? 0 : this.receiveDate.hashCode());
        result = (result * 31) + (this.returnDate == null ? 0 : this.returnDate.hashCode());
        result = (result * 31) + (this.addedInfo == null ? 0 : this.addedInfo.hashCode());
        result = (result * 31) + (this.interestRate == null ? 0 : this.interestRate.hashCode());
        result = (result * 31) + (this.term == null ? 0 : this.term.hashCode());
        result = (result * 31) + (this.termUnit == null ? 0 : this.termUnit.hashCode());
        result = (result * 31) + (this.purpose == null ? 0 : this.purpose.hashCode());
        result = (result * 31) + (this.rcptBankAcc == null ? 0 : this.rcptBankAcc.hashCode());
        result = (result * 31) + (this.rcptBankBic == null ? 0 : this.rcptBankBic.hashCode());
        result = (result * 31) + (this.rcptBankName == null ? 0 : this.rcptBankName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ScreenState(amount=" + this.amount + ", account=" + this.account + ", receiveDate=" + this.receiveDate + ", returnDate=" + this.returnDate + ", addedInfo=" + this.addedInfo + ", interestRate=" + this.interestRate + ", term=" + this.term + ", termUnit=" + this.termUnit + ", purpose=" + this.purpose + ", rcptBankAcc=" + this.rcptBankAcc + ", rcptBankBic=" + this.rcptBankBic + ", rcptBankName=" + this.rcptBankName + ")";
    }
}
