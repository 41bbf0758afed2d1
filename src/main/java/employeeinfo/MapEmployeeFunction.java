/*
 * Turns a loaded employee record into a screen model: the employee part goes through the stored
 * DocumentMapper, which the presenter builds with its salary-view flag, and the salary info is
 * passed on as is.
 */
package employeeinfo;

import app.mapper5.DocumentMapper;
import com.melrinia.mobile.domain.model.EmployeeInfoModel;

import com.melrinia.mobile.presentation.feature.employees.info.model.EmployeeInfoScreenModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class MapEmployeeFunction implements Function1<EmployeeInfoModel, EmployeeInfoScreenModel> {
    private final Object receiver;

    MapEmployeeFunction(Object obj) {
        this.receiver = obj;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final EmployeeInfoScreenModel invoke(EmployeeInfoModel employeeInfo) {
        Intrinsics.checkNotNullParameter(employeeInfo, "p0");
        return new EmployeeInfoScreenModel(((DocumentMapper)this.receiver).map(employeeInfo.getEmployee()), employeeInfo.getSalaryInfo());
    }
}
