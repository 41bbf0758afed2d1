/*
 * Keeps one card transaction's answer fields and, in the constructor, derives from them the values
 * passed to ObdeDexTransactionInfoModel through super. Three static helpers feed that call: typeOf
 * picks the transaction type, firstNotBlank picks the details text and join builds the location
 * text. They run while the super arguments are evaluated, before any field of this class is
 * assigned, so they can only use the constructor parameters. equals, hashCode and toString look
 * only at the fourteen fields stored here.
 */
package app.model4;

import app.settings2.CardStatus;

import java.math.BigDecimal;
import java.util.Objects;

import transactions.TransactionType;

/**
 * One corporate card transaction, copied field by field from the server's answer (id, card, status,
 * title, amount and currency, date, description, merchant, MCC, category, operation type, country,
 * city). As the transaction info model it reads: type = the operation type when it names one
 * (INCOME/EXPENSE), else by the amount's sign; details = description (else title, merchant);
 * location = merchant, city, country; operation amount = amount; reference = id; no fee and no
 * approval code (the answer has none).
 */
public final class CardTransactionModel extends ObdeDexTransactionInfoModel {
    private final String id;
    private final String cardId;
    private final CardStatus status;
    private final String title;
    private final BigDecimal amount;
    private final String currency;
    private final String date;
    private final String description;
    private final String merchant;
    private final String mcc;
    private final String category;
    private final String operationType;
    private final String country;
    private final String city;

    public CardTransactionModel(String id, String cardId, CardStatus status, String title, BigDecimal amount, String currency, String date,
                                String description, String merchant, String mcc, String category, String operationType, String country,
                                String city) {
        super(typeOf(operationType, amount), date, amount, currency, firstNotBlank(description, title, merchant), null,
            join(merchant, city, country), mcc, null, date, amount, id);
        this.id = id;
        this.cardId = cardId;
        this.status = status;
        this.title = title;
        this.amount = amount;
        this.currency = currency;
        this.date = date;
        this.description = description;
        this.merchant = merchant;
        this.mcc = mcc;
        this.category = category;
        this.operationType = operationType;
        this.country = country;
        this.city = city;
    }

    /**
     * Matches the operation type against each TransactionType name, ignoring case, so "expense"
     * gives EXPENSE. A null or unmatched type falls back to the amount's sign: -10.00 gives
     * EXPENSE, while 0, a positive amount or a null amount gives INCOME.
     */
    private static TransactionType typeOf(String operationType, BigDecimal amount) {
        for (TransactionType type : TransactionType.values()) {
            if (type.name().equalsIgnoreCase(operationType)) {
                return type;
            }
        }
        return amount != null && amount.signum() < 0 ? TransactionType.EXPENSE : TransactionType.INCOME;
    }

    /**
     * Returns the first value that is non-null and not all whitespace, untrimmed, as passed.
     * Example: (" ", null, "Cafe") gives "Cafe"; if every value is blank the result is null.
     */
    private static String firstNotBlank(String... values) {
        for (String value : values) {
            if (value != null && value.trim().length() != 0) {
                return value;
            }
        }
        return null;
    }

    /**
     * Unlike firstNotBlank, trims each kept part and separates the parts with ", ", skipping
     * blanks so no stray separator appears. Example: (" Cafe ", null, "RU") gives "Cafe, RU"; if
     * every part is blank the result is null, not an empty string.
     */
    private static String join(String... parts) {
        StringBuilder result = new StringBuilder();
        for (String part : parts) {
            if (part != null && part.trim().length() != 0) {
                if (result.length() != 0) {
                    result.append(", ");
                }
                result.append(part.trim());
            }
        }
        return result.length() == 0 ? null : result.toString();
    }

    public final String getId() {
        return this.id;
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final CardStatus getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getMerchant() {
        return this.merchant;
    }

    public final String getMcc() {
        return this.mcc;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getOperationType() {
        return this.operationType;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCity() {
        return this.city;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardTransactionModel)) {
            return false;
        }
        CardTransactionModel that = (CardTransactionModel) other;
        // Compares the fourteen fields of this class with the null-safe Objects.equals; amounts go
        // through BigDecimal.equals, so 1.0 and 1.00 count as different.
        return Objects.equals(this.id, that.id) && Objects.equals(this.cardId, that.cardId) && Objects.equals(this.status, that.status)
            && Objects.equals(this.title, that.title) && Objects.equals(this.amount, that.amount) && Objects.equals(this.currency, that.currency)
            && Objects.equals(this.date, that.date) && Objects.equals(this.description, that.description)
            && Objects.equals(this.merchant, that.merchant) && Objects.equals(this.mcc, that.mcc) && Objects.equals(this.category, that.category)
            && Objects.equals(this.operationType, that.operationType) && Objects.equals(this.country, that.country)
            && Objects.equals(this.city, that.city);
    }

    @Override
    public int hashCode() {
        // Objects.hash covers the same fourteen fields as equals and accepts nulls, so equal
        // transactions hash equal.
        return Objects.hash(this.id, this.cardId, this.status, this.title, this.amount, this.currency, this.date, this.description,
            this.merchant, this.mcc, this.category, this.operationType, this.country, this.city);
    }

    @Override
    public String toString() {
        return "CardTransactionModel(id=" + this.id + ", cardId=" + this.cardId + ", status=" + this.status + ", title=" + this.title
            + ", amount=" + this.amount + ", currency=" + this.currency + ", date=" + this.date + ", description=" + this.description
            + ", merchant=" + this.merchant + ", mcc=" + this.mcc + ", category=" + this.category + ", operationType=" + this.operationType
            + ", country=" + this.country + ", city=" + this.city + ")";
    }
}
