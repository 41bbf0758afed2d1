/*
 * Wraps LetterPresenter.onActionClick as a one-argument function object bound to one presenter;
 * showMoreActions gives it to the bottom sheet as its click listener. invoke casts its argument to
 * BottomActionType, rejects null, calls the receiver's onActionClick and returns Unit, the same
 * route the panel's callback takes.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import kotlin.Unit;

import app.letter.LetterPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class MoreActionClickReference extends FunctionReferenceImpl implements Function1 {
   MoreActionClickReference(Object receiver) {
      super(1, receiver, LetterPresenter.class, "onActionClick", "onActionClick(Lcom/melrinia/mobile/presentation/component/compose/bottom_action/model/BottomActionType;)V", 0);
   }

   @Override
   public Object invoke(Object action) {
      this.onActionClick((BottomActionType) action);
      return Unit.INSTANCE;
   }

   public final void onActionClick(BottomActionType action) {
      Intrinsics.checkNotNullParameter(action, "p0");
      ((LetterPresenter) this.receiver).onActionClick(action);
   }
}
