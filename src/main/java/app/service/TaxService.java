/*
 * Declares a lookup from employee filter parameters to a boxed Integer.
 */
package app.service;

import base.BaseService;

import filterparams.EmployeeFilterParams;

public interface TaxService extends BaseService {

    Integer taxOf(EmployeeFilterParams params);
}
