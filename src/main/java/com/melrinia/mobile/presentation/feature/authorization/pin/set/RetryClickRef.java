/*
 * Wraps a PinSetPresenter as a no-argument function for the retry dialog. The presenter passed in
 * is the receiver, and each invoke calls its onRetryClick and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import pinset.PinSetPresenter;

final class RetryClickRef extends FunctionReferenceImpl implements Function0 {
   RetryClickRef(Object presenter) {
      super(0, presenter, PinSetPresenter.class, "onRetryClick", "onRetryClick()V", 0);
   }

   public final void onRetryClick2() {
      ((PinSetPresenter)this.receiver).onRetryClick();
   }

   @Override
   public Object invoke() {
      this.onRetryClick2();
      return Unit.INSTANCE;
   }
}
