/*
 * A no-argument function object bound to a SplashActivity: invoke calls closeScreen, which
 * finishes the activity, and returns Unit; it is the action of the update-failed dialog.
 */
package com.melrinia.mobile.presentation.feature.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CloseScreenFunction extends FunctionReferenceImpl implements Function0 {
   CloseScreenFunction(Object activity) {
      super(0, activity, SplashActivity.class, "closeScreen", "closeScreen()V", 0);
   }

   @Override
   public Object invoke() {
      this.close();
      return Unit.INSTANCE;
   }

   public final void close() {
      ((SplashActivity)this.receiver).closeScreen();
   }
}
