/*
 * A zero-argument function object bound to one LetterPresenter, set as the delete dialog's confirm
 * listener. Confirming calls invoke, which runs the receiver's onDeletePressed and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import kotlin.Unit;

import app.letter.LetterPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class DeleteReference extends FunctionReferenceImpl implements Function0 {
   DeleteReference(Object receiver) {
      super(0, receiver, LetterPresenter.class, "onDeletePressed", "onDeletePressed()V", 0);
   }

   @Override
   public Object invoke() {
      this.onDeletePressed();
      return Unit.INSTANCE;
   }

   public final void onDeletePressed() {
      ((LetterPresenter) this.receiver).onDeletePressed();
   }
}
