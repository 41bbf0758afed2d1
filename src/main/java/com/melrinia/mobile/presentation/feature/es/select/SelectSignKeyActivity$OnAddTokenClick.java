/*
 * Wraps the presenter's onAddTokenClick as a no-argument Kotlin function so the add-token button's
 * click handler can call it.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.content.TokenSignPresenter;

final class SelectSignKeyActivity$OnAddTokenClick extends FunctionReferenceImpl implements Function0 {
   SelectSignKeyActivity$OnAddTokenClick(Object presenter) {
      // Records arity 0, the bound presenter as receiver, and the target method's owner, name and
      // signature.
      super(0, presenter, TokenSignPresenter.class, "onAddTokenClick", "onAddTokenClick()V", 0);
   }

   @Override
   public Object invoke() {
      this.invokeAddToken();
      return Unit.INSTANCE;
   }

   public final void invokeAddToken() {
      ((TokenSignPresenter) this.receiver).onAddTokenClick();
   }
}
