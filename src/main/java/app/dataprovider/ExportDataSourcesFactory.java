/*
 * Backs Dagger's request for ExportDataSourcesHolder. Every get() call builds a new holder,
 * because the factory keeps none it has built. Whether two holders share a data source depends
 * only on what each provider returns. newInstance is static and takes resolved instances, so it
 * can build a holder without any providers.
 */
package app.dataprovider;

import api.bindings.ExportObdeDexDataSource;
import api.bindings.ExportCreditInfoDataSource;
import api.bindings.ExportDocDataSource;
import api.bindings.ExportInvestmentDataSource;
import api.bindings.ExportMachineObdeDexDataSource;
import api.bindings.ExportMachineStatementDataSource;
import api.bindings.ExportOperationDataSource;
import api.bindings.ExportPrintStatementDataSource;
import api.bindings.ExportSbpB2BTransactionDataSource;
import api.bindings.ExportSbpB2CTransactionDataSource;
import api.bindings.ExportThesaurusItemDataSource;
import api.bindings.ExpoRequisitesDataSource;

/**
 * Builds ExportDataSourcesHolder from twelve injected javax.inject.Provider values, one per export source. They
 * are stored untouched and none is resolved until get() runs.
 */
public final class ExportDataSourcesFactory implements dagger.internal.Factory<ExportDataSourcesHolder> {

    /**
     * Stored without a null check, so a null provider shows up only as a NullPointerException when
     * get() dereferences it, not when the factory is built.
     */
    private final javax.inject.Provider<ExportDocDataSource> exportDocProvider;
    private final javax.inject.Provider<ExportOperationDataSource> exportOperationProvider;
    private final javax.inject.Provider<ExpoRequisitesDataSource> expoRequisitesProvider;
    private final javax.inject.Provider<ExportPrintStatementDataSource> exportPrintStatementProvider;
    private final javax.inject.Provider<ExportMachineStatementDataSource> exportMachineStatementProvider;
    private final javax.inject.Provider<ExportCreditInfoDataSource> exportCreditInfoProvider;
    private final javax.inject.Provider<ExportInvestmentDataSource> exportInvestmentProvider;
    private final javax.inject.Provider<ExportThesaurusItemDataSource> exportThesaurusItemProvider;
    private final javax.inject.Provider<ExportObdeDexDataSource> exportObdeDexProvider;
    private final javax.inject.Provider<ExportMachineObdeDexDataSource> exportMachineObdeDexProvider;
    private final javax.inject.Provider<ExportSbpB2BTransactionDataSource> exportSbpB2BTransactionProvider;
    private final javax.inject.Provider<ExportSbpB2CTransactionDataSource> exportSbpB2CTransactionProvider;

    /**
     * create() and newInstance follow the same parameter order. Every parameter has its own
     * declared type, so swapping two of them fails to compile unless one type is assignable to the
     * other.
     */
    public ExportDataSourcesFactory(
            javax.inject.Provider<ExportDocDataSource> exportDocProvider,
            javax.inject.Provider<ExportOperationDataSource> exportOperationProvider,
            javax.inject.Provider<ExpoRequisitesDataSource> expoRequisitesProvider,
            javax.inject.Provider<ExportPrintStatementDataSource> exportPrintStatementProvider,
            javax.inject.Provider<ExportMachineStatementDataSource> exportMachineStatementProvider,
            javax.inject.Provider<ExportCreditInfoDataSource> exportCreditInfoProvider,
            javax.inject.Provider<ExportInvestmentDataSource> exportInvestmentProvider,
            javax.inject.Provider<ExportThesaurusItemDataSource> exportThesaurusItemProvider,
            javax.inject.Provider<ExportObdeDexDataSource> exportObdeDexProvider,
            javax.inject.Provider<ExportMachineObdeDexDataSource> exportMachineObdeDexProvider,
            javax.inject.Provider<ExportSbpB2BTransactionDataSource> exportSbpB2BTransactionProvider,
            javax.inject.Provider<ExportSbpB2CTransactionDataSource> exportSbpB2CTransactionProvider) {
        // Fields and parameters share names, so the this. prefix is what stops each line from
        // assigning a parameter to itself.
        this.exportDocProvider = exportDocProvider;
        this.exportOperationProvider = exportOperationProvider;
        this.expoRequisitesProvider = expoRequisitesProvider;
        this.exportPrintStatementProvider = exportPrintStatementProvider;
        this.exportMachineStatementProvider = exportMachineStatementProvider;
        this.exportCreditInfoProvider = exportCreditInfoProvider;
        this.exportInvestmentProvider = exportInvestmentProvider;
        this.exportThesaurusItemProvider = exportThesaurusItemProvider;
        this.exportObdeDexProvider = exportObdeDexProvider;
        this.exportMachineObdeDexProvider = exportMachineObdeDexProvider;
        this.exportSbpB2BTransactionProvider = exportSbpB2BTransactionProvider;
        this.exportSbpB2CTransactionProvider = exportSbpB2CTransactionProvider;
    }

