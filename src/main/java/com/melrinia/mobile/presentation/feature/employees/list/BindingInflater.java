/*
 * Supplies the employee-list screen's binding factory: one shared function object, handed to the
 * BindingActivity constructor, that inflates ActivityEmployeeListBinding from a LayoutInflater and
 * rejects a null inflater.
 */
package com.melrinia.mobile.presentation.feature.employees.list;

import android.view.LayoutInflater;

import databinding.ActivityEmployeeListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class BindingInflater implements Function1<LayoutInflater, ActivityEmployeeListBinding> {
   public static final BindingInflater INSTANCE = new BindingInflater();

   BindingInflater() {
   }

   @Override
   public final ActivityEmployeeListBinding invoke(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return ActivityEmployeeListBinding.inflate(inflater);
   }
}
