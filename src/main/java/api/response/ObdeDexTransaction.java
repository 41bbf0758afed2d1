/*
 * Holds one card transaction from the bank server as a plain value object: the constructor stores
 * the arguments as given, the getters return them unchanged, and equals, hashCode and toString
 * each cover every field. Only amount is numeric (a BigDecimal). All other fields, including date,
 * mcc and statusCode, are kept as raw strings and are neither parsed nor checked. Because equality
 * covers every field, two transactions with the same id but a different status or title are not
 * equal.
 */
package api.response;

import java.math.BigDecimal;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET corpCards/{obdeDexId}/transactions (BankApi.getObdeDexTransactions); GET corpCards/{obdeDexId}/transactions/{transactionId} (BankApi.getObdeDexTransaction).
 */
public final class ObdeDexTransaction {
    /**
     * The transaction amount as a BigDecimal; equality also compares scale, so 5.0 and 5.00 make
     * two transactions unequal.
     */
    private final BigDecimal amount;
    private final String cardId;
    private final String category;
    private final String city;
    private final String country;
    private final String currency;
    /**
     * Kept as text, so two spellings of the same moment compare unequal and sort only as strings.
     */
    private final String date;
    private final String description;
    /**
     * Only one of the fields that equals compares; a matching id alone does not make two
     * transactions equal.
     */
    private final String id;
    private final String mcc;
    private final String merchant;
    private final String operationType;
    private final String statusCode;
    private final String title;

    /**
     * Stores the arguments without null checks, so any field may come back null from its getter.
     */
    public ObdeDexTransaction(BigDecimal amount, String cardId, String category, String city, String country, String currency, String date, String description, String id, String mcc, String merchant, String operationType, String statusCode, String title) {
        this.amount = amount;
        this.cardId = cardId;
        this.category = category;
        this.city = city;
        this.country = country;
        this.currency = currency;
        this.date = date;
        this.description = description;
        this.id = id;
        this.mcc = mcc;
        this.merchant = merchant;
        this.operationType = operationType;
        this.statusCode = statusCode;
        this.title = title;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMcc() {
        return this.mcc;
    }

    public final String getMerchant() {
        return this.merchant;
    }

    public final String getOperationType() {
        return this.operationType;
    }

    public final String getStatusCode() {
        return this.statusCode;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObdeDexTransaction)) {
            return false;
        }
        ObdeDexTransaction that = (ObdeDexTransaction) other;
        // Intrinsics.areEqual compares each pair null-safely; the chain stops at the first
        // mismatch.
        return Intrinsics.areEqual(this.amount, that.amount)
                && Intrinsics.areEqual(this.cardId, that.cardId)
                && Intrinsics.areEqual(this.category, that.category)
                && Intrinsics.areEqual(this.city, that.city)
                && Intrinsics.areEqual(this.country, that.country)
                && Intrinsics.areEqual(this.currency, that.currency)
                && Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.description, that.description)
                && Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.mcc, that.mcc)
                && Intrinsics.areEqual(this.merchant, that.merchant)
                && Intrinsics.areEqual(this.operationType, that.operationType)
                && Intrinsics.areEqual(this.statusCode, that.statusCode)
                && Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields equals reads, so equal transactions share a hash, and null
        // fields are allowed.
        return Objects.hash(amount, cardId, category, city, country, currency, date, description, id, mcc, merchant, operationType, statusCode, title);
    }

    @Override
    public String toString() {
        // Null fields print as null, and amount prints through BigDecimal.toString, which keeps
        // its scale.
        return "ObdeDexTransaction(amount=" + this.amount + ", cardId=" + this.cardId + ", category=" + this.category + ", city=" + this.city + ", country=" + this.country + ", currency=" + this.currency + ", date=" + this.date + ", description=" + this.description + ", id=" + this.id + ", mcc=" + this.mcc + ", merchant=" + this.merchant + ", operationType=" + this.operationType + ", statusCode=" + this.statusCode + ", title=" + this.title + ')';
    }
}
