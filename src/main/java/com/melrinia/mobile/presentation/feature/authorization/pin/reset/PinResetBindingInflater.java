/*
 * Supplies the inflation step for PinResetActivity: a single shared stateless instance that turns
 * a LayoutInflater into an ActivityPinResetBinding for the BindingActivity constructor.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.reset;

import android.view.LayoutInflater;

import databinding.ActivityPinResetBinding;

import kotlin.jvm.functions.Function1;

final class PinResetBindingInflater implements Function1<LayoutInflater, ActivityPinResetBinding> {
   public static final PinResetBindingInflater INSTANCE = new PinResetBindingInflater();

   PinResetBindingInflater() {
   }

   @Override
   public final ActivityPinResetBinding invoke(LayoutInflater inflater) {
      return ActivityPinResetBinding.inflate(inflater);
   }
}
