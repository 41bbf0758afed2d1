/*
 * Holds three transaction data sources set once at construction and returns each unchanged through
 * a getter for code typed against TransactionRepository. The fields use general types
 * (ServiceSourceE, ForecastSource and ItemRangeSource), so the getter names, not the types, tell
 * callers which source is which.
 */
package app.dataprovider;

import api.bindings.ForecastSource;
import api.bindings.ItemRangeSource;
import api.bindings.ServiceSourceE;
import repository.TransactionRepository;

/**
 * Data Sources for Transaction
 **/
public final class TransactionDataSources implements TransactionRepository {

    private final ServiceSourceE transactionInfoDataSource;
    private final ForecastSource transactionsListDataSource;
    private final ItemRangeSource transactionsTotalAmountDataSource;

    /**
     * Distinct parameter types make a swapped argument fail to compile. Nulls are stored as given.
     */
    public TransactionDataSources(
            ServiceSourceE transactionInfoDs,
            ForecastSource transactionsListDs,
            ItemRangeSource transactionsTotalAmountDs
    ) {
        this.transactionInfoDataSource = transactionInfoDs;
        this.transactionsListDataSource = transactionsListDs;
        this.transactionsTotalAmountDataSource = transactionsTotalAmountDs;
    }

    @Override
    public ItemRangeSource getTransactionsTotalAmountDataSource() {
        return this.transactionsTotalAmountDataSource;
    }

    @Override
    public ServiceSourceE getTransactionInfoDataSource() {
        return this.transactionInfoDataSource;
    }

    @Override
    public ForecastSource getTransactionsListDataSource() {
        return this.transactionsListDataSource;
    }

}
