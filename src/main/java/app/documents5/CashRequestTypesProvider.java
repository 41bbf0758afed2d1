/*
 * Reports which cash request types may be offered, as a pair of withdrawal and deposit flags. Both
 * flags are read from two system properties on each call. Nothing is cached, so a property change
 * shows in the next getPermissions call.
 */
package app.documents5;

import kotlin.Pair;

import app.profile.SystemProperties;
import app.service.PermissionService;

import app.settings2.CashRequestType;

import app.util.ConstantsLookup;

import kotlin.jvm.internal.Intrinsics;

public final class CashRequestTypesProvider implements PermissionService {
  private final SystemProperties systemProperties;

  public CashRequestTypesProvider(SystemProperties systemProperties) {
    Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
    this.systemProperties = systemProperties;
  }

  @Override
  public Pair<Boolean, Boolean> getPermissions() {
    CashRequestType withdrawalType = CashRequestType.WITHDRAWAL;
    CashRequestType depositType = CashRequestType.DEPOSIT;

    String cashRequestTypes = systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES");
    String paymentAppRequired = systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.PAYMENT_APP_REQUIRED");

    // Withdrawal also needs the payment-app flag off. Boolean.parseBoolean gives false for null or
    // for any text other than true (ignoring case), so a missing property still allows withdrawal.
    boolean hasWithdrawal = ConstantsLookup.isEqual(cashRequestTypes, withdrawalType.getValue()) &&
            !Boolean.parseBoolean(paymentAppRequired);
    boolean hasDeposit = ConstantsLookup.isEqual(cashRequestTypes, depositType.getValue());

    return new Pair<>(hasWithdrawal, hasDeposit);
  }
}
