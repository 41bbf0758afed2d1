/*
 * Combines three rights into the check that runs when no account is chosen. apply unboxes them and
 * passes them to callSettlementCheck with the stored account list.
 */
package app.documents3;

import java.util.List;

import io.reactivex.functions.Function3;

/** Проверка без выбранных счетов по правам: платеж, вывод с ИИС, пополнение ИИС */
  public final class TripleZipper<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    final CheckSelfTransferAccountsUseCase useCase;
    final List allAccounts;

    public TripleZipper(CheckSelfTransferAccountsUseCase useCase, List allAccounts) {
      this.useCase = useCase;
      this.allAccounts = allAccounts;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
      // Zip order is payment, withdrawal, replenishment, so withdrawal fills hasSPPay and
      // replenishment fills hasIPPay.
      boolean canReplenish = (Boolean) t3;
      boolean canWithdraw = (Boolean) t2;
      boolean canPay = (Boolean) t1;
      return (R) (Boolean) CheckSelfTransferAccountsUseCase.callSettlementCheck(useCase, allAccounts, canPay, canWithdraw, canReplenish);
    }
  }
