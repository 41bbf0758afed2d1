package repository;

import api.bindings.ForecastSource;
import api.bindings.ItemRangeSource;
import api.bindings.ServiceSourceE;

/**
 * The data sources that TransactionDataSources in app.dataprovider holds, one getter each.
 */
public interface TransactionRepository {
    ItemRangeSource getTransactionsTotalAmountDataSource();

    ServiceSourceE getTransactionInfoDataSource();

    ForecastSource getTransactionsListDataSource();
}

