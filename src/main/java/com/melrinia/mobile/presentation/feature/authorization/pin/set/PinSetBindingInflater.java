/*
 * Supplies the inflation step for PinSetActivity: a single shared stateless instance that turns a
 * LayoutInflater into an ActivityPinSetBinding for the BindingActivity constructor.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.set;

import android.view.LayoutInflater;

import databinding.ActivityPinSetBinding;

import kotlin.jvm.functions.Function1;

final class PinSetBindingInflater implements Function1<LayoutInflater, ActivityPinSetBinding> {
   public static final PinSetBindingInflater INSTANCE = new PinSetBindingInflater();

   PinSetBindingInflater() {
   }

   @Override
   public final ActivityPinSetBinding invoke(LayoutInflater inflater) {
      return ActivityPinSetBinding.inflate(inflater);
   }
}
