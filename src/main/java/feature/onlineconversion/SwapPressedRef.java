/*
 * No-argument function object that calls onSwapPressed on its Currency receiver and returns Unit;
 * the fragment sets it as the swap button's click handler in onViewCreated.
 */
package feature.onlineconversion;

import conversion.Currency;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class SwapPressedRef extends FunctionReferenceImpl implements Function0 {
   SwapPressedRef(Object receiver) {
      super(0, receiver, Currency.class, "onSwapPressed", "onSwapPressed()V", 0);
   }

   @Override
   public Object invoke() {
      this.invokeSwapPressed();
      return Unit.INSTANCE;
   }

   public final void invokeSwapPressed() {
      ((Currency)this.receiver).onSwapPressed();
   }
}
