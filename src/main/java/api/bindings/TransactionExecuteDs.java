package api.bindings;

/**
 * Executes a transaction of document commands (WishlistHandler answers ExecuteTransactionDs).
 */
public interface TransactionExecuteDs extends ExecuteTransactionDs {
}
