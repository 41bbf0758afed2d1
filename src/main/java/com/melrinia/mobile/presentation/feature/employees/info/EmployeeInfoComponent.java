package com.melrinia.mobile.presentation.feature.employees.info;

/**
 * Subcomponent of the employee info screen ({@link EmployeeInfoActivity}); the activity builds its
 * presenter from the injected interactor and the employee id it was opened with.
 */
public interface EmployeeInfoComponent {
    void inject(EmployeeInfoActivity activity);
}
