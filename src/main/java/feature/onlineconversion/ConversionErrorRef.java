/*
 * Function object that forwards one String argument to showConversionErrorMsg on its Currency
 * receiver and returns Unit; the fragment gives it to the rate adapter's currency-click callback.
 */
package feature.onlineconversion;

import conversion.Currency;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class ConversionErrorRef extends FunctionReferenceImpl implements Function1 {
   ConversionErrorRef(Object receiver) {
      super(1, receiver, Currency.class, "showConversionErrorMsg", "showConversionErrorMsg(Ljava/lang/String;)V", 0);
   }

   @Override
   public Object invoke(Object message) {
      // An argument that is not a String fails this cast with ClassCastException.
      this.invokeConversionError((String)message);
      return Unit.INSTANCE;
   }

   public final void invokeConversionError(String message) {
      Intrinsics.checkNotNullParameter(message, "p0");
      ((Currency)this.receiver).showConversionErrorMsg(message);
   }
}
