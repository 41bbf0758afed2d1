/*
 * Turns EmployeeListPresenter.onEmployeeClick into a Kotlin one-argument function so that
 * EmployeeAdapter can use it as its item-click listener. The presenter passed in at construction
 * becomes the bound receiver. invoke casts the argument to Employee, rejects null, forwards it and
 * returns Unit.
 */
package com.melrinia.mobile.presentation.feature.employees.list;

import kotlin.Unit;

import employeeitem.Employee;

import employeelist.EmployeeListPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class EmployeeClickHandler extends FunctionReferenceImpl implements Function1 {
   EmployeeClickHandler(Object presenter) {
      super(1, presenter, EmployeeListPresenter.class, "onEmployeeClick", "onEmployeeClick(Lcom/melrinia/mobile/presentation/feature/employees/list/adapter/model/EmployeeItemModel;)V", 0);
   }

   @Override
   public Object invoke(Object item) {
      this.handleEmployeeClick((Employee)item);
      return Unit.INSTANCE;
   }

   public final void handleEmployeeClick(Employee item) {
      Intrinsics.checkNotNullParameter(item, "p0");
      ((EmployeeListPresenter)this.receiver).onEmployeeClick(item);
   }
}
