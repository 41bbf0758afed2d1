package app.service;

/**
 * EmployeeInteractor under the name EmployeeUpdateGateway implements it by.
 */
public interface EmployeeUpdateService extends EmployeeInteractor {
}
