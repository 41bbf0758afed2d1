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
 * Builds ExportDataSourcesHolder from twelve injected Wt.a_2 values, one per export source. They
 * are stored untouched and none is resolved until get() runs.
 */
public final class ExportDataSourcesFactory implements rt.d_2<ExportDataSourcesHolder> {

    private final Wt.a_2<ExportDocDataSource> exportDocProvider;
    private final Wt.a_2<ExportOperationDataSource> exportOperationProvider;
    private final Wt.a_2<ExpoRequisitesDataSource> expoRequisitesProvider;
    private final Wt.a_2<ExportPrintStatementDataSource> exportPrintStatementProvider;
    private final Wt.a_2<ExportMachineStatementDataSource> exportMachineStatementProvider;
    private final Wt.a_2<ExportCreditInfoDataSource> exportCreditInfoProvider;
    private final Wt.a_2<ExportInvestmentDataSource> exportInvestmentProvider;
    private final Wt.a_2<ExportThesaurusItemDataSource> exportThesaurusItemProvider;
    private final Wt.a_2<ExportObdeDexDataSource> exportObdeDexProvider;
    private final Wt.a_2<ExportMachineObdeDexDataSource> exportMachineObdeDexProvider;
    private final Wt.a_2<ExportSbpB2BTransactionDataSource> exportSbpB2BTransactionProvider;
    private final Wt.a_2<ExportSbpB2CTransactionDataSource> exportSbpB2CTransactionProvider;

    /**
     * The parameter order matches the holder constructor. create, get and newInstance repeat the
     * same order, so all four lists have to change together.
     */
    public ExportDataSourcesFactory(
            Wt.a_2<ExportDocDataSource> exportDocProvider,
            Wt.a_2<ExportOperationDataSource> exportOperationProvider,
            Wt.a_2<ExpoRequisitesDataSource> expoRequisitesProvider,
            Wt.a_2<ExportPrintStatementDataSource> exportPrintStatementProvider,
            Wt.a_2<ExportMachineStatementDataSource> exportMachineStatementProvider,
            Wt.a_2<ExportCreditInfoDataSource> exportCreditInfoProvider,
            Wt.a_2<ExportInvestmentDataSource> exportInvestmentProvider,
            Wt.a_2<ExportThesaurusItemDataSource> exportThesaurusItemProvider,
            Wt.a_2<ExportObdeDexDataSource> exportObdeDexProvider,
            Wt.a_2<ExportMachineObdeDexDataSource> exportMachineObdeDexProvider,
            Wt.a_2<ExportSbpB2BTransactionDataSource> exportSbpB2BTransactionProvider,
            Wt.a_2<ExportSbpB2CTransactionDataSource> exportSbpB2CTransactionProvider) {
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
     * Static equivalent of the constructor with the same argument order; it adds no checks and no
     * caching.
     */
    public static ExportDataSourcesFactory create(
            Wt.a_2<ExportDocDataSource> exportDocProvider,
            Wt.a_2<ExportOperationDataSource> exportOperationProvider,
            Wt.a_2<ExpoRequisitesDataSource> expoRequisitesProvider,
            Wt.a_2<ExportPrintStatementDataSource> exportPrintStatementProvider,
            Wt.a_2<ExportMachineStatementDataSource> exportMachineStatementProvider,
            Wt.a_2<ExportCreditInfoDataSource> exportCreditInfoProvider,
            Wt.a_2<ExportInvestmentDataSource> exportInvestmentProvider,
            Wt.a_2<ExportThesaurusItemDataSource> exportThesaurusItemProvider,
            Wt.a_2<ExportObdeDexDataSource> exportObdeDexProvider,
            Wt.a_2<ExportMachineObdeDexDataSource> exportMachineObdeDexProvider,
            Wt.a_2<ExportSbpB2BTransactionDataSource> exportSbpB2BTransactionProvider,
            Wt.a_2<ExportSbpB2CTransactionDataSource> exportSbpB2CTransactionProvider) {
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
     * Every call resolves all twelve and returns a new holder, so two calls give two holders even
     * if the resolved sources are the same objects. Java evaluates arguments left to right.
     * exportDocProvider is asked first and exportSbpB2CTransactionProvider last. If one get()
     * throws, the later ones are not called and no holder is built.
     */
    @Override
    public ExportDataSourcesHolder get() {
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
     * Builds a holder from sources that are already resolved. get() funnels through here, so
     * construction of the holder lives in one place.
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
