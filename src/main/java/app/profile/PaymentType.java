package app.profile;

/**
 * Kind of a budget payment whose charge creator (payer status) list is offered: tax, customs or
 * other budget payments.
 */
public enum PaymentType {
    TAX,
    CUSTOMS,
    BUDGET
}
