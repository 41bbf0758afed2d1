package interactor;

import api.response.EmployeeListItem;

import app.action.DocumentAction;
import app.auth.BankApi;
import app.model4.TransferSource;
import app.service.BalanceService;
import app.salary.mvp.SalaryProjects;

import com.melrinia.mobile.domain.model.EmployeeInfoModel;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import permission.AccessLevel;

/**
 * The employee info screen's data: the employee (EmployeeInfoProvider, GET weblite/employees/{id}),
 * the employee's salary (GET weblite/employees, the row with the same id), its salary project (kept
 * in SalaryProjects for the read-only salary tab) and the rights
 * that decide what the screen offers.
 */
public final class EmployeeInfoInteractor {
    /** The document type whose rights allow changing employees (as in the employee list). */
    private static final String EMPLOYEE_DOCUMENT = "employee_management";
    private final BalanceService employeeInfoService;
    private final BankApi api;
    private final SalaryProjects salaryProjects;

    public EmployeeInfoInteractor(BalanceService employeeInfoService, BankApi api, SalaryProjects salaryProjects) {
        Intrinsics.checkNotNullParameter(employeeInfoService, "employeeInfoService");
        Intrinsics.checkNotNullParameter(api, "api");
        this.employeeInfoService = employeeInfoService;
        this.api = api;
        this.salaryProjects = salaryProjects;
    }

    /** True when the user may change employees (and so their salary data). */
    public final Single<Boolean> hasSalaryAccess() {
        return this.employeeInfoService.checkDocumentRight(EMPLOYEE_DOCUMENT, DocumentAction.SAVE);
    }

    public final Single<Boolean> hasPermission(String documentType, AccessLevel level) {
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(level, "level");
        return this.employeeInfoService.checkDocumentRight(documentType, level.getAction());
    }

    /** Salary data may be edited only by the boss of the organisation. */
    public final boolean isSalaryEditAvailable() {
        return this.employeeInfoService.isLinked();
    }

    public final Single<EmployeeInfoModel> getEmployeeInfo(long employeeId) {
        Single<TransferSource> employee = this.employeeInfoService.loadBalance(employeeId);
        // The employee's project as the bank keeps it goes to the read-only salary tab (SalaryProjects).
        Single<EmployeeInfoModel.SalaryInfo> salary = Single.zip(this.api.getWebliteEmployees(), this.api.getWebliteEmployee(employeeId), (list, record) -> {
            EmployeeInfoModel.SalaryInfo info = salaryOf(list, employeeId);
            this.salaryProjects.put(employeeId, record.getSalary(), info.getSalary());
            return info;
        });
        return Single.zip(employee, salary, EmployeeInfoModel::new);
    }

    private static EmployeeInfoModel.SalaryInfo salaryOf(List<EmployeeListItem> list, long employeeId) {
        if (list != null) {
            for (EmployeeListItem item : list) {
                if (item.getId() == employeeId) {
                    return new EmployeeInfoModel.SalaryInfo(item.getSalaryProject());
                }
            }
        }
        return new EmployeeInfoModel.SalaryInfo(null);
    }
}
