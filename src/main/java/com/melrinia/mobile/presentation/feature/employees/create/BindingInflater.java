/*
 * Provides the create-employee screen's binding factory: one shared function object, passed to the
 * BindingActivity constructor, that inflates an ActivityCreateEmployeeBinding from a
 * LayoutInflater.
 */
package com.melrinia.mobile.presentation.feature.employees.create;

import android.view.LayoutInflater;

import databinding.ActivityCreateEmployeeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class BindingInflater implements Function1<LayoutInflater, ActivityCreateEmployeeBinding> {
   public static final BindingInflater INSTANCE = new BindingInflater();

   BindingInflater() {
   }

   @Override
   public final ActivityCreateEmployeeBinding invoke(LayoutInflater inflater) {
      // A null inflater is rejected here, before any inflation starts.
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return ActivityCreateEmployeeBinding.inflate(inflater);
   }
}
