/*
 * Binds the presenter's onSignKeyClick as a one-argument Kotlin function for the token key
 * adapter. The server adapter feeds the same method, and the presenter receives the tapped item
 * itself.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import model.AbstractSelectSignKeyItemModel;

import app.content.TokenSignPresenter;

final class SelectSignKeyActivity$OnTokenKeyClick extends FunctionReferenceImpl implements Function1 {
   SelectSignKeyActivity$OnTokenKeyClick(Object presenter) {
      // Arity 1 and the JVM signature name the single item-model parameter of the target method.
      super(1, presenter, TokenSignPresenter.class, "onSignKeyClick", "onSignKeyClick(Lcom/melrinia/mobile/presentation/feature/es/select/adapter/model/AbstractSelectSignKeyItemModel;)V", 0);
   }

   @Override
   public Object invoke(Object item) {
      this.invokeSignKeyClick((AbstractSelectSignKeyItemModel) item);
      return Unit.INSTANCE;
   }

   public final void invokeSignKeyClick(AbstractSelectSignKeyItemModel item) {
      ((TokenSignPresenter) this.receiver).onSignKeyClick(item);
   }
}
