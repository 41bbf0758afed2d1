/*
 * Supplies BindingActivity with the function that builds this screen's view binding from a
 * LayoutInflater.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import android.view.LayoutInflater;

import binding.ActivitySelectSignKeyBinding;

import kotlin.jvm.functions.Function1;

/**
 * Layout factory passed to BindingActivity; it forwards to ActivitySelectSignKeyBinding.inflate.
 */
final class SelectSignKeyActivity$Inflater implements Function1<LayoutInflater, ActivitySelectSignKeyBinding> {
   /**
    * The class has no fields, so one shared instance serves every SelectSignKeyActivity.
    */
   public static final SelectSignKeyActivity$Inflater INSTANCE = new SelectSignKeyActivity$Inflater();

   SelectSignKeyActivity$Inflater() {
   }

   @Override
   public final ActivitySelectSignKeyBinding invoke(LayoutInflater inflater) {
      return ActivitySelectSignKeyBinding.inflate(inflater);
   }
}
