/*
 * Holds one analytics point as an immutable value. The three amounts are required, while date and
 * currency may be null, and equals, hashCode and toString cover all five fields.
 */
package model;

import java.math.BigDecimal;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * One statement header for analytics as StatementHeaderMapper builds it: date, balance, outgoing and incoming totals (zero when missing) and currency.
 */
public final class AnalyticsRecord {
    private final Date date;
    private final BigDecimal balance;
    private final BigDecimal outcome;
    private final BigDecimal income;
    private final String currency;

    public AnalyticsRecord(Date date, BigDecimal balance, BigDecimal outcome, BigDecimal income, String currency) {
        // Only the amounts are checked, so a missing total must already be replaced by zero before
        // construction; a null amount throws here.
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        Intrinsics.checkNotNullParameter(income, "income");
        // Values are stored as passed, with no copying or rounding of the amounts.
        this.date = date;
        this.balance = balance;
        this.outcome = outcome;
        this.income = income;
        this.currency = currency;
    }

    public final Date getDate() {
        return this.date;
    }

    public final BigDecimal getBalance() {
        return this.balance;
    }

    public final BigDecimal getOutcome() {
        return this.outcome;
    }

    public final BigDecimal getIncome() {
        return this.income;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyticsRecord)) {
            return false;
        }
        AnalyticsRecord that = (AnalyticsRecord) other;
        // Amounts compare with BigDecimal.equals, which counts scale: a balance of 1.0 in one
        // record and 1.00 in the other makes them unequal.
        return Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.balance, that.balance)
                && Intrinsics.areEqual(this.outcome, that.outcome)
                && Intrinsics.areEqual(this.income, that.income)
                && Intrinsics.areEqual(this.currency, that.currency);
    }

    @Override
    public int hashCode() {
        // A null date or currency contributes 0; each amount's BigDecimal hash also depends on
        // scale, in line with equals.
        int result = (this.date == null ? 0 : this.date.hashCode());
        result = (result * 31) + this.balance.hashCode();
        result = (result * 31) + this.outcome.hashCode();
        result = (result * 31) + this.income.hashCode();
        result = (result * 31) + (this.currency == null ? 0 : this.currency.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Date and amounts print through their own toString, and nulls print as "null".
        return "AnalyticsRecord(date=" + this.date + ", balance=" + this.balance + ", outcome=" + this.outcome + ", income=" + this.income + ", currency=" + this.currency + ")";
    }
}
