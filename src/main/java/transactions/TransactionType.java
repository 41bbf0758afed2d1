package transactions;

/**
 * Direction of a card transaction: money coming in or going out.
 */
public enum TransactionType {
    INCOME,
    EXPENSE
}
