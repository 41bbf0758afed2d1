/*
 * Handles the end of the system splash screen's exit animation: it removes the splash screen view,
 * then tells the activity's presenter to start its own animation. Cancel, repeat and start events
 * are ignored, so a cancelled animation leaves the view in place.
 */
package com.melrinia.mobile.presentation.feature.splash;

import android.animation.Animator;

import androidx.core.splashscreen.SplashScreenViewProvider;

public final class SplashAnimatorListener implements Animator.AnimatorListener {
   private final SplashActivity activity;
   private final SplashScreenViewProvider viewProvider;

   public SplashAnimatorListener(SplashScreenViewProvider viewProvider, SplashActivity activity) {
      this.viewProvider = viewProvider;
      this.activity = activity;
   }

   @Override
   public void onAnimationCancel(Animator animation) {
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      this.viewProvider.remove();
      this.activity.getPresenter().startAnimation();
   }

   @Override
   public void onAnimationRepeat(Animator animation) {
   }

   @Override
   public void onAnimationStart(Animator animation) {
   }
}
