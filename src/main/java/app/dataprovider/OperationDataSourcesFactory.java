package app.dataprovider;

import api.bindings.OperationDataSource;
import api.bindings.OperationEmailDataSource;

/**
 * Builds OperationDataSourcesHolder; both values are resolved only in get().
 */
public final class OperationDataSourcesFactory implements rt.d_2<OperationDataSourcesHolder> {

    private final Wt.a_2<OperationDataSource> operationProvider;
    private final Wt.a_2<OperationEmailDataSource> operationEmailProvider;

    public OperationDataSourcesFactory(
            Wt.a_2<OperationDataSource> operationProvider,
            Wt.a_2<OperationEmailDataSource> operationEmailProvider) {
        this.operationProvider = operationProvider;
        this.operationEmailProvider = operationEmailProvider;
    }

    public static OperationDataSourcesFactory create(
            Wt.a_2<OperationDataSource> operationProvider,
            Wt.a_2<OperationEmailDataSource> operationEmailProvider) {
        return new OperationDataSourcesFactory(operationProvider, operationEmailProvider);
    }

    @Override
    public OperationDataSourcesHolder get() {
        // operationProvider is asked before operationEmailProvider, and each call returns a new
        // holder.
        return newInstance(operationProvider.get(), operationEmailProvider.get());
    }

    /**
     * Static builder used by get(); its parameter order matches the holder constructor.
     */
    public static OperationDataSourcesHolder newInstance(
            OperationDataSource operDs,
            OperationEmailDataSource operEmailDs) {
        return new OperationDataSourcesHolder(operDs, operEmailDs);
    }
}
