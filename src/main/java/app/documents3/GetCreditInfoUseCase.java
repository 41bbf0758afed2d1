/*
 * Loads a credit by id and, when it has payments, fills in one payment's amount and date.
 * buildSingle requests the credit details, maps them to the Credit model with CreditInfoAdapter,
 * then flat-maps into buildCreditInfo. That step either emits the model unchanged or fetches its
 * payments, maps them with CreditPaymentsAdapter and copies the model with the chosen payment's
 * amount and date. The two repository calls run one after the other, and the second runs only when
 * hasPayments() is true.
 */
package app.documents3;

import api.request.CreditDetailsRequest;

import app.mapper4.StatementMapper;
import app.mapper4.TransactionMapper4;
import app.model4.Credit;
import app.model4.CreditPayment;

import format.DateFormatter;

import org.jetbrains.annotations.NotNull;

import app.di5.CreditRepository;

import app.usecase.UseCase2;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class GetCreditInfoUseCase extends UseCase2<Credit, Long> {
   private final CreditRepository creditRepository;

   public GetCreditInfoUseCase(@NotNull CreditRepository creditRepository) {
      super();
      Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
      this.creditRepository = creditRepository;
   }

   @Override
   @NotNull
   protected Single<Credit> buildSingle(Long params) {
      if (params == null) {
         this.failOnNullParams();
         throw new KotlinNothingValueException();
      }
      // The id is wrapped in a CreditDetailsRequest; the payments call reuses the same request
      // type, keyed by model.getId() rather than by the original param.
      Single creditInfoSingle = (Single) this.creditRepository.getCreditSource().execute(new CreditDetailsRequest(params));
      Function1 creditMapper = new CreditInfoAdapter(StatementMapper.INSTANCE);
      Single mappedCredit = creditInfoSingle.map((item) -> GetCreditInfoUseCase.invokeCreditInfoMapper(creditMapper, item));
      GetCreditInfoUseCase useCase = this;
      Function1 paymentsAppender = (Function1<Credit, SingleSource>) (model) -> GetCreditInfoUseCase.buildCreditInfo(useCase, model);
      Single finalSingle = mappedCredit.flatMap((item) -> GetCreditInfoUseCase.invokeFlatMapper(paymentsAppender, item));
      Intrinsics.checkNotNullExpressionValue(finalSingle, "flatMap(...)");
      return finalSingle;
   }

   private static final SingleSource buildCreditInfo(GetCreditInfoUseCase useCase, Credit model) {
      Intrinsics.checkNotNullParameter(model, "model");
      Single paymentsSingle;
      // Without payments the Single emits the mapped model as is and makes no second request.
      if (model.hasPayments()) {
         Single paymentsSource = (Single) useCase.creditRepository.getPaymentsSource().execute(new CreditDetailsRequest(model.getId()));
         Function1 mapper = new CreditPaymentsAdapter(TransactionMapper4.INSTANCE);
         paymentsSingle = paymentsSource.map((item) -> GetCreditInfoUseCase.invokePaymentsMapper(mapper, item));
         Function1 appender = (Function1<List, Credit>) (payments) -> GetCreditInfoUseCase.withLatestPaymentDue(model, payments);
         paymentsSingle = paymentsSingle.map((item) -> GetCreditInfoUseCase.invokeCreditModelMapper(appender, item));
      } else {
         paymentsSingle = Single.just(model);
      }

      return paymentsSingle;
   }

   /**
    * Example: with payments due 70 and 40 days ago and one due in 20 days, sorting puts the
    * 70-days-ago payment first, and since it is not after now the loop stops there. If nothing
    * qualifies, or the list is empty, both copied fields become null. now() is read afresh for
    * each payment checked.
    */
   private static final Credit withLatestPaymentDue(Credit $this$with, List payments) {
      Intrinsics.checkNotNullParameter(payments, "payments");
      // first payment (by ascending date) whose date is not after now
      CreditPayment latestPayment = null;
      Iterator iterator = CollectionsKt.sortedWith(payments, new PaymentDateComparator()).iterator();
      while (iterator.hasNext()) {
         CreditPayment payment = (CreditPayment) iterator.next();
         if (DateFormatter.INSTANCE.now().compareTo(payment.getDate()) >= 0) {
            latestPayment = payment;
            break;
         }
      }
      Pair amountAndDate = latestPayment != null ? TuplesKt.to(latestPayment.getAmount(), latestPayment.getDate()) : (Pair)null;
      // The copy takes its amount and date from amountAndDate, or null for both when no payment
      // qualified.
      return Credit.copy$default($this$with, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            amountAndDate != null ? (BigDecimal) amountAndDate.getFirst() : null, null, null, null,
            amountAndDate != null ? (Date) amountAndDate.getSecond() : null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, false, null, null, null, null, -557057, 65535, null);
   }

   /**
    * These four helpers apply the stored Function1 to each emitted item and cast the result,
    * rejecting a null item first.
    */
   private static final Credit invokeCreditInfoMapper(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Credit)function.invoke(p0);
   }

   private static final Credit invokeCreditModelMapper(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Credit)function.invoke(p0);
   }

   private static final List invokePaymentsMapper(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (List)function.invoke(p0);
   }

   private static final SingleSource invokeFlatMapper(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (SingleSource)function.invoke(p0);
   }
}
