/*
 * A no-argument function object bound to an UpdatePresenter: invoke calls onAcceptDialogTerms on
 * it and returns Unit, and SplashActivity sets it as the accept action of the terms dialog.
 */
package com.melrinia.mobile.presentation.feature.splash;

import app.update.UpdatePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class AcceptTermsFunction extends FunctionReferenceImpl implements Function0 {
   AcceptTermsFunction(Object presenter) {
      super(0, presenter, UpdatePresenter.class, "onAcceptDialogTerms", "onAcceptDialogTerms()V", 0);
   }

   @Override
   public Object invoke() {
      this.accept();
      return Unit.INSTANCE;
   }

   public final void accept() {
      ((UpdatePresenter)this.receiver).onAcceptDialogTerms();
   }
}
