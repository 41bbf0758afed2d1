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
}
