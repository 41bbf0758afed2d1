package types;

/**
 * Type of a document in a list row (PaymentListMapper types every payments-list row as PAYMENT).
 */
public enum DocType {
    PAYMENT
}
