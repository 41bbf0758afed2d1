/*
 * Wraps the presenter's onTokenPermissionChecked as a no-argument Kotlin function that the
 * activity sets as the token permission dialog's confirm action, so confirming runs the same
 * presenter method as a retry.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.content.TokenSignPresenter;

final class SelectSignKeyActivity$OnTokenPermissionConfirmed extends FunctionReferenceImpl implements Function0 {
   SelectSignKeyActivity$OnTokenPermissionConfirmed(Object presenter) {
      super(0, presenter, TokenSignPresenter.class, "onTokenPermissionChecked", "onTokenPermissionChecked()V", 0);
   }

   @Override
   public Object invoke() {
      this.invokeTokenPermission();
      return Unit.INSTANCE;
   }

   public final void invokeTokenPermission() {
      ((TokenSignPresenter) this.receiver).onTokenPermissionChecked();
   }
}
