/*
 * Supplies OperationDataSourcesHolder through Dagger from two providers. On every get() it
 * resolves the operation provider, then the email one, and newInstance wraps the pair in a new
 * holder.
 */
package app.dataprovider;

import api.bindings.OperationDataSource;
import api.bindings.OperationEmailDataSource;

public final class OperationDataSourcesFactory implements dagger.internal.Factory<OperationDataSourcesHolder> {

    private final javax.inject.Provider<OperationDataSource> operationProvider;
    private final javax.inject.Provider<OperationEmailDataSource> operationEmailProvider;

    public OperationDataSourcesFactory(
            javax.inject.Provider<OperationDataSource> operationProvider,
            javax.inject.Provider<OperationEmailDataSource> operationEmailProvider) {
        this.operationProvider = operationProvider;
        this.operationEmailProvider = operationEmailProvider;
    }

    public static OperationDataSourcesFactory create(
            javax.inject.Provider<OperationDataSource> operationProvider,
            javax.inject.Provider<OperationEmailDataSource> operationEmailProvider) {
        return new OperationDataSourcesFactory(operationProvider, operationEmailProvider);
    }

    @Override
    public OperationDataSourcesHolder get() {
        // A throw from either provider aborts get() before any holder is built.
        return newInstance(operationProvider.get(), operationEmailProvider.get());
    }

    /**
     * Callable without providers. The operation source goes first and the email source second,
     * matching the holder constructor, and both are stored as given.
     */
    public static OperationDataSourcesHolder newInstance(
            OperationDataSource operDs,
            OperationEmailDataSource operEmailDs) {
        return new OperationDataSourcesHolder(operDs, operEmailDs);
    }
}
