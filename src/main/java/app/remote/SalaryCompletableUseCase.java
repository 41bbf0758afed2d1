/*
 * Saves an employee salary by passing the request's id and body to BankApi.setEmployeeSalary and
 * returning its Completable; a null request throws before the api is touched.
 */
package app.remote;

import api.bindings.SaveEmployeeSalaryDs;
import api.request.SaveEmployeeSalaryRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class SalaryCompletableUseCase implements SaveEmployeeSalaryDs {
    private final BankApi api;
    public SalaryCompletableUseCase(BankApi api) { Intrinsics.checkNotNullParameter(api, "api"); this.api = api; }
    @Override
    public Completable execute(SaveEmployeeSalaryRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.setEmployeeSalary(request.getId(), request.getBody());
    }
}
