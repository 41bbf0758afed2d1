/*
 * A no-argument function object bound to an UpdatePresenter: invoke calls onDeclineDialogTerms on
 * it and returns Unit, and SplashActivity sets it as the decline action of the terms dialog.
 */
package com.melrinia.mobile.presentation.feature.splash;

import app.update.UpdatePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DeclineTermsFunction extends FunctionReferenceImpl implements Function0 {
   DeclineTermsFunction(Object presenter) {
      super(0, presenter, UpdatePresenter.class, "onDeclineDialogTerms", "onDeclineDialogTerms()V", 0);
   }

   @Override
   public Object invoke() {
      this.decline();
      return Unit.INSTANCE;
   }

   public final void decline() {
      ((UpdatePresenter)this.receiver).onDeclineDialogTerms();
   }
}