    /**
     * Static entry point equal to the constructor. It forwards the twelve providers in the same
     * order and adds no checks or caching.
     */
    public static ExportDataSourcesFactory create(
            javax.inject.Provider<ExportDocDataSource> exportDocProvider,
            javax.inject.Provider<ExportOperationDataSource> exportOperationProvider,
            javax.inject.Provider<ExpoRequisitesDataSource> expoRequisitesProvider,
            javax.inject.Provider<ExportPrintStatementDataSource> exportPrintStatementProvider,
            javax.inject.Provider<ExportMachineStatementDataSource> exportMachineStatementProvider,
            javax.inject.Provider<ExportCreditInfoDataSource> exportCreditInfoProvider,
            javax.inject.Provider<ExportInvestmentDataSource> exportInvestmentProvider,
            javax.inject.Provider<ExportThesaurusItemDataSource> exportThesaurusItemProvider,
            javax.inject.Provider<ExportObdeDexDataSource> exportObdeDexProvider,
            javax.inject.Provider<ExportMachineObdeDexDataSource> exportMachineObdeDexProvider,
            javax.inject.Provider<ExportSbpB2BTransactionDataSource> exportSbpB2BTransactionProvider,
            javax.inject.Provider<ExportSbpB2CTransactionDataSource> exportSbpB2CTransactionProvider) {
        // Each call returns a new factory. Factories made from the same providers share those
        // providers, since only the references are stored.
        return new ExportDataSourcesFactory(
            exportDocProvider,
            exportOperationProvider,
            expoRequisitesProvider,
            exportPrintStatementProvider,
            exportMachineStatementProvider,
            exportCreditInfoProvider,
            exportInvestmentProvider,
            exportThesaurusItemProvider,
            exportObdeDexProvider,
            exportMachineObdeDexProvider,
            exportSbpB2BTransactionProvider,
            exportSbpB2CTransactionProvider);
    }

    /**
     * Implements the Provider contract that dagger.internal.Factory extends, so calling it twice
     * gives two distinct holders.
     */
    @Override
    public ExportDataSourcesHolder get() {
        // Java evaluates these arguments left to right, so the document provider resolves first
        // and the SBP B2C provider last. If any provider throws, the exception escapes, no holder
        // is built, and instances already resolved are dropped.
        return newInstance(
                exportDocProvider.get(),
                exportOperationProvider.get(),
                expoRequisitesProvider.get(),
                exportPrintStatementProvider.get(),
                exportMachineStatementProvider.get(),
                exportCreditInfoProvider.get(),
                exportInvestmentProvider.get(),
                exportThesaurusItemProvider.get(),
                exportObdeDexProvider.get(),
                exportMachineObdeDexProvider.get(),
                exportSbpB2BTransactionProvider.get(),
                exportSbpB2CTransactionProvider.get());
    }

    /**
     * Stores each given instance in the holder slot of the same type, with no null checks. A null
     * argument becomes what the holder's two matching getters return.
     */
    public static ExportDataSourcesHolder newInstance(
            ExportDocDataSource exportDocDs,
            ExportOperationDataSource exportOperationDs,
            ExpoRequisitesDataSource expoRequisitesDs,
            ExportPrintStatementDataSource exportPrintStatementDs,
            ExportMachineStatementDataSource exportMachineStatementDs,
            ExportCreditInfoDataSource exportCreditInfoDs,
            ExportInvestmentDataSource exportInvestmentDs,
            ExportThesaurusItemDataSource exportThesaurusItemDs,
            ExportObdeDexDataSource exportObdeDexDs,
            ExportMachineObdeDexDataSource exportMachineObdeDexDs,
            ExportSbpB2BTransactionDataSource exportSbpB2BTransactionDs,
            ExportSbpB2CTransactionDataSource exportSbpB2CTransactionDs) {
        // Arguments go to the holder constructor by position, and its parameter list has the same
        // order as this method's.
        return new ExportDataSourcesHolder(
            exportDocDs,
            exportOperationDs,
            expoRequisitesDs,
            exportPrintStatementDs,
            exportMachineStatementDs,
            exportCreditInfoDs,
            exportInvestmentDs,
            exportThesaurusItemDs,
            exportObdeDexDs,
            exportMachineObdeDexDs,
            exportSbpB2BTransactionDs,
            exportSbpB2CTransactionDs);
    }
}
