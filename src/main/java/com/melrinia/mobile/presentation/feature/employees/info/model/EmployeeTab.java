package com.melrinia.mobile.presentation.feature.employees.info.model;

/** The tabs of the employee info screen, in the order the presenter may list them. */
public enum EmployeeTab {
    PERSONAL_DATA,
    PERSONAL_SALARY,
    PERSONAL_SALARY_EDIT,
    PERSONAL_ACCESS
}
