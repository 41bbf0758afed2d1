package app.model4;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * One day of an account statement as the turnover chart shows it: the date, the day's outgoing
 * (first, debit) and incoming (second, credit) amounts, the balance at the end of the day (third), the name of
 * the report it came from and the account's currency (null when the statement gave none).
 * A Kotlin data class.
 */
public final class StatementItem {
    private final Date date;
    private final BigDecimal firstAmount;
    private final BigDecimal secondAmount;
    private final BigDecimal balance;
    private final String reportName;
    private final String currency;

    public StatementItem(Date date, BigDecimal firstAmount, BigDecimal secondAmount, BigDecimal balance, String reportName, String currency) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(firstAmount, "firstAmount");
        Intrinsics.checkNotNullParameter(secondAmount, "secondAmount");
        Intrinsics.checkNotNullParameter(balance, "balance");
        this.date = date;
        this.firstAmount = firstAmount;
        this.secondAmount = secondAmount;
        this.balance = balance;
        this.reportName = reportName;
        this.currency = currency;
    }

    /** Without a currency (the Kotlin default). */
    public StatementItem(Date date, BigDecimal firstAmount, BigDecimal secondAmount, BigDecimal balance, String reportName) {
        this(date, firstAmount, secondAmount, balance, reportName, null);
    }

    public final Date getDate() {
        return this.date;
    }

    public final BigDecimal getFirstAmount() {
        return this.firstAmount;
    }

    public final BigDecimal getSecondAmount() {
        return this.secondAmount;
    }

    /** The day's debit (the first amount), as the analytics chart reads it. */
    public final BigDecimal getDebit() {
        return this.firstAmount;
    }

    /** The day's credit (the second amount), as the analytics chart reads it. */
    public final BigDecimal getCredit() {
        return this.secondAmount;
    }

    public final BigDecimal getBalance() {
        return this.balance;
    }

    /** The third amount the chart shows: the balance. */
    public final BigDecimal getThirdAmount() {
        return this.balance;
    }

    public final String getReportName() {
        return this.reportName;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatementItem)) {
            return false;
        }
        StatementItem that = (StatementItem) other;
        return Intrinsics.areEqual(this.date, that.date) && Intrinsics.areEqual(this.firstAmount, that.firstAmount)
                && Intrinsics.areEqual(this.secondAmount, that.secondAmount) && Intrinsics.areEqual(this.balance, that.balance)
                && Intrinsics.areEqual(this.reportName, that.reportName) && Intrinsics.areEqual(this.currency, that.currency);
    }

    @Override
    public int hashCode() {
        int result = this.date.hashCode();
        result = (result * 31) + this.firstAmount.hashCode();
        result = (result * 31) + this.secondAmount.hashCode();
        result = (result * 31) + this.balance.hashCode();
        result = (result * 31) + (this.reportName == null ? 0 : this.reportName.hashCode());
        return (result * 31) + (this.currency == null ? 0 : this.currency.hashCode());
    }

    @Override
    public String toString() {
        return "StatementItem(date=" + this.date + ", firstAmount=" + this.firstAmount + ", secondAmount=" + this.secondAmount
                + ", balance=" + this.balance + ", reportName=" + this.reportName + ", currency=" + this.currency + ")";
    }
}
