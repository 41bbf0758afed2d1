package app.di5;

import api.bindings.CreditDataSource;
import api.bindings.CreditListDataSource;
import api.bindings.CreditPaymentAttachmentsDataSource;
import api.bindings.CreditPaymentDataSource;
import api.bindings.CreditTranchePaymentOrdersByIdsDataSource;
import api.bindings.CreditTranchePaymentOrdersDataSource;
import api.bindings.PaymentCreditLinesDataSource;
import api.bindings.SetCreditAliasDataSource;

/**
 * Groups credit list, details, alias, payment and attachment sources.
 */
public interface CreditRepository {
  PaymentCreditLinesDataSource getPaymentCreditLinesDataSource();

  CreditDataSource getCreditDataSource();

  CreditPaymentAttachmentsDataSource getCreditPaymentAttachmentsDataSource();

  SetCreditAliasDataSource getSetCreditAliasDataSource();

  /**
   * Tranche payment orders can be fetched in full or by a set of ids.
   */
  CreditTranchePaymentOrdersDataSource getCreditTranchePaymentOrdersDataSource();

  CreditListDataSource getCreditListDataSource();

  CreditTranchePaymentOrdersByIdsDataSource getCreditTranchePaymentOrdersByIdsDataSource();

  CreditPaymentDataSource getCreditPaymentDataSource();

  // The same sources under the names other callers use.

  /** Credit details by id. */
  default CreditDataSource creditDetails() {
    return getCreditDataSource();
  }

  default CreditDataSource getCredit() {
    return getCreditDataSource();
  }

  default CreditDataSource getCreditSource() {
    return getCreditDataSource();
  }

  /** Payments of a credit. */
  default CreditPaymentDataSource getPayments() {
    return getCreditPaymentDataSource();
  }

  /** Credit lines available for a payment. */
  default PaymentCreditLinesDataSource creditLinesApi() {
    return getPaymentCreditLinesDataSource();
  }

  /** Tranche payment orders, in full or by ids. */
  default CreditTranchePaymentOrdersDataSource paymentOrders() {
    return getCreditTranchePaymentOrdersDataSource();
  }

  default CreditTranchePaymentOrdersDataSource getTranchePaymentOrders() {
    return getCreditTranchePaymentOrdersDataSource();
  }

  default CreditTranchePaymentOrdersByIdsDataSource getTranchePaymentOrdersByIds() {
    return getCreditTranchePaymentOrdersByIdsDataSource();
  }

  default CreditTranchePaymentOrdersByIdsDataSource getCreditApi() {
    return getCreditTranchePaymentOrdersByIdsDataSource();
  }

  /** Payments of a credit under the name GetCreditInfoUseCase calls. */
  default CreditPaymentDataSource getPaymentsSource() {
    return getCreditPaymentDataSource();
  }

  default CreditPaymentDataSource getCreditPayments() {
    return getCreditPaymentDataSource();
  }

  /** The credit list under the name CreditListUseCase calls. */
  default CreditListDataSource getCredits() {
    return getCreditListDataSource();
  }

  /** Attachments of credit payments, downloaded as files. */
  default CreditPaymentAttachmentsDataSource getCreditDs() {
    return getCreditPaymentAttachmentsDataSource();
  }
}
