/*
 * Turns EmployeeListPresenter.onEmployeeDeleteClick into a Kotlin one-argument function so that
 * EmployeeAdapter can use it as its delete-click listener. The presenter passed in at construction
 * is kept as the bound receiver. invoke casts the argument to Employee, rejects null, forwards it
 * and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.employees.list;

import kotlin.Unit;

import employeeitem.Employee;

import employeelist.EmployeeListPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DeleteClickHandler extends FunctionReferenceImpl implements Function1 {
   DeleteClickHandler(Object presenter) {
      super(1, presenter, EmployeeListPresenter.class, "onEmployeeDeleteClick", "onEmployeeDeleteClick(Lcom/melrinia/mobile/presentation/feature/employees/list/adapter/model/EmployeeItemModel;)V", 0);
   }

   @Override
   public Object invoke(Object item) {
      this.handleDeleteClick((Employee)item);
      return Unit.INSTANCE;
   }

   public final void handleDeleteClick(Employee item) {
      Intrinsics.checkNotNullParameter(item, "p0");
      ((EmployeeListPresenter)this.receiver).onEmployeeDeleteClick(item);
   }
}
