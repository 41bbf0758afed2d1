package com.melrinia.mobile.presentation.feature.employees.info.model;

import app.transfer.TransferModel;

import com.melrinia.mobile.domain.model.EmployeeInfoModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the employee info screen shows: the employee as DocumentMapper maps it (its editable flag
 * is the mapper's flag) and the salary project that decides the salary tab.
 */
public final class EmployeeInfoScreenModel {
    private final TransferModel employee;
    private final EmployeeInfoModel.SalaryInfo salaryInfo;

    public EmployeeInfoScreenModel(TransferModel employee, EmployeeInfoModel.SalaryInfo salaryInfo) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        Intrinsics.checkNotNullParameter(salaryInfo, "salaryInfo");
        this.employee = employee;
        this.salaryInfo = salaryInfo;
    }

    public final TransferModel getEmployee() {
        return this.employee;
    }

    public final EmployeeInfoModel.SalaryInfo getSalaryInfo() {
        return this.salaryInfo;
    }

    public final long getId() {
        return this.employee.getId();
    }

    public final boolean isEditable() {
        return this.employee.isEditable();
    }
}
