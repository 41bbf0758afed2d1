/*
 * Supplies the binding factory that NotificationSettingsActivity passes to its base class: a
 * stateless singleton Function1 that inflates ActivityNotificationSettingsBinding from a given
 * LayoutInflater.
 */
package com.melrinia.mobile.presentation.feature.notification.settings;

import app.binding.ActivityNotificationSettingsBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class SettingsBindingInflater implements Function1<LayoutInflater, ActivityNotificationSettingsBinding> {
   public static final SettingsBindingInflater INSTANCE = new SettingsBindingInflater();

   SettingsBindingInflater() {
   }

   @Override
   public final ActivityNotificationSettingsBinding invoke(LayoutInflater p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ActivityNotificationSettingsBinding.inflate(p0);
   }
}
