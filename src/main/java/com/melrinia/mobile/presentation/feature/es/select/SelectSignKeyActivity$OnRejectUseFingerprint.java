/*
 * Wraps the presenter's onRejectUseFingerprint as a no-argument Kotlin function, used as the
 * handler for the button that declines fingerprint use.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.content.TokenSignPresenter;

final class SelectSignKeyActivity$OnRejectUseFingerprint extends FunctionReferenceImpl implements Function0 {
   SelectSignKeyActivity$OnRejectUseFingerprint(Object presenter) {
      super(0, presenter, TokenSignPresenter.class, "onRejectUseFingerprint", "onRejectUseFingerprint()V", 0);
   }

   @Override
   public Object invoke() {
      this.invokeRejectFingerprint();
      // Function0 must return an object, so Unit.INSTANCE is returned after the void call.
      return Unit.INSTANCE;
   }

   public final void invokeRejectFingerprint() {
      ((TokenSignPresenter) this.receiver).onRejectUseFingerprint();
   }
}
