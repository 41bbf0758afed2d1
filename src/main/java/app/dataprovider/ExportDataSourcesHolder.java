/*
 * Gives users of the ExportDataSources interface twelve export data sources fixed at construction.
 * Each source has two getters: a short one such as getOperation() and a long one ending in
 * DataSource such as getExportOperationDataSource(). Both read the same final field, so they
 * return the same reference. The holder never calls into the sources; it only stores and hands
 * them out. ExportDataSourcesFactory.newInstance builds it from instances its providers resolved.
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
import app.di5.ExportDataSources;

/**
 * The class is final and every field is final, so a holder cannot change which sources it exposes
 * after construction.
 */
public final class ExportDataSourcesHolder implements ExportDataSources {

    /**
     * Each field is set once in the constructor and read by two getters. Renaming or retyping one
     * means updating both getters that return it.
     */
    private final ExportDocDataSource exportDoc;
    private final ExportOperationDataSource exportOperation;
    private final ExpoRequisitesDataSource expoRequisites;
    private final ExportPrintStatementDataSource exportPrintStatement;
    private final ExportMachineStatementDataSource exportMachineStatement;
    private final ExportCreditInfoDataSource exportCreditInfo;
    private final ExportInvestmentDataSource exportInvestment;
    private final ExportThesaurusItemDataSource exportThesaurusItem;
    private final ExportObdeDexDataSource exportObdeDex;
    private final ExportMachineObdeDexDataSource exportMachineObdeDex;
    private final ExportSbpB2BTransactionDataSource exportSbpB2BTransaction;
    private final ExportSbpB2CTransactionDataSource exportSbpB2CTransaction;

    /**
     * Takes the twelve sources in the order ExportDataSourcesFactory.newInstance passes them and
     * stores them unchecked. A null argument is what both matching getters later return.
     */
    public ExportDataSourcesHolder(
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
        this.exportDoc = exportDocDs;
        this.exportOperation = exportOperationDs;
        this.expoRequisites = expoRequisitesDs;
        this.exportPrintStatement = exportPrintStatementDs;
        this.exportMachineStatement = exportMachineStatementDs;
        this.exportCreditInfo = exportCreditInfoDs;
        this.exportInvestment = exportInvestmentDs;
        this.exportThesaurusItem = exportThesaurusItemDs;
        this.exportObdeDex = exportObdeDexDs;
        this.exportMachineObdeDex = exportMachineObdeDexDs;
        this.exportSbpB2BTransaction = exportSbpB2BTransactionDs;
        this.exportSbpB2CTransaction = exportSbpB2CTransactionDs;
    }

    @Override
    public ExpoRequisitesDataSource getExpoRequisites() {
        return expoRequisites;
    }

    @Override
    public ExportThesaurusItemDataSource getThesaurusItem() {
        return exportThesaurusItem;
    }

    @Override
    public ExportInvestmentDataSource getInvestment() {
        return exportInvestment;
    }

    @Override
    public ExportDocDataSource getExportDoc() {
        return exportDoc;
    }

    @Override
    public ExportCreditInfoDataSource getCreditInfo() {
        return exportCreditInfo;
    }

    @Override
    public ExportMachineObdeDexDataSource getMachineObdeDex() {
        return exportMachineObdeDex;
    }

    @Override
    public ExportSbpB2CTransactionDataSource getB2cTransaction() {
        return exportSbpB2CTransaction;
    }

    @Override
    public ExportSbpB2BTransactionDataSource getB2bTransaction() {
        return exportSbpB2BTransaction;
    }

    @Override
    public ExportMachineStatementDataSource getMachineStatement() {
        return exportMachineStatement;
    }

    @Override
    public ExportObdeDexDataSource getObdeDex() {
        return exportObdeDex;
    }

    @Override
    public ExportPrintStatementDataSource getPrintStatement() {
        return exportPrintStatement;
    }

    @Override
    public ExportOperationDataSource getOperation() {
        return exportOperation;
    }

    /**
     * Reads the field directly rather than calling getExpoRequisites(). The twins stay equal only
     * while both keep returning the same field.
     */
    @Override
    public ExpoRequisitesDataSource getExpoRequisitesDataSource() {
        return expoRequisites;
    }

    @Override
    public ExportThesaurusItemDataSource getExportThesaurusItemDataSource() {
        return exportThesaurusItem;
    }

    @Override
    public ExportInvestmentDataSource getExportInvestmentDataSource() {
        return exportInvestment;
    }

    @Override
    public ExportDocDataSource getExportDocDataSource() {
        return exportDoc;
    }

    @Override
    public ExportCreditInfoDataSource getExportCreditInfoDataSource() {
        return exportCreditInfo;
    }

    @Override
    public ExportMachineObdeDexDataSource getExportMachineObdeDexDataSource() {
        return exportMachineObdeDex;
    }

    @Override
    public ExportSbpB2CTransactionDataSource getExportSbpB2CTransactionDataSource() {
        return exportSbpB2CTransaction;
    }

    @Override
    public ExportSbpB2BTransactionDataSource getExportSbpB2BTransactionDataSource() {
        return exportSbpB2BTransaction;
    }

    @Override
    public ExportMachineStatementDataSource getExportMachineStatementDataSource() {
        return exportMachineStatement;
    }

    @Override
    public ExportObdeDexDataSource getExportObdeDexDataSource() {
        return exportObdeDex;
    }

    @Override
    public ExportPrintStatementDataSource getExportPrintStatementDataSource() {
        return exportPrintStatement;
    }

    @Override
    public ExportOperationDataSource getExportOperationDataSource() {
        return exportOperation;
    }
}
