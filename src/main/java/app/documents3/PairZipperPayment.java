/*
 * Combines the payment and investment replenishment rights into one payer check. apply unboxes
 * both Boolean values and passes them to callPaymentCheck, together with the stored account list
 * and payerAccount from the params.
 */
package app.documents3;

import java.util.List;

import io.reactivex.functions.BiFunction;

/** Проверка счета-отправителя по правам: платеж, пополнение ИИС */
  public final class PairZipperPayment<T1, T2, R> implements BiFunction<T1, T2, R> {
    final CheckSelfTransferAccountsUseCase useCase;
    final List allAccounts;
    final CheckSelfTransferAccountsUseCase.CheckParams params;

    public PairZipperPayment(CheckSelfTransferAccountsUseCase useCase, List allAccounts, CheckSelfTransferAccountsUseCase.CheckParams params) {
      this.useCase = useCase;
      this.allAccounts = allAccounts;
      this.params = params;
    }

    @Override
    public final R apply(T1 t, T2 u) {
      // u is the replenishment right, second in zip order, and it goes to the hasIPPay position.
      boolean canReplenish = (Boolean) u;
      boolean canPay = (Boolean) t;
      return (R) (Boolean) CheckSelfTransferAccountsUseCase.callPaymentCheck(useCase, allAccounts, params.getPayerAccount(), canPay, canReplenish);
    }
  }
