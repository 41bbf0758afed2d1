/*
 * Wraps the presenter's onTokenPasswordEntered as a one-argument Kotlin function, handed to the
 * token password dialog as its submit callback.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.content.TokenSignPresenter;

final class SelectSignKeyActivity$OnTokenPasswordEntered extends FunctionReferenceImpl implements Function1 {
   SelectSignKeyActivity$OnTokenPasswordEntered(Object presenter) {
      super(1, presenter, TokenSignPresenter.class, "onTokenPasswordEntered", "onTokenPasswordEntered(Ljava/lang/String;)V", 0);
   }

   @Override
   public Object invoke(Object password) {
      // The argument is cast to String, and a null passes the cast and reaches the presenter
      // unchanged.
      this.invokeTokenPassword((String) password);
      return Unit.INSTANCE;
   }

   public final void invokeTokenPassword(String password) {
      ((TokenSignPresenter) this.receiver).onTokenPasswordEntered(password);
   }
}
