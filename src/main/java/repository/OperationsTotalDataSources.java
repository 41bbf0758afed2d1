package repository;

import api.bindings.OperationsTotalDataSource;

/**
 * The data sources that OperationsTotalDataSourceHolder in app.dataprovider holds, one getter each.
 */
public interface OperationsTotalDataSources {
    OperationsTotalDataSource getOperationsTotal();
}

