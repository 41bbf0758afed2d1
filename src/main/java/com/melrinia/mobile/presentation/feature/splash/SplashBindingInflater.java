/*
 * A stateless singleton that inflates the splash layout binding from a LayoutInflater;
 * SplashActivity passes INSTANCE to the BindingActivity constructor.
 */
package com.melrinia.mobile.presentation.feature.splash;

import com.melrinia.mobile.databinding.ActivitySplashBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ActivitySplashBinding.inflate, passed to BindingActivity.
 */
final class SplashBindingInflater implements Function1<LayoutInflater, ActivitySplashBinding> {
   public static final SplashBindingInflater INSTANCE = new SplashBindingInflater();

   SplashBindingInflater() {
   }

   @Override
   public final ActivitySplashBinding invoke(LayoutInflater p0) {
      // A null inflater fails here with Kotlin's parameter null check before inflation.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ActivitySplashBinding.inflate(p0);
   }
}
