/*
 * Holds eleven values of one credit for display, fixed at construction and exposed through
 * getters. The from factory builds them from a loaded Credit, choosing a fallback for the debt and
 * the close date. equals, hashCode and toString all cover the same eleven fields, so two infos
 * built from equal values compare equal and can serve as map keys or list diffs.
 */
package creditmodel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import app.model4.Credit;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the credit info screen shows of one credit (credits/{id}): its product and contract
 * number, the credit amount and the debt left, the next payment (amount and date), the overdue
 * debt, the dates it opened and is planned to close, its account and currency.
 */
public final class CreditInfo {
    private final String product;
    private final String creditNumber;
    private final BigDecimal amount;
    private final BigDecimal balance;
    private final BigDecimal nextPaymentAmount;
    private final Date nextPaymentDate;
    private final BigDecimal overdueAmount;
    private final Date openDate;
    private final Date closeDate;
    private final String account;
    private final String currency;

    /**
     * No argument is checked, so any field may be null; each getter returns the value exactly as
     * stored here.
     */
    public CreditInfo(String product, String creditNumber, BigDecimal amount, BigDecimal balance, BigDecimal nextPaymentAmount, Date nextPaymentDate, BigDecimal overdueAmount, Date openDate, Date closeDate, String account, String currency) {
        this.product = product;
        this.creditNumber = creditNumber;
        this.amount = amount;
        this.balance = balance;
        this.nextPaymentAmount = nextPaymentAmount;
        this.nextPaymentDate = nextPaymentDate;
        this.overdueAmount = overdueAmount;
        this.openDate = openDate;
        this.closeDate = closeDate;
        this.account = account;
        this.currency = currency;
    }

    /**
     * The info of a loaded credit: the amount is its credit limit, the debt the next balance (else
     * the previous one), the next payment its next account payment due at the next report date, the
     * close date the planned one (else the actual one).
     */
    public static CreditInfo from(Credit credit) {
        // Rejects a null credit before any getter is called.
        Intrinsics.checkNotNullParameter(credit, "credit");
        // The debt falls back field by field: with no next balance and a previous balance of
        // 1200.50 the balance is 1200.50. Likewise a missing planned close date gives the actual
        // close date; when both are null, closeDate is null.
        return new CreditInfo(credit.getProduct(), credit.getCreditNumber(), credit.getMaxCreditAmount(),
                credit.getNextBalance() != null ? credit.getNextBalance() : credit.getPrevBalance(),
                credit.getNextAccountPayment(), credit.getNextReportDate(), credit.getOverduePayment(), credit.getOpenDate(),
                credit.getPlanCloseDate() != null ? credit.getPlanCloseDate() : credit.getCloseDate(), credit.getAccount(), credit.getCurrency());
    }

    public final String getProduct() {
        return this.product;
    }

    public final String getCreditNumber() {
        return this.creditNumber;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final BigDecimal getBalance() {
        return this.balance;
    }

    public final BigDecimal getNextPaymentAmount() {
        return this.nextPaymentAmount;
    }

    public final Date getNextPaymentDate() {
        return this.nextPaymentDate;
    }

    public final BigDecimal getOverdueAmount() {
        return this.overdueAmount;
    }

    public final Date getOpenDate() {
        return this.openDate;
    }

    public final Date getCloseDate() {
        return this.closeDate;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditInfo)) {
            return false;
        }
        CreditInfo o = (CreditInfo) other;
        // Objects.equals makes each comparison null-tolerant: two infos that both lack, say, an
        // overdue amount still match. BigDecimal equality counts scale, so 100.0 and 100.00 make
        // two infos unequal.
        return Objects.equals(this.product, o.product) && Objects.equals(this.creditNumber, o.creditNumber) && Objects.equals(this.amount, o.amount)
                && Objects.equals(this.balance, o.balance) && Objects.equals(this.nextPaymentAmount, o.nextPaymentAmount)
                && Objects.equals(this.nextPaymentDate, o.nextPaymentDate) && Objects.equals(this.overdueAmount, o.overdueAmount)
                && Objects.equals(this.openDate, o.openDate) && Objects.equals(this.closeDate, o.closeDate)
                && Objects.equals(this.account, o.account) && Objects.equals(this.currency, o.currency);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so infos that are equal always give the
        // same hash code.
        return Objects.hash(this.product, this.creditNumber, this.amount, this.balance, this.nextPaymentAmount, this.nextPaymentDate,
                this.overdueAmount, this.openDate, this.closeDate, this.account, this.currency);
    }

    @Override
    public String toString() {
        // A missing field prints as "null"; dates print in Date's default form, and amounts use
        // BigDecimal's toString.
        return "CreditInfo(product=" + this.product + ", creditNumber=" + this.creditNumber + ", amount=" + this.amount + ", balance=" + this.balance
                + ", nextPaymentAmount=" + this.nextPaymentAmount + ", nextPaymentDate=" + this.nextPaymentDate + ", overdueAmount=" + this.overdueAmount
                + ", openDate=" + this.openDate + ", closeDate=" + this.closeDate + ", account=" + this.account + ", currency=" + this.currency + ")";
    }
}
