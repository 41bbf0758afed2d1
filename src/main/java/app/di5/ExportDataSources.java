package app.di5;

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
 * One export source per item: requisites, thesaurus items, investments, documents, credit info,
 * operations.
 */
public interface ExportDataSources {
  ExpoRequisitesDataSource getExpoRequisitesDataSource();

  ExportThesaurusItemDataSource getExportThesaurusItemDataSource();

  ExportInvestmentDataSource getExportInvestmentDataSource();

  ExportDocDataSource getExportDocDataSource();

  /** The document export source under the name SbpQrCodeService calls. */
  default ExportDocDataSource exportApi() {
    return getExportDocDataSource();
  }

  ExportCreditInfoDataSource getExportCreditInfoDataSource();

  /**
   * Corp card and statement exports each have a separate Machine variant.
   */
  ExportMachineObdeDexDataSource getExportMachineObdeDexDataSource();

  /**
   * SBP transactions export through separate B2C and B2B sources.
   */
  ExportSbpB2CTransactionDataSource getExportSbpB2CTransactionDataSource();

  ExportSbpB2BTransactionDataSource getExportSbpB2BTransactionDataSource();

  ExportMachineStatementDataSource getExportMachineStatementDataSource();

  ExportObdeDexDataSource getExportObdeDexDataSource();

  /**
   * Statements export through both the machine and the print source.
   */
  ExportPrintStatementDataSource getExportPrintStatementDataSource();

  ExportOperationDataSource getExportOperationDataSource();

  // The implementer's names for the same sources.
  ExpoRequisitesDataSource getExpoRequisites();

  ExportThesaurusItemDataSource getThesaurusItem();

  ExportInvestmentDataSource getInvestment();

  ExportDocDataSource getExportDoc();

  ExportCreditInfoDataSource getCreditInfo();

  ExportMachineObdeDexDataSource getMachineObdeDex();

  ExportSbpB2CTransactionDataSource getB2cTransaction();

  ExportSbpB2BTransactionDataSource getB2bTransaction();

  ExportMachineStatementDataSource getMachineStatement();

  ExportObdeDexDataSource getObdeDex();

  ExportPrintStatementDataSource getPrintStatement();

  ExportOperationDataSource getOperation();

  /** The SBP B2C transaction export source under the name the export gateways use. */
  default ExportSbpB2CTransactionDataSource sbpB2CTransactionExport() {
    return getExportSbpB2CTransactionDataSource();
  }

  /** The SBP B2B transaction export source under the name the export gateways use. */
  default ExportSbpB2BTransactionDataSource sbpB2BTransactionExport() {
    return getExportSbpB2BTransactionDataSource();
  }

  /** The statement export by accounts (machine-readable statement) under the name the export gateways use. */
  default ExportMachineStatementDataSource accountsExport() {
    return getExportMachineStatementDataSource();
  }

  /** The statement print form export under the name the export gateways use. */
  default ExportPrintStatementDataSource printFormStatementExport() {
    return getExportPrintStatementDataSource();
  }

  /**
   * The account requisites export: the requisites source sends an ExportRequisitesRequest and
   * answers with the file name and body.
   */
  @SuppressWarnings("unchecked")
  default remote.provider.RequestSender<api.request.ExportRequisitesRequest, io.reactivex.Single<kotlin.Pair<String, okhttp3.ResponseBody>>> requisitesExport() {
    return getExpoRequisitesDataSource();
  }

  /** The document export source under the name SbpQrExportUseCase calls. */
  default ExportDocDataSource getExportApi() {
    return getExportDocDataSource();
  }
}
