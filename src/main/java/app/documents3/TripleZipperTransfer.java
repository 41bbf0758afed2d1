/*
 * Combines three rights into the check for a chosen payer and recipient pair. apply unboxes them
 * and passes them to callTransferCheck with the stored list and both accounts from the params.
 */
package app.documents3;

import java.util.List;

import io.reactivex.functions.Function3;

/** Проверка перевода между выбранными счетами по правам: платеж, пополнение ИИС, вывод с ИИС */
  public final class TripleZipperTransfer<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    final CheckSelfTransferAccountsUseCase useCase;
    final List allAccounts;
    final CheckSelfTransferAccountsUseCase.CheckParams params;

    public TripleZipperTransfer(CheckSelfTransferAccountsUseCase useCase, List allAccounts, CheckSelfTransferAccountsUseCase.CheckParams params) {
      this.useCase = useCase;
      this.allAccounts = allAccounts;
      this.params = params;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
      // Zip order here is payment, replenishment, withdrawal, so t2 and t3 are swapped compared
      // with TripleZipper; the call still passes withdrawal as hasSPPay and replenishment as
      // hasIPPay.
      boolean canWithdraw = (Boolean) t3;
      boolean canReplenish = (Boolean) t2;
      boolean canPay = (Boolean) t1;

    return(R) (Boolean) CheckSelfTransferAccountsUseCase.callTransferCheck (useCase, allAccounts, params.getPayerAccount(),
        params.getRcptAccount(), canPay, canWithdraw, canReplenish);
    }
  }
