/*
 * Function1 that turns a BIC into its bank lookup by calling BankBicFieldPresenter.lookupBank on
 * the presenter held as receiver. BankBicFieldPresenter feeds it to switchMapSingle for each BIC
 * change.
 */
package app.payment2;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import payment.document2.AccountTypeResult;

final class BankBicFieldPresenter$BankNameFunction implements Function1<String, Single<AccountTypeResult<BankBicFieldPresenter.BankInfo>>> {
   /**
    * Must be a BankBicFieldPresenter; invoke casts it on every call.
    */
   private final Object receiver;

   BankBicFieldPresenter$BankNameFunction(Object receiver) {
      this.receiver = receiver;
   }

   @Override
   public final Single<AccountTypeResult<BankBicFieldPresenter.BankInfo>> invoke(String bic) {
      Intrinsics.checkNotNullParameter(bic, "p0");
      return BankBicFieldPresenter.lookupBank((BankBicFieldPresenter)this.receiver, bic);
   }
}
