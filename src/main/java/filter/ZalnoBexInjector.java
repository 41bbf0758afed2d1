/*
 * Assigns an EmployeesFilterPresenter straight into a ZalnoBexActivity's presenter field, with no
 * checks on either argument.
 */
package filter;

import com.melrinia.mobile.presentation.feature.filter.category.employee.ZalnoBexActivity;

import employeefilter.EmployeesFilterPresenter;

public final class ZalnoBexInjector {
	public static void injectPresenter(ZalnoBexActivity instance, EmployeesFilterPresenter presenter) {
		instance.presenter = presenter;
	}
}
