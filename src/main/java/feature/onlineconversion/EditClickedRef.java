/*
 * No-argument function object that calls onEditClicked on its Currency receiver and returns Unit;
 * the fragment installs it as the sign-info sheet's edit action.
 */
package feature.onlineconversion;

import conversion.Currency;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class EditClickedRef extends FunctionReferenceImpl implements Function0 {
   EditClickedRef(Object receiver) {
      super(0, receiver, Currency.class, "onEditClicked", "onEditClicked()V", 0);
   }

   @Override
   public Object invoke() {
      this.invokeEditClicked();
      return Unit.INSTANCE;
   }

   public final void invokeEditClicked() {
      ((Currency)this.receiver).onEditClicked();
   }
}
