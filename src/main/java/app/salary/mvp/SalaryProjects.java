package app.salary.mvp;

import api.response.WebliteEmployee;

import app.transfer.TransferModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The employees' salary projects as the employee screen last loaded them (EmployeeInfoInteractor),
 * by employee id: the read-only salary tab's component (AppComponent.salaryBuilder, given the
 * employee's id) hands its presenter the employee's project from here.
 */
public final class SalaryProjects {
    private final Map<Long, TransferModel.SalaryProject> projects = new ConcurrentHashMap<>();

    /**
     * Keeps the project the bank gave with the employee (GET weblite/employees/{id}); without one,
     * only the salary of the employee list's row.
     */
    public void put(long employeeId, WebliteEmployee.Salary salary, String listSalary) {
        if (salary == null) {
            this.projects.put(employeeId, new TransferModel.SalaryProject(null, null, listSalary, null, null, null, null, null, null));
            return;
        }
        Integer recordId = null;
        if (salary.getNdflRateId() != null && salary.getNdflRateId().matches("\\d+")) {
            recordId = Integer.valueOf(salary.getNdflRateId());
        }
        this.projects.put(employeeId, new TransferModel.SalaryProject(recordId, salary.getPayMethodId(), salary.getSalary(), salary.getBankBic(),
                salary.getAccount(), null, salary.getPayMethodId(), salary.getNdflRateId(), salary.isDebtor()));
    }

    /** The employee's project; an empty one when the employee screen has not loaded it. */
    public TransferModel.SalaryProject get(long employeeId) {
        TransferModel.SalaryProject project = this.projects.get(employeeId);
        return project != null ? project : new TransferModel.SalaryProject(null, null, null, null, null, null, null, null, null);
    }
}
