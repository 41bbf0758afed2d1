/*
 * Bundles four non-null strings that describe a statement head or a currency balance. The balance
 * stays text, so no arithmetic or formatting happens here.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * The head of an account statement or of one of its currency balances: the report's name, the
 * balance (as text), the title shown for it and the currency. A Kotlin data class.
 */
public final class ReportInfo {
    private final String reportName;
    private final String balance;
    private final String title;
    private final String currency;

    public ReportInfo(String reportName, String balance, String title, String currency) {
        // Each check throws on null, so every field is non-null afterwards and hashCode can call
        // each field's hashCode without guards.
        Intrinsics.checkNotNullParameter(reportName, "reportName");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.reportName = reportName;
        this.balance = balance;
        this.title = title;
        this.currency = currency;
    }

    public final String getReportName() {
        return this.reportName;
    }

    public final String getBalance() {
        return this.balance;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportInfo)) {
            return false;
        }
        ReportInfo that = (ReportInfo) other;
        // Intrinsics.areEqual is a null-tolerant equals, and all four strings must match.
        return Intrinsics.areEqual(this.reportName, that.reportName) && Intrinsics.areEqual(this.balance, that.balance)
                && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.currency, that.currency);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order: for "a", "b", "c", "d" it
        // gives 97, then 3105, then 96354, then 2987074.
        int result = this.reportName.hashCode();
        result = (result * 31) + this.balance.hashCode();
        result = (result * 31) + this.title.hashCode();
        return (result * 31) + this.currency.hashCode();
    }

    @Override
    public String toString() {
        return "ReportInfo(reportName=" + this.reportName + ", balance=" + this.balance + ", title=" + this.title
                + ", currency=" + this.currency + ")";
    }
}
