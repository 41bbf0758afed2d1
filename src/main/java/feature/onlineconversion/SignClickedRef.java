/*
 * No-argument function object that calls onSignClicked on its Currency receiver and returns Unit;
 * the fragment installs it as the sign-info sheet's sign action.
 */
package feature.onlineconversion;

import conversion.Currency;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class SignClickedRef extends FunctionReferenceImpl implements Function0 {
   SignClickedRef(Object receiver) {
      super(0, receiver, Currency.class, "onSignClicked", "onSignClicked()V", 0);
   }

   @Override
   public Object invoke() {
      this.invokeSignClicked();
      return Unit.INSTANCE;
   }

   public final void invokeSignClicked() {
      ((Currency)this.receiver).onSignClicked();
   }
}
