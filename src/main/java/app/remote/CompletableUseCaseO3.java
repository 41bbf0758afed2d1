package app.remote;

import api.bindings.SaveEmployeeSalaryDs;

/**
 * The data source that saves an employee's salary project, under the name the employee data
 * sources use for it: the same as SaveEmployeeSalaryDs (SalaryCompletableUseCase answers both).
 */
public interface CompletableUseCaseO3 extends SaveEmployeeSalaryDs {
}
