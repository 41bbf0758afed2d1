/*
 * Binds the presenter's onSignKeyClick as a one-argument Kotlin function so the server key adapter
 * can report which item the user tapped.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import model.AbstractSelectSignKeyItemModel;

import app.content.TokenSignPresenter;

final class SelectSignKeyActivity$OnServerKeyClick extends FunctionReferenceImpl implements Function1 {
   SelectSignKeyActivity$OnServerKeyClick(Object presenter) {
      super(1, presenter, TokenSignPresenter.class, "onSignKeyClick", "onSignKeyClick(Lcom/melrinia/mobile/presentation/feature/es/select/adapter/model/AbstractSelectSignKeyItemModel;)V", 0);
   }

   @Override
   public Object invoke(Object item) {
      // The untyped argument is cast to the item model, so any other object passed here fails with
      // ClassCastException before the presenter is reached.
      this.invokeSignKeyClick((AbstractSelectSignKeyItemModel) item);
      return Unit.INSTANCE;
   }

   public final void invokeSignKeyClick(AbstractSelectSignKeyItemModel item) {
      ((TokenSignPresenter) this.receiver).onSignKeyClick(item);
   }
}
