package com.melrinia.mobile.domain.model;

import app.model4.TransferSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * One employee as the info screen loads it: the employee record (GET weblite/employees/{id},
 * mapped to TransferSource) and the employee's salary project as the employee list shows it.
 */
public final class EmployeeInfoModel {
    private final TransferSource employee;
    private final SalaryInfo salaryInfo;

    public EmployeeInfoModel(TransferSource employee, SalaryInfo salaryInfo) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        Intrinsics.checkNotNullParameter(salaryInfo, "salaryInfo");
        this.employee = employee;
        this.salaryInfo = salaryInfo;
    }

    public final TransferSource getEmployee() {
        return this.employee;
    }

    public final SalaryInfo getSalaryInfo() {
        return this.salaryInfo;
    }

    /** The salary project of the employee; null or empty when the employee has none. */
    public static final class SalaryInfo {
        private final String salary;

        public SalaryInfo(String salary) {
            this.salary = salary;
        }

        public final String getSalary() {
            return this.salary;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof SalaryInfo && Intrinsics.areEqual(this.salary, ((SalaryInfo) other).salary));
        }

        @Override
        public int hashCode() {
            return this.salary == null ? 0 : this.salary.hashCode();
        }

        @Override
        public String toString() {
            return "SalaryInfo(salary=" + this.salary + ")";
        }
    }
}
