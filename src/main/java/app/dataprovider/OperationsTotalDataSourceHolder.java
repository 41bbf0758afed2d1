/*
 * Wraps one OperationsTotalDataSource so it can be handed out both as
 * repository.OperationsTotalDataSources and as app.di5.OperationsTotalDataSource. Each interface's
 * getter returns the same stored reference.
 */
package app.dataprovider;

import api.bindings.OperationsTotalDataSource;
import repository.OperationsTotalDataSources;

public final class OperationsTotalDataSourceHolder implements OperationsTotalDataSources, app.di5.OperationsTotalDataSource {

    private final OperationsTotalDataSource operationsTotal;

    /**
     * Stored unchecked, so a null is what both getters return.
     */
    public OperationsTotalDataSourceHolder(OperationsTotalDataSource operationsTotalDs) {
        this.operationsTotal = operationsTotalDs;
    }

    @Override
    public OperationsTotalDataSource getOperationsTotal() {
        return operationsTotal;
    }

    /** The same data source for the operations list (app.di5.OperationsTotalDataSource). */
    @Override
    public OperationsTotalDataSource getOperationsTotalDataSource() {
        return operationsTotal;
    }
}
