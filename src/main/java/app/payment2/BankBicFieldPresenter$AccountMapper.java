/*
 * Adapts AccountMapper3.map to a Kotlin Function1 so it can serve as a Single.map step in
 * BankBicFieldPresenter. The receiver passed in is the mapper instance that invoke calls.
 */
package app.payment2;

import api.response.TreasuryAccount;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.AccountMapper3;

import app.model4.TreasuryAccountModel;

final class BankBicFieldPresenter$AccountMapper extends FunctionReferenceImpl implements Function1 {
   BankBicFieldPresenter$AccountMapper(Object receiver) {
      super(1, receiver, AccountMapper3.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
   }

   @Override
   public Object invoke(Object o) {
      // Untyped entry point: the argument must be a List, or the cast throws.
      return invoke((List) o);
   }

   public final List<TreasuryAccountModel> invoke(List<TreasuryAccount> accounts) {
      Intrinsics.checkNotNullParameter(accounts, "p0");
      return ((AccountMapper3)this.receiver).map(accounts);
   }
}
