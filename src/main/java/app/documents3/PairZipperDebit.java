/*
 * Combines the payment and investment withdrawal rights into one recipient check. apply unboxes
 * both Boolean values and passes them to callDebitCheck, together with the stored account list and
 * rcptAccount from the params.
 */
package app.documents3;

import java.util.List;

import io.reactivex.functions.BiFunction;

/** Проверка счета-получателя по правам: платеж, вывод с ИИС */
  public final class PairZipperDebit<T1, T2, R> implements BiFunction<T1, T2, R> {
    final CheckSelfTransferAccountsUseCase useCase;
    final List allAccounts;
    final CheckSelfTransferAccountsUseCase.CheckParams params;

    public PairZipperDebit(CheckSelfTransferAccountsUseCase useCase, List allAccounts, CheckSelfTransferAccountsUseCase.CheckParams params) {
      this.useCase = useCase;
      this.allAccounts = allAccounts;
      this.params = params;
    }

    @Override
    public final R apply(T1 t, T2 u) {
      // u is the withdrawal right, second in zip order, and it goes to the hasIPPay position.
      boolean canWithdraw = (Boolean) u;
      boolean canPay = (Boolean) t;
      return (R) Boolean.valueOf( CheckSelfTransferAccountsUseCase.callDebitCheck(useCase, allAccounts, params.getRcptAccount(), canPay, canWithdraw));
    }
  }
