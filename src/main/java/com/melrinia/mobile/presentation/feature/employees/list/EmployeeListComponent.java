package com.melrinia.mobile.presentation.feature.employees.list;

/**
 * Subcomponent of the employee list ({@link EmployeeListActivity}).
 */
public interface EmployeeListComponent {
    void inject(EmployeeListActivity activity);
}
