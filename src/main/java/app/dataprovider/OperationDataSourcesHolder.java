package app.dataprovider;

import api.bindings.OperationDataSource;
import api.bindings.OperationEmailDataSource;
import app.di5.OperRepository;

/**
 * Implements OperRepository by handing out the two operation sources it was built with. It adds no
 * logic of its own.
 */
public final class OperationDataSourcesHolder implements OperRepository {

    private final OperationDataSource operation;
    private final OperationEmailDataSource operationEmail;

    public OperationDataSourcesHolder(
            OperationDataSource operDs,
            OperationEmailDataSource operEmailDs) {
        this.operation = operDs;
        this.operationEmail = operEmailDs;
    }

    @Override
    public OperationEmailDataSource getOperationEmail() {
        return operationEmail;
    }

    @Override
    public OperationDataSource getOperation() {
        return operation;
    }

    /** The same data source under the name the interface gives it. */
    @Override
    public OperationEmailDataSource getOperationEmailDataSource() {
        return getOperationEmail();
    }

    /** The same data source under the name the interface gives it. */
    @Override
    public OperationDataSource getOperationDataSource() {
        return getOperation();
    }
}
