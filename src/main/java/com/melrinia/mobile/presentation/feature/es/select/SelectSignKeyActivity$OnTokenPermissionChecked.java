/*
 * Wraps the presenter's onTokenPermissionChecked as a no-argument Kotlin function, which the
 * activity gives to the progress dialog as its retry action.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.content.TokenSignPresenter;

final class SelectSignKeyActivity$OnTokenPermissionChecked extends FunctionReferenceImpl implements Function0 {
   SelectSignKeyActivity$OnTokenPermissionChecked(Object presenter) {
      super(0, presenter, TokenSignPresenter.class, "onTokenPermissionChecked", "onTokenPermissionChecked()V", 0);
   }

   @Override
   public Object invoke() {
      this.invokeTokenPermission();
      return Unit.INSTANCE;
   }

   /**
    * The constructor takes Object, so a receiver that is not a TokenSignPresenter fails only here,
    * on the cast.
    */
   public final void invokeTokenPermission() {
      ((TokenSignPresenter) this.receiver).onTokenPermissionChecked();
   }
}
