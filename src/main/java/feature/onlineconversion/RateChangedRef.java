/*
 * Function object that passes a rate item model to onOperationChangedFromCollapsed on its Currency
 * receiver and returns Unit; the fragment uses it as the rate adapter's item-changed callback.
 */
package feature.onlineconversion;

import conversion.Currency;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import currency.conversion.OnlineCurrencyConversionRateItemModel;

final class RateChangedRef extends FunctionReferenceImpl implements Function1 {
   RateChangedRef(Object receiver) {
      // The name and signature strings are metadata for Kotlin reflection and reference equality;
      // invoke calls the method directly.
      super(1, receiver, Currency.class, "onOperationChangedFromCollapsed", "onOperationChangedFromCollapsed(Lcom/melrinia/mobile/presentation/feature/payments/wizard/screens/online_currency_conversion/adapter/model/OnlineCurrencyConversionRateItemModel;)V", 0);
   }

   @Override
   public Object invoke(Object item) {
      this.invokeRateChanged((OnlineCurrencyConversionRateItemModel)item);
      return Unit.INSTANCE;
   }

   public final void invokeRateChanged(OnlineCurrencyConversionRateItemModel model) {
      Intrinsics.checkNotNullParameter(model, "p0");
      ((Currency)this.receiver).onOperationChangedFromCollapsed(model);
   }
}
