package app.payment2;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import payment.document2.AccountTypeResult;

/**
 * Function adapter used by switchMapSingle; it goes through lookupBank because getBankName is
 * private.
 */
final class BankBicFieldPresenter$BankNameFunction extends FunctionReferenceImpl implements Function1<String, Single<AccountTypeResult<BankBicFieldPresenter.BankInfo>>> {
   BankBicFieldPresenter$BankNameFunction(Object receiver) {
      super(1, receiver, BankBicFieldPresenter.class, "getBankName", "getBankName(Ljava/lang/String;)Lio/reactivex/Single;", 0);
   }

   @Override
   public final Single<AccountTypeResult<BankBicFieldPresenter.BankInfo>> invoke(String bic) {
      Intrinsics.checkNotNullParameter(bic, "p0");
      return BankBicFieldPresenter.lookupBank((BankBicFieldPresenter)this.receiver, bic);
   }
}
