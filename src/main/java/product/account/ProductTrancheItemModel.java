/*
 * Immutable row model for one tranche of a credit line. The static from method maps a loaded
 * Credit onto it and fills gaps with defaults. The list uses id (the credit id) to match rows
 * across updates, and content (the model itself, compared by equals) to decide whether a matched
 * row changed. The status alone decides isClosed.
 */
package product.account;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import app.model4.Credit;
import app.settings2.AccountStatus2;
import items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tranche row of a credit line's tranches tab: the tranche (a credit drawn on the line) with
 * its id, name, contract number, issue and return dates, the debt left, currency, state and next
 * payment.
 */
public final class ProductTrancheItemModel implements ListItem {
    /**
     * Row key: two models with the same creditId are treated as the same tranche even when their
     * other fields differ.
     */
    private final long creditId;
    private final String name;
    private final String contractNumber;
    private final Date issueDate;
    private final Date returnDate;
    /**
     * This can be null when the credit has neither a next nor a previous balance.
     */
    private final BigDecimal debt;
    private final String currency;
    private final AccountStatus2 status;
    private final BigDecimal nextPaymentAmount;
    private final Date nextPaymentDate;

    /**
     * A null name, contractNumber or currency throws. The dates, debt, status and next payment may
     * be null.
     */
    public ProductTrancheItemModel(long creditId, String name, String contractNumber, Date issueDate, Date returnDate, BigDecimal debt, String currency, AccountStatus2 status, BigDecimal nextPaymentAmount, Date nextPaymentDate) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(contractNumber, "contractNumber");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.creditId = creditId;
        this.name = name;
        this.contractNumber = contractNumber;
        this.issueDate = issueDate;
        this.returnDate = returnDate;
        this.debt = debt;
        this.currency = currency;
        this.status = status;
        this.nextPaymentAmount = nextPaymentAmount;
        this.nextPaymentDate = nextPaymentDate;
    }

    /** The row of a loaded tranche (credits/): debt = next balance, else the previous one. */
    public static ProductTrancheItemModel from(Credit credit) {
        Intrinsics.checkNotNullParameter(credit, "credit");
        // The tranche's own credit id wins, and getId is the fallback only when it is null. For
        // example, creditId null and id 42 give row id 42.
        Long id = credit.getCreditId();
        // A missing product, credit number or currency becomes an empty string so the
        // constructor's null checks pass. The return date is the planned close date, else the
        // actual close date.
        return new ProductTrancheItemModel(id != null ? id.longValue() : credit.getId(), credit.getProduct() == null ? "" : credit.getProduct(),
                credit.getCreditNumber() == null ? "" : credit.getCreditNumber(), credit.getOpenDate(), credit.getPlanCloseDate() != null ? credit.getPlanCloseDate() : credit.getCloseDate(),
                credit.getNextBalance() != null ? credit.getNextBalance() : credit.getPrevBalance(), credit.getCurrency() == null ? "" : credit.getCurrency(),
                credit.getAccountStatus(), credit.getNextAccountPayment(), credit.getNextReportDate());
    }

    public final long getCreditId() {
        return this.creditId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getContractNumber() {
        return this.contractNumber;
    }

    public final Date getIssueDate() {
        return this.issueDate;
    }

    public final Date getReturnDate() {
        return this.returnDate;
    }

    public final BigDecimal getDebt() {
        return this.debt;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final AccountStatus2 getStatus() {
        return this.status;
    }

    /**
     * Only CLOSED counts, so a null status reads as open.
     */
    public final boolean isClosed() {
        return this.status == AccountStatus2.CLOSED;
    }

    public final BigDecimal getNextPaymentAmount() {
        return this.nextPaymentAmount;
    }

    public final Date getNextPaymentDate() {
        return this.nextPaymentDate;
    }

    @Override
    public Object id() {
        return Long.valueOf(this.creditId);
    }

    @Override
    public Object content() {
        // Returning the model itself makes equals the change test, so every field that equals
        // compares can trigger a redraw.
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductTrancheItemModel)) {
            return false;
        }
        ProductTrancheItemModel o = (ProductTrancheItemModel) other;
        // The three strings can use equals directly because the constructor rejects null for them.
        // The nullable fields go through Objects.equals, and the enum status is compared by
        // identity.
        return this.creditId == o.creditId && this.name.equals(o.name) && this.contractNumber.equals(o.contractNumber)
                && Objects.equals(this.issueDate, o.issueDate) && Objects.equals(this.returnDate, o.returnDate) && Objects.equals(this.debt, o.debt)
                && this.currency.equals(o.currency) && this.status == o.status && Objects.equals(this.nextPaymentAmount, o.nextPaymentAmount)
                && Objects.equals(this.nextPaymentDate, o.nextPaymentDate);
    }

    @Override
    public int hashCode() {
        // This hashes the same ten fields that equals compares, so equal models always get equal
        // hashes.
        return Objects.hash(this.creditId, this.name, this.contractNumber, this.issueDate, this.returnDate, this.debt, this.currency, this.status,
                this.nextPaymentAmount, this.nextPaymentDate);
    }

    @Override
    public String toString() {
        return "ProductTrancheItemModel(creditId=" + this.creditId + ", name=" + this.name + ", contractNumber=" + this.contractNumber
                + ", issueDate=" + this.issueDate + ", returnDate=" + this.returnDate + ", debt=" + this.debt + ", currency=" + this.currency
                + ", status=" + this.status + ", nextPaymentAmount=" + this.nextPaymentAmount + ", nextPaymentDate=" + this.nextPaymentDate + ")";
    }
}
