package app.dataprovider;

import bindings.OperationsTotalDataSource;
import repository.OperationsTotalDataSources;

/**
 * Wraps a single OperationsTotalDataSource for OperationsTotalDataSources; the reference is fixed
 * at construction.
 */
public final class OperationsTotalDataSourceHolder implements OperationsTotalDataSources {

    private final OperationsTotalDataSource operationsTotal;

    public OperationsTotalDataSourceHolder(OperationsTotalDataSource operationsTotalDs) {
        this.operationsTotal = operationsTotalDs;
    }

    @Override
    public OperationsTotalDataSource getOperationsTotal() {
        return operationsTotal;
    }
}
