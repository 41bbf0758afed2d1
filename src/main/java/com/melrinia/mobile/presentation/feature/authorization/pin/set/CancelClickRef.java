/*
 * Wraps a PinSetPresenter as a no-argument function so the keypad's cancel listener can call its
 * onCancelClick. The presenter passed in becomes the receiver, and each invoke forwards to it and
 * returns Unit.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import pinset.PinSetPresenter;

final class CancelClickRef extends FunctionReferenceImpl implements Function0 {
   CancelClickRef(Object presenter) {
      super(0, presenter, PinSetPresenter.class, "onCancelClick", "onCancelClick()V", 0);
   }

   public final void onCancelClick3() {
      ((PinSetPresenter)this.receiver).onCancelClick();
   }

   @Override
   public Object invoke() {
      this.onCancelClick3();
      return Unit.INSTANCE;
   }
}
