/*
 * Passes only the request's id to BankApi.removeEmployeeSalary and returns its Completable, which
 * carries no result data, only completion or an error.
 */
package app.remote;

import api.bindings.DeleteEmployeeSalaryDs;
import api.request.DeleteEmployeeSalaryRequest;
import app.auth.BankApi;
import io.reactivex.Completable;

public final class CouponHandler implements DeleteEmployeeSalaryDs {
    private final BankApi api;

    public CouponHandler(BankApi api) { this.api = api; }

    @Override
    public Completable execute(DeleteEmployeeSalaryRequest request) {
        return api.removeEmployeeSalary(request.getId());
    }
}
