/*
 * Wraps a PinChangePresenter as a no-argument function so the keypad's cancel listener can call
 * its onCancelClick. The presenter passed in becomes the receiver, and each invoke forwards to it
 * and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.reset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.pin2.PinChangePresenter;

final class CancelClickRef extends FunctionReferenceImpl implements Function0 {
   CancelClickRef(Object presenter) {
      super(0, presenter, PinChangePresenter.class, "onCancelClick", "onCancelClick()V", 0);
   }

   public final void onCancelClick2() {
      ((PinChangePresenter)this.receiver).onCancelClick();
   }

   @Override
   public Object invoke() {
      this.onCancelClick2();
      return Unit.INSTANCE;
   }
}
