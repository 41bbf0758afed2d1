package repository;

import bindings.OperationsTotalDataSource;

/**
 * The data sources that OperationsTotalDataSourceHolder in app.dataprovider holds, one getter each.
 */
public interface OperationsTotalDataSources {
    OperationsTotalDataSource getOperationsTotal();
}

