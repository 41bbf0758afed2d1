package app.di5;

import api.bindings.B2BPaymentLinkSendByEmailDataSource;
import api.bindings.B2BTransactionsDataSource;
import api.bindings.B2CTransactionsDataSource;
import api.bindings.SbpB2BQrCodeDataDataSource;
import api.bindings.SbpB2BTransferCommissionDataSource;
import api.bindings.SbpOperationDataSource;
import api.bindings.SbpQrCodeEmailDataSource;

/**
 * Groups SBP sources: QR code email, B2B commission and QR data, payment link email, operations.
 */
public interface SbpDataSources {
  SbpQrCodeEmailDataSource getSbpQrCodeEmailDataSource();

  SbpB2BTransferCommissionDataSource getSbpB2BTransferCommissionDataSource();

  B2BPaymentLinkSendByEmailDataSource getB2BPaymentLinkSendByEmailDataSource();

  /**
   * Transactions have separate B2C and B2B sources.
   */
  B2CTransactionsDataSource getB2CTransactionsDataSource();

  SbpB2BQrCodeDataDataSource getSbpB2BQrCodeDataDataSource();

  B2BTransactionsDataSource getB2BTransactionsDataSource();

  SbpOperationDataSource getSbpOperationDataSource();

  /** The same data source under the shorter name the holder and some callers use. */
  default SbpQrCodeEmailDataSource getSbpQrCodeEmail() {
    return getSbpQrCodeEmailDataSource();
  }

  /** The same data source under the shorter name the holder and some callers use. */
  default SbpB2BTransferCommissionDataSource getSbpB2BTransferCommission() {
    return getSbpB2BTransferCommissionDataSource();
  }

  /** The same data source under the shorter name the holder and some callers use. */
  default B2BPaymentLinkSendByEmailDataSource getB2BPaymentLinkSendByEmail() {
    return getB2BPaymentLinkSendByEmailDataSource();
  }

  /** The same data source under the shorter name the holder and some callers use. */
  default B2CTransactionsDataSource getB2CTransactions() {
    return getB2CTransactionsDataSource();
  }

  /** The same data source under the shorter name the holder and some callers use. */
  default SbpB2BQrCodeDataDataSource getSbpB2BQrCodeData() {
    return getSbpB2BQrCodeDataDataSource();
  }

  /** The same data source under the shorter name the holder and some callers use. */
  default B2BTransactionsDataSource getB2BTransactions() {
    return getB2BTransactionsDataSource();
  }

  /** The same data source under the shorter name the holder and some callers use. */
  default SbpOperationDataSource getSbpOperation() {
    return getSbpOperationDataSource();
  }

  /** The payment link e-mail source as the sender ExportDeliveryGateway uses. */
  default remote.provider.RequestSender<api.request.B2BPaymentLinkEmailRequest, io.reactivex.Completable> paymentLinkEmail() {
    return getB2BPaymentLinkSendByEmailDataSource()::execute;
  }

  /** The SBP QR code e-mail source as the sender ExportDeliveryGateway uses. */
  default remote.provider.RequestSender<api.request.SbpQrCodeEmailRequest, io.reactivex.Completable> qrCodeEmail() {
    return getSbpQrCodeEmailDataSource()::execute;
  }

  /** The B2B QR code data source, as SbpDocumentService names it. */
  default SbpB2BQrCodeDataDataSource getQrCodeSource() {
    return getSbpB2BQrCodeDataDataSource();
  }

  /** The B2B transfer commission source, as SbpDocumentService names it. */
  default SbpB2BTransferCommissionDataSource getCommissionSource() {
    return getSbpB2BTransferCommissionDataSource();
  }
  // The names DocumentRepositoryImpl2 reads the SBP transaction and operation sources by.
  default B2CTransactionsDataSource getB2CTransactionDataSource() {
    return getB2CTransactionsDataSource();
  }
  default B2BTransactionsDataSource getB2BTransactionDataSource() {
    return getB2BTransactionsDataSource();
  }
  default SbpOperationDataSource getOperationsDataSource() {
    return getSbpOperationDataSource();
  }
}
