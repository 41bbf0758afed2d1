package com.melrinia.mobile.presentation.feature.authorization.pin.reset;

import android.view.LayoutInflater;

import databinding.ActivityPinResetBinding;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to ActivityPinResetBinding.inflate, passed as INSTANCE to BindingActivity to
 * build this screen's binding.
 */
final class PinResetBindingInflater implements Function1<LayoutInflater, ActivityPinResetBinding> {
   public static final PinResetBindingInflater INSTANCE = new PinResetBindingInflater();

   PinResetBindingInflater() {
      // Arity 1 and the JVM signature describe the referenced inflate method for this reference's
      // name and equality.
   }

   @Override
   public final ActivityPinResetBinding invoke(LayoutInflater inflater) {
      return ActivityPinResetBinding.inflate(inflater);
   }
}
