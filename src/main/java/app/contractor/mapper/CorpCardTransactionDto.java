package app.contractor.mapper;

import java.math.BigDecimal;
import java.util.Objects;

import transactions.TransactionType;

/**
 * One corporate-card transaction as the server reports it, before ContractorInfoMapper turns it
 * into the screen's ObdeDexTransactionInfo. Its accessors carry the short names the mapper calls
 * (each documented with the field it returns); getDate is the raw operation date.
 */
public class CorpCardTransactionDto {
    private final TransactionType type;
    private final String transactionDate;
    private final BigDecimal amount;
    private final String currency;
    private final String details;
    private final BigDecimal fee;
    private final String location;
    private final String mcc;
    private final String approval;
    private final String date;
    private final BigDecimal operAmount;
    private final String ref;

    public CorpCardTransactionDto(TransactionType type, String transactionDate, BigDecimal amount, String currency, String details,
                                  BigDecimal fee, String location, String mcc, String approval, String date, BigDecimal operAmount,
                                  String ref) {
        this.type = type;
        this.transactionDate = transactionDate;
        this.amount = amount;
        this.currency = currency;
        this.details = details;
        this.fee = fee;
        this.location = location;
        this.mcc = mcc;
        this.approval = approval;
        this.date = date;
        this.operAmount = operAmount;
        this.ref = ref;
    }

    /** The transaction's type. */
    public final TransactionType n() {
        return this.type;
    }

    /** The transaction date (as shown). */
    public final String m() {
        return this.transactionDate;
    }

    /** The amount in the card's currency. */
    public final BigDecimal c() {
        return this.amount;
    }

    /** The currency of the amount. */
    public final String e() {
        return this.currency;
    }

    /** The description (merchant, purpose). */
    public final String f() {
        return this.details;
    }

    /** The fee charged. */
    public final BigDecimal g() {
        return this.fee;
    }

    /** Where the card was used. */
    public final String h() {
        return this.location;
    }

    /** The merchant category code. */
    public final String i() {
        return this.mcc;
    }

    /** The approval (authorisation) code. */
    public final String d() {
        return this.approval;
    }

    /** The operation date, as the server sends it. */
    public final String getDate() {
        return this.date;
    }

    /** The amount in the operation's currency. */
    public final BigDecimal j() {
        return this.operAmount;
    }

    /** The reference number. */
    public final String l() {
        return this.ref;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        CorpCardTransactionDto that = (CorpCardTransactionDto) other;
        return Objects.equals(type, that.type) && Objects.equals(transactionDate, that.transactionDate) && Objects.equals(amount, that.amount)
                && Objects.equals(currency, that.currency) && Objects.equals(details, that.details) && Objects.equals(fee, that.fee)
                && Objects.equals(location, that.location) && Objects.equals(mcc, that.mcc) && Objects.equals(approval, that.approval)
                && Objects.equals(date, that.date) && Objects.equals(operAmount, that.operAmount) && Objects.equals(ref, that.ref);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, transactionDate, amount, currency, details, fee, location, mcc, approval, date, operAmount, ref);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(type=" + type + ", transactionDate=" + transactionDate + ", amount=" + amount + ", currency="
                + currency + ", details=" + details + ", fee=" + fee + ", location=" + location + ", mcc=" + mcc + ", approval=" + approval
                + ", date=" + date + ", operAmount=" + operAmount + ", ref=" + ref + ')';
    }
}
