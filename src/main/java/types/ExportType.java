package types;

/**
 * What a credit product's export holds: the product's information or its payments (the payment
 * schedule). The export use case asks the matching report for each.
 */
public enum ExportType {
    CREDIT_PRODUCT_INFO,
    CREDIT_PRODUCT_PAYMENTS
}
